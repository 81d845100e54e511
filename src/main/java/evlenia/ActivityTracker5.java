package evlenia;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/** Keyboard helpers of the browser's input screens. */
public final class ActivityTracker5 {

    private ActivityTracker5() {
    }

    public static void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void dismissKeyboard() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    public static void remove(Activity activity) {
        KeyboardUtils.fixSoftInputLeaks(activity);
    }
}
