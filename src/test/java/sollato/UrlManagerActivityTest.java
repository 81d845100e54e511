package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cytabex.browser.db.BooksBean;
import com.cytabex.browser.db.HistoryBean;
import com.cytabex.browser.db.HomeRoomDB;
import com.cytabex.browser.model.BookmarksViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import evlenia.AppContext;
import evlenia.BookmarksFragment;
import evlenia.HistoryFragment;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/** B6: the bookmarks and history screen lists the stored pages, and a tapped bookmark goes back to be opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlManagerActivityTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsBookmarksAndHistoryAndOpensABookmark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.initialize(app, null, null);
        HomeRoomDB db = HomeRoomDB.getInstance(app);
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        BooksBean bookmark = new BooksBean();
        bookmark.pageUrl = "https://news.test/";
        bookmark.pageTitle = "News";
        db.bookmarkDao().insert(bookmark).subscribeOn(Schedulers.io()).blockingAwait();
        HistoryBean older = new HistoryBean();
        older.pageUrl = "https://old.test/";
        older.pageTitle = "Old";
        older.openTime = 1000;
        HistoryBean newer = new HistoryBean();
        newer.pageUrl = "https://new.test/";
        newer.pageTitle = "New";
        newer.openTime = 2000;
        db.historyDao().insert(older, newer).subscribeOn(Schedulers.io()).blockingAwait();

        Intent intent = UrlManagerActivity.Companion.newIntent(app, UrlManagerActivity.TAB_FIRST);
        UrlManagerActivity activity = Robolectric.buildActivity(UrlManagerActivity.class, intent).setup().get();
        BookmarksFragment bookmarks = fragment(activity, BookmarksFragment.class);
        await(() -> bookmarks.adapter.getItemCount() == 1);
        assertEquals("News", bookmarks.adapter.getItems().get(0).pageTitle);

        activity.getBinding().tabPage.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment history = fragment(activity, HistoryFragment.class);
        await(() -> history.adapter.getItemCount() == 2);
        assertEquals("New", history.adapter.items.get(0).pageTitle);
        assertEquals("Old", history.adapter.items.get(1).pageTitle);

        activity.getBinding().tabPage.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        bookmarks.binding.bookmarkList.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getExtras().keySet().stream().anyMatch(key -> "https://news.test/".equals(result.getStringExtra(key))));
    }

    @Test
    public void searchingWhileABookmarkDeletionLandsFindsTheRemainingBookmarks() throws Exception {
        HomeRoomDB db = HomeRoomDB.getInstance(RuntimeEnvironment.getApplication());
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        int n = 30000;
        BooksBean[] marks = new BooksBean[n];
        for (int i = 0; i < n; i++) {
            marks[i] = new BooksBean();
            marks[i].pageUrl = "https://b" + i + ".test/";
            marks[i].pageTitle = "t".repeat(300) + i;
        }
        db.bookmarkDao().insert(marks).subscribeOn(Schedulers.io()).blockingAwait();
        BookmarksViewModel model = new BookmarksViewModel();
        model.setLimit(n);
        model.loadBookmarkWithPagination(true);
        await(() -> model.getAllList().size() == n);

        for (int k = 1; k <= 3; k++) {
            int left = n - k;
            model.deleteBookmark(model.getAllList().get(0));
            while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(1);
            // The user searches; the deletion's result reaches the lists meanwhile.
            model.searchBookmarkData("test");
            Thread.sleep(5);
            await(() -> model.getSearchDataLiveData().getValue() != null && model.getSearchDataLiveData().getValue().size() == left);
        }
    }

    static <T extends Fragment> T fragment(UrlManagerActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
