package evlenia;

import android.os.Bundle;

/** Another name for the analytics of {@link Analytics2}. */
public final class StatLogger {

    private static final StatLogger instance = new StatLogger();

    public static StatLogger getInstance() {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Analytics2.getInstance().logEvent(name, params);
    }
}
