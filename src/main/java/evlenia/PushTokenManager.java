/*
 * Keeps the device's Firebase push token bound on a push server and logs each bind outcome as an
 * analytics event. start() runs on a shared executor: it captures the app context, initialises
 * HTTP calls, tries a sync, then asks Firebase for a token if none is stored. A sync treats
 * "_update_token" as the pending token and "_token" as the one last bound, clears the bind time
 * when the app version changes, and posts a TokenRequest only when the binding has expired or the
 * two tokens differ. The volatile syncing flag keeps syncs from overlapping. After a successful
 * bind, the token and time are stored, and another sync is queued if the pending token changed
 * meanwhile.
 */
package evlenia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

public class PushTokenManager {
    public Context context;
    /**
     * Set to true when a sync begins. It is reset when no request is sent or when the request's
     * callback answers; syncTokenIfNeeded returns early while it is set.
     */
    public volatile boolean syncing;
    /**
     * Lazily builds the shared instance that getInstance returns.
     */
    public static final LazyValue<PushTokenManager> factory = new LazyValue<PushTokenManager>() {
        @Override
        public PushTokenManager compute() {
            return new PushTokenManager();
        }
    };

    public PushTokenManager() {
        this.syncing = false;
    }

    /**
     * The message is attached only when non-empty, so an exception with a null message still logs
     * an event, just without ERROR_MSG.
     */
    public final void sendErrorEvent(String error) {
        Bundle bundle = new Bundle();
        bundle.putString(PushStatKeys.CATEGORY, "_push");
        bundle.putString(PushStatKeys.ACTION, "bind");
        bundle.putString(PushStatKeys.ACTOR, "error");
        if (!TextUtils.isEmpty(error)) {
            bundle.putString(PushStatKeys.ERROR_MSG, error);
        }
        Analytics2.getInstance().logEvent(PushStatKeys.EVENT, bundle);
    }

    /**
     * Static accessors let the anonymous inner classes reach private-style state and methods; the
     * setters return the value they assign.
     */
    public static Context accessContext(PushTokenManager manager) {
        return manager.context;
    }

    public static void accessSendError(PushTokenManager manager, String error) {
        manager.sendErrorEvent(error);
    }

    public static boolean accessScheduleSync(PushTokenManager manager, String token) {
        return manager.scheduleSyncIfChanged(token);
    }

    public static void accessFetchToken(PushTokenManager manager) {
        manager.fetchTokenIfMissing();
    }

    public static boolean accessSetSyncing(PushTokenManager manager, boolean value) {
        manager.syncing = value;
        return value;
    }

    public static Context accessSetContext(PushTokenManager manager, Context value) {
        manager.context = value;
        return value;
    }

    public static PushTokenManager getInstance() {
        return factory.get();
    }

    /**
     * The context must be captured before syncTokenIfNeeded runs, because bindTokenAsync releases
     * the flag without binding while the context is null.
     */
    public void start() {
        ExecutorHolder.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                PushTokenManager.accessSetContext(PushTokenManager.this, AppGlobals.getContext());
                // Initialised before the sync because bindToken posts through HttpCallManager.
                HttpCallManager.init();
                PushTokenManager.this.syncTokenIfNeeded();
                PushTokenManager.accessFetchToken(PushTokenManager.this);
            }
        });
    }

    /**
     * Example: "_update_token" "B" with "_token" "A" gives true. An empty "_update_token" gives
     * false unless the binding has expired.
     */
    public final boolean needsTokenUpdate() {
        if (isBindExpired()) {
            return true;
        }
        String updateToken = PrefsStore2.getValue(AppGlobals.getContext(), "_update_token");
        String segmentToken = PrefsStore2.getValue(AppGlobals.getContext(), "_token");
        return !TextUtils.isEmpty(updateToken) && !TextUtils.equals(updateToken, segmentToken);
    }

    /**
     * An empty stored bind time counts as 0, so an unbound or reset device is expired under the
     * default 8 hours.
     */
    public final boolean isBindExpired() {
        long currentTime = System.currentTimeMillis();
        String lastBindTime = PrefsStore2.getValue(AppGlobals.getContext(), "_bind_with_service");
        long bindTime = 0;
        try {
            if (!TextUtils.isEmpty(lastBindTime)) {
                bindTime = Long.parseLong(lastBindTime);
            }
        } catch (Exception e) {
            // An unparsable stored time is treated as not expired.
            return false;
        }
        // Hours, default 8, so expiry is 8 × 3,600,000 = 28,800,000 ms after the bind. The long
        // cast keeps the product from overflowing int.
        int expire = RemoteConfig.getInt("7HEPjZR", 8);
        // Expired when the clock went back or the configured number of hours has passed.
        return currentTime < bindTime || currentTime - bindTime >= ((long) expire) * 3600000;
    }

    /** A new token is stored: it is bound on the push server. */
    public void onTokenUpdated() {
        start();
    }

    public boolean isSyncing() {
        return this.syncing;
    }

    /**
     * Needs analytics to be initialised, a non-empty manufacturer and no sync in progress;
     * otherwise it returns without touching the flag.
     */
    public void syncTokenIfNeeded() {
        if (!Analytics2.initialized.get()) {
            return;
        }
        if (TextUtils.isEmpty(DeviceInfo.getManufacturer())) {
            return;
        }
        if (this.syncing) {
            return;
        }
        this.syncing = true;
        String updateToken = PrefsStore2.getValue(AppGlobals.getContext(), "_update_token");
        String segmentToken = PrefsStore2.getValue(AppGlobals.getContext(), "_token");
        // If only "_token" exists, it is promoted to pending. With neither token there is nothing
        // to bind.
        if (TextUtils.isEmpty(updateToken)) {
            if (TextUtils.isEmpty(segmentToken)) {
                this.syncing = false;
                return;
            } else {
                PrefsStore2.save("_update_token", segmentToken);
                updateToken = segmentToken;
            }
        }
        String bindVersion = PrefsStore2.getValue(AppGlobals.getContext(), "_bind_version");
        int version = AppGlobals.getVersionCode();
        // On a version change, clearing "_bind_with_service" makes isBindExpired see time 0, which
        // forces a rebind for the new app version.
        if (TextUtils.isEmpty(bindVersion) || !TextUtils.equals(bindVersion, version + "")) {
            PrefsStore2.save("_bind_with_service", "");
            PrefsStore2.save("_bind_version", version + "");
        }
        // With nothing to do, the flag is released here. Otherwise the bind path releases it
        // later.
        if (!needsTokenUpdate()) {
            this.syncing = false;
        } else {
            bindTokenAsync(updateToken);
        }
    }

    /**
     * Firebase is only queried when neither key holds a token. Failed tasks are ignored.
     */
    public final void fetchTokenIfMissing() {
        if (DeviceInfo.shouldSkipTokenFetch()) {
            return;
        }
        String updateToken = PrefsStore2.getValue(AppGlobals.getContext(), "_update_token");
        String segmentToken = PrefsStore2.getValue(AppGlobals.getContext(), "_token");
        if (TextUtils.isEmpty(updateToken) && TextUtils.isEmpty(segmentToken)) {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    final String token = task.getResult();
                    // Reporting runs on the executor, not on the listener's callback thread.
                    ExecutorHolder.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            PushMessageHandler.reportToken(token, "getToken");
                        }
                    });
                }
            });
        }
    }

    /**
     * Without a context, a token or a manufacturer no request can be sent, so the flag is released
     * at once.
     */
    public void bindTokenAsync(final String token) {
        if (this.context == null || TextUtils.isEmpty(token) || TextUtils.isEmpty(DeviceInfo.getManufacturer())) {
            this.syncing = false;
        } else
            ExecutorHolder.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    PushTokenManager.this.bindToken(PushTokenManager.accessContext(PushTokenManager.this), DeviceInfo.getManufacturer(), token);
                }
            });
    }

    public void bindToken(@NonNull Context context, String manufacturer, final String token) {
        TokenRequestCallback requestCallback = new TokenRequestCallback(context) {
            @Override
            public void onResponse(JSONObject response) {
                int errorCode = response.optInt("error_code");
                // optInt returns 0 when "error_code" is missing, so that also counts as success.
                // Storing the token makes needsTokenUpdate see the two keys as equal.
                if (errorCode == 0) {
                    PrefsStore2.save("_bind_with_service", "" + System.currentTimeMillis());
                    PrefsStore2.save("_token", token);
                    Bundle bundle = new Bundle();
                    bundle.putString(PushStatKeys.CATEGORY, "_push");
                    bundle.putString(PushStatKeys.ACTION, "bind");
                    bundle.putString(PushStatKeys.ACTOR, "server");
                    Analytics2.getInstance().logEvent(PushStatKeys.EVENT, bundle);
                    // The flag is cleared first so the follow-up sync is not stopped by the
                    // syncing guard.
                    PushTokenManager.accessSetSyncing(PushTokenManager.this, false);
                    PushTokenManager.accessScheduleSync(PushTokenManager.this, token);
                    return;
                }
                // A nonzero code is logged as its decimal text, e.g. "3".
                PushTokenManager.accessSendError(PushTokenManager.this, errorCode + "");
                PushTokenManager.accessSetSyncing(PushTokenManager.this, false);
            }

            @Override
            public void onError(Exception exception) {
                PushTokenManager.accessSendError(PushTokenManager.this, exception.getMessage());
                PushTokenManager.accessSetSyncing(PushTokenManager.this, false);
            }
        };
        // Empty tokens and tokens of 512 or more characters are rejected before any request is
        // made.
        if (TextUtils.isEmpty(token) || token.length() >= 512) {
            requestCallback.onError(new Exception("the token is illegal"));
            this.syncing = false;
            return;
        }
        RequestCallbacks.RetryConfig successListener = requestCallback.getSuccessListener();
        RequestCallbacks.RetryListener retryListener = requestCallback.getRetryListener();
        long requestId = HttpCallManager.postRequest(new TokenRequest(context, manufacturer, token), successListener, retryListener);
        // A result of -1 is handled as no request being queued, so the flag is released here.
        if (requestId == -1) {
            this.syncing = false;
        }
    }

    /**
     * Called with the token just bound. Example: if "_update_token" changed to "C" while "B" was
     * being bound, a new sync is queued and true is returned.
     */
    public final boolean scheduleSyncIfChanged(final String segmentToken) {
        String updateToken = PrefsStore2.getValue(AppGlobals.getContext(), "_update_token");
        if (!TextUtils.isEmpty(updateToken) && !TextUtils.equals(updateToken, segmentToken)) {
            ExecutorHolder.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    PushTokenManager.this.syncTokenIfNeeded();
                }
            });
            return true;
        }
        return false;
    }
}
