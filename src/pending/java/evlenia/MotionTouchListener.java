/*
 * Combines MotionSource and TouchListener into one type without adding members.
 */
package evlenia;

public interface MotionTouchListener extends MotionSource, TouchListener {
}
