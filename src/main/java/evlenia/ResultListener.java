/*
 * Callback that receives a single boolean outcome.
 */
package evlenia;

public interface ResultListener {
    void onResult(boolean success);
}
