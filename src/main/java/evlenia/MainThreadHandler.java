package evlenia;

import android.os.Handler;
import android.os.Looper;

/** The app's handler on the main thread. */
public final class MainThreadHandler {

    private static volatile Handler handler;

    public static Handler getInstance() {
        if (handler == null) {
            synchronized (MainThreadHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
