package evlenia;

/**
 * Callback of an ad a screen shows; the screen overrides the hooks it needs.
 */
public class AdCallback extends AdListener5 {
}
