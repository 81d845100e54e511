package sollato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Robolectric leaves an activity's window hidden, which holds its animations paused: shows it as a device does. */
final class ShownWindow {
    private ShownWindow() {
    }

    /** Shows the page's window and lets its animation play, in real time, until the page hands on and closes. */
    static void playUntilFinished(Activity page) throws InterruptedException {
        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        for (int i = 0; i < 500 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
