package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** The ad shell page waits on its animation, and shows its web page when the wait ends with no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        // No default screen to hand on to: the page itself shows its web page.
        StartupManager.getInstance().defaultActivity = null;
    }

    @Test
    public void aNewIntentLeavesOneListenerOnTheWait() {
        ActivityController<BrowserActivity> controller =
                Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class)).setup();
        BrowserActivity page = controller.get();
        int rounds = page.animationEndCount;
        // The page is brought back by a new intent: the wait starts again.
        controller.newIntent(new Intent(app, BrowserActivity.class));

        page.loadingAnimation.onVisibilityAggregated(true);
        for (int i = 0; i < 100 && page.webContainer.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, page.webContainer.getVisibility());
        // The new wait ran its three rounds (the default), each counted once.
        assertEquals(rounds + 3, page.animationEndCount);
    }
}
