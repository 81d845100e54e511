package evlenia;

import android.os.Handler;
import android.os.Looper;

/** {@link BrowserSession} under the name the quiz, the task result page and the app-action receiver post through. */
public final class Scheduler3 {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Scheduler3() {
    }

    public static BrowserSession getInstance() {
        return BrowserSession.getInstance();
    }

    public static Handler getHandler() {
        return handler;
    }
}
