package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cytabex.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sollato.SplashActivity;

/** Asking to become the default browser: the dialog, its confirm button and the guide over the settings. */
@RunWith(RobolectricTestRunner.class)
public class DefaultBrowserDialogsTest {

    @Test
    public void confirmOpensTheSettingsWithTheGuideOverIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = new boolean[1];
        BrowserDialog dialog = DefaultBrowserDialogs.showDefaultBrowserDialog(activity, null, new DefaultBrowserDialogs.DefaultBrowserCallback() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.getContentView().findViewById(R.id.ttsu).performClick();
        assertTrue(confirmed[0]);
        shadowOf(activity).getNextStartedActivityForResult();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, splash.mainLayout.getVisibility());
        splash.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(splash.isFinishing());
    }
}
