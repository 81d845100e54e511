/*
 * Callback for native ad loading, reporting success, or failure with a Cookie2 value.
 */
package evlenia;

public interface NativeAdListener {
    void onNativeAdLoaded();

    void onNativeAdFailed(Cookie2 errorCode);
}
