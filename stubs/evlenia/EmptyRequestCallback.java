// Stand-in for the account SDK (not identified, not served): a request callback that ignores the answer.
package evlenia;

public class EmptyRequestCallback implements AccountCallback<String> {

    @Override
    public void onError(int status, String message) {
    }

    @Override
    public void onSuccess(String result) {
    }
}
