package evlenia;

/** What a request of {@link HttpCallManager} reports: its JSON answer, or its failure. */
public final class RequestCallbacks {

    public interface RetryConfig {
        void onSuccess(JsonResult result);
    }

    public interface RetryListener {
        void onError(RequestException exception);
    }
}
