/*
 * Receives the outcome of a load: data on success, or data plus a LoadError.
 */
package evlenia;

public interface LoadCallback {
    void onSuccess(String data);
    void onError(String data, LoadError error);
}
