package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import evlenia.ActivityStackManager;

/** The ad loading page loops its animation while the ad is not ready, and moves on after its last round. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivity3Test {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
    }

    @Test
    public void theLastRoundMovesOnAndStopsCheckingForTheAd() {
        SplashActivity3 page = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        page.loadingAnimation.onVisibilityAggregated(true);
        for (int i = 0; i < 100 && SplashActivity3.getAnimationCount(page) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The two rounds (the default) have played with no ad ready: the page has moved on.
        assertEquals(2, SplashActivity3.getAnimationCount(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.handler.hasMessages(SplashActivity3.RETRY_MSG));
    }
}
