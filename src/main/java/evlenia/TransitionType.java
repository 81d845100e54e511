package evlenia;

/**
 * Five transition kinds: alpha, scale, and three slide directions.
 */
public enum TransitionType {
    ALPHA,
    SCALE,
    SLIDE_BOTTOM,
    SLIDE_LEFT,
    SLIDE_RIGHT
}
