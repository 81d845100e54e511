package evlenia;

/** What a notification shows: the module that sets its look, and its text. */
public interface NativeAdInfo {
    int getModuleId();

    String getContent();
}
