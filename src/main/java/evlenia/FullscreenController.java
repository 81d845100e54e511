package evlenia;

import android.app.Activity;
import android.view.WindowManager;

/** Puts the page's window in and out of full screen while a web video plays full screen. */
public class FullscreenController {

    public interface OnExitListener {
        void onExit();
    }

    public final Activity activity;
    public OnExitListener exitListener;
    public int savedFlags;

    public FullscreenController(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        savedFlags = activity.getWindow().getAttributes().flags;
    }

    public void setExitListener(OnExitListener listener) {
        this.exitListener = listener;
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if ((savedFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
