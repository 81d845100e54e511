/*
 * Single-method callback handed a long time value; it may throw any Exception.
 */
package evlenia;

public interface TimeElapsedListener {
    void onTimeElapsed(long time) throws Exception;
}
