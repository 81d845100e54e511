package evlenia;

import android.content.Context;

/** Another name for {@link AppContext}. */
public final class AppContextProvider {

    public static Context get() {
        return AppContext.get();
    }
}
