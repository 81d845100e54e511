package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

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

import evlenia.ActivityStackManager;
import evlenia.StartupManager;
import evlenia.StringCipher;

/** The article page loads the given address behind its wait, and shows it when the wait ends with no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        // No default screen to hand on to: the page itself shows the article.
        StartupManager.getInstance().defaultActivity = null;
    }

    @Test
    public void theArticleShowsWhenTheAdWaitEndsWithoutAnAd() {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), "https://news.test/A");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView web = (WebView) page.webContainer.getChildAt(0);
        assertEquals("https://news.test/A", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.mainContainer.getVisibility());
        assertEquals(View.INVISIBLE, page.webContainer.getVisibility());

        // The host tells a shown view that it is visible to the user; Robolectric's window does not.
        page.progressAnim.onVisibilityAggregated(true);
        for (int i = 0; i < 100 && page.webContainer.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, page.webContainer.getVisibility());
        assertEquals(View.GONE, page.mainContainer.getVisibility());
    }

    @Test
    public void aNewIntentLeavesOneListenerOnTheWait() {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), "https://news.test/A");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity page = controller.get();
        int rounds = page.loopCount;
        // The page is brought back with another article: the wait starts again.
        controller.newIntent(new Intent(app, WebViewActivity.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), "https://news.test/B"));

        page.progressAnim.onVisibilityAggregated(true);
        for (int i = 0; i < 100 && page.webContainer.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, page.webContainer.getVisibility());
        // The new wait ran its two rounds (the default), each counted once.
        assertEquals(rounds + 2, page.loopCount);
    }
}
