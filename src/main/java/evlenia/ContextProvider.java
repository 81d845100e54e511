package evlenia;

import android.content.Context;

/** Another name for {@link AppContext}. */
public final class ContextProvider {

    public static Context get() {
        return AppContext.get();
    }

    public static Context getContext() {
        return AppContext.get();
    }
}
