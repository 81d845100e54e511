package evlenia;

import android.os.Handler;

/** Another name for {@link MainThreadHandler}. */
public final class Scheduler3 {

    public static Handler getHandler() {
        return MainThreadHandler.getInstance();
    }
}
