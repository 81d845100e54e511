/*
 * Names the three ad formats a value of this type can take: display, interstitial and video.
 */
package evlenia;

public enum AdFormat2 {
    DISPLAY,
    INTERSTITIAL,
    VIDEO
}
