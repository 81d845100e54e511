package evlenia;

import android.os.Handler;

/** Another name for {@link MainThreadHandler}. */
public final class MainHandler {

    private static final MainHandler instance = new MainHandler();

    public static MainHandler getInstance() {
        return instance;
    }

    public Handler getHandler() {
        return MainThreadHandler.getInstance();
    }
}
