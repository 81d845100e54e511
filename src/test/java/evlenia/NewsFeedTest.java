package evlenia;

import static evlenia.NewsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.R;
import com.cytabex.browser.model.HomeNewsTabEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import localserver.NewsServer;
import sollato.WebViewActivity;

/**
 * The home's news channel page: it shows the channel's items from the server, an item opens its article, and
 * pulling up at the end of the list loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsFeedTest {

    NewsServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        // No default screen set: a feed item opens the article page itself.
        StartupManager.getInstance().defaultActivity = null;
        server = NewsTestServer.fresh(3);
        server.putRows("world", Arrays.asList(NewsTestServer.row("A", false), NewsTestServer.row("B", true),
                NewsTestServer.row("C", false), NewsTestServer.row("D", false)));
    }

    ActivityController<AppCompatActivity> controller;

    /** The home's page of the one channel, with its first page of items shown. */
    Fragment openChannelPage() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "home").commitNow();
        Fragment page = new HomeNewsPagerAdapter(host,
                Collections.singletonList(new HomeNewsTabEntity("World", "world"))).createFragment(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = page.requireView().findViewById(R.id.bwweeuebw);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        return page;
    }

    @Test
    public void aChannelPageShowsTheServersItemsAndAnItemOpensItsArticle() {
        Fragment page = openChannelPage();
        AppCompatActivity activity = controller.get();
        RecyclerView list = page.requireView().findViewById(R.id.bwweeuebw);

        NewsFeedAdapter.NewsViewHolder first = (NewsFeedAdapter.NewsViewHolder) list.findViewHolderForAdapterPosition(0);
        NewsFeedAdapter.NewsViewHolder ad = (NewsFeedAdapter.NewsViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("A", first.binding.tvTitle.getText().toString());
        assertEquals("day A", first.binding.tvDate.getText().toString());
        assertEquals(activity.getString(com.manage.file.R.string.owoutwr), ad.binding.tvDate.getText().toString());

        first.itemView.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // Gone, the page asks the server for no further pages while later tests run.
        controller.destroy();
    }

    @Test
    public void pullingUpAtTheEndOfTheListLoadsTheNextPage() {
        Fragment page = openChannelPage();
        RecyclerView list = page.requireView().findViewById(R.id.bwweeuebw);

        // The user's swipe up over the list, past its end.
        View root = page.requireView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 280; y >= 60; y -= 20) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 300 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 100, 60, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitFor(() -> list.getAdapter().getItemCount() == 4);
        NewsFeedAdapter.NewsViewHolder last = (NewsFeedAdapter.NewsViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals("D", last.binding.tvTitle.getText().toString());
        controller.destroy();
    }
}
