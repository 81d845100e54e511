// Stand-in for the account SDK's entry (the SDK is not identified and no registry serves it): no
// account is signed in here and the account server is not reached, so each request ends at once
// through its callback's error.
package evlenia;

import android.content.Context;

public final class BrowserApi {

    /** The status a request ends with when the account server cannot be reached. */
    public static final int NO_SERVER = -1;

    public interface EventListener {
        void onStart();

        void onEvent(Context context, Integer status, String message);
    }

    public static final class RequestBuilder {
        private final HttpMethod method;
        private final String url;
        private AccountCallback<String> callback;
        private EventListener listener;

        public RequestBuilder(HttpMethod method, String url) {
            this.method = method;
            this.url = url;
        }

        public RequestBuilder withDefaults(AccountCallback<String> callback) {
            this.callback = callback;
            return this;
        }

        public RequestBuilder withListener(EventListener listener) {
            this.listener = listener;
            return this;
        }

        public void dispatch() {
            if (listener != null) {
                listener.onStart();
                listener.onEvent(AppContext.get(), NO_SERVER, method + " " + url);
            }
            if (callback != null) {
                callback.onError(NO_SERVER, method + " " + url);
            }
        }
    }

    /** The signed-in session and the requests made for it. */
    public static final class BrowserFacade {

        public static Boolean isLoggedIn() {
            return false;
        }

        public static HistoryEntry getSession() {
            return null;
        }

        public static void requestAccount(AccountCallback<String> callback) {
            callback.onError(NO_SERVER, "");
        }

        public static String lookupConfig(String key) {
            return null;
        }

        public static void removeListener(AccountCallback<String> callback) {
            callback.onError(NO_SERVER, "");
        }
    }
}
