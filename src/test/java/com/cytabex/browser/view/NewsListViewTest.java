package com.cytabex.browser.view;

import static evlenia.NewsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;
import evlenia.NewsFeedAdapter;
import evlenia.NewsTestServer;
import localserver.NewsServer;
import sollato.WebViewActivity;

/** The home news list shows the feed's first page from the server, and an item opens its article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsListViewTest {

    @Test
    public void theListShowsTheFeedAndAnItemOpensItsArticle() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        NewsServer server = NewsTestServer.fresh(2);
        server.putRows("", NewsTestServer.rows("A", "B", "C"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        NewsListView view = new NewsListView(activity);
        activity.setContentView(view);

        RecyclerView list = view.getBinding().cleanNewsList;
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        NewsFeedAdapter.NewsViewHolder second = (NewsFeedAdapter.NewsViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("B", second.binding.tvTitle.getText().toString());

        second.itemView.performClick();
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Gone, the list asks the server for no further pages while later tests run.
        controller.destroy();
    }
}
