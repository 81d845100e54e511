package evlenia;

import android.content.Context;

/** Another name for {@link AppContext}. */
public final class AppContextHolder {

    public static Context get() {
        return AppContext.get();
    }

    public static Context getContext() {
        return AppContext.get();
    }

    public static Context context() {
        return AppContext.get();
    }
}
