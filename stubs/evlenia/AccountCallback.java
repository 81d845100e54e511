// Stand-in for the account SDK (not identified, not served): the callback of a request to it.
package evlenia;

public interface AccountCallback<T> {

    void onError(int status, String message);

    void onSuccess(T result);
}
