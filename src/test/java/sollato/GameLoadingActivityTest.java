package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import evlenia.GameBridge;
import evlenia.StringCipher;

/** B14: the game page loads the game with its bridge; an ad the game asks for answers no fill, and the game may close the page. */
@RunWith(RobolectricTestRunner.class)
public class GameLoadingActivityTest {

    @Test
    public void gameAsksForAnAdHearsNoRewardAndClosesThePage() throws Exception {
        GameLoadingActivity activity = Robolectric.buildActivity(GameLoadingActivity.class).setup().get();
        WebView page = activity.getBinding().webview;
        assertNotNull(shadowOf(page).getLastLoadedUrl());
        GameBridge bridge = (GameBridge) shadowOf(page).getJavascriptInterface(StringCipher.decode(new byte[]{}, new byte[]{}));

        // The field names of the game's messages are hidden (empty), so one empty-named field is the ad id and its type.
        bridge.gameShowAd("{\"\":1}");
        for (int i = 0; i < 1500 && shadowOf(page).getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals("{\"\":0}", shadowOf(page).getLastEvaluatedJavascript());

        bridge.finishPage();
        assertTrue(activity.isFinishing());
    }
}
