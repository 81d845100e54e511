package evlenia;

import android.content.Context;

import org.json.JSONObject;

/** Takes the push server's answer to a token binding. */
public abstract class TokenRequestCallback {
    public final Context context;

    public TokenRequestCallback(Context context) {
        this.context = context;
    }

    public abstract void onResponse(JSONObject response);

    public abstract void onError(Exception exception);

    public RequestCallbacks.RetryConfig getSuccessListener() {
        return result -> onResponse(result.json);
    }

    public RequestCallbacks.RetryListener getRetryListener() {
        return this::onError;
    }
}
