package evlenia;

import static evlenia.NewsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

/** The home's news channel page: it shows the channel's items from the server, and an item opens its article. */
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

    @Test
    public void aChannelPageShowsTheServersItemsAndAnItemOpensItsArticle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "home").commitNow();
        Fragment page = new HomeNewsPagerAdapter(host,
                Collections.singletonList(new HomeNewsTabEntity("World", "world"))).createFragment(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = page.requireView().findViewById(R.id.bwweeuebw);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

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
}
