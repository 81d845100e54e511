package evlenia;

/** The app's string resources, read through {@link AppContext}. */
public final class ResourceStrings {

    public static String getString(int resId) {
        return AppContext.get().getString(resId);
    }
}
