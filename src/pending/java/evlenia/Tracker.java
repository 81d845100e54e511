/*
 * Builds analytics events for a fixed URL and hands them to a background worker. On the caller's
 * thread, send checks global state, copies the bundle and schedules a task on a shared executor.
 * That task filters the event, adds app and session metadata, a cached flag and, on supported
 * devices, device details. It then turns the extras into JSON, encrypts them through the
 * controller and Base64-encodes the result. The finished event is posted with the attempt count as
 * message 1 to the controller's worker handler.
 */
package evlenia;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracker {
    public final String url;
    public int attempt;

    public Tracker(String url) {
        this.url = url;
    }

    public static Tracker of(String url) {
        if (TextUtils.isEmpty(url)) {
            // TextUtils.isEmpty rejects both null and empty URLs.
            throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return new Tracker(url);
    }

    public void send(int eventType, Bundle bundle) {
        // Without a controller instance or an application context the event is dropped silently,
        // before any work is scheduled.
        if (BrowserController2.Holder.INSTANCE == null) {
            return;
        }

        if (AppContext.getContext() == null) {
            return;
        }

        // The bundle is cloned on the caller's thread so the caller's later puts and removes do
        // not reach the task; the clone is shallow, so nested mutable values are still shared.
        final Bundle captured = bundle != null ? (Bundle) bundle.clone() : null;
        // The timestamp records when send was called, not when the task runs.
        final long t = System.currentTimeMillis();
        BackgroundExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // This check can veto the event and may receive a null bundle.
                if (!BundleHelper.sanitizeForVersion(eventType, captured)) {
                    return;
                }
                BrowserController2 controller = BrowserController2.Holder.INSTANCE;
                int currentAttempt = attempt;
                ReportEvent event = new ReportEvent();
                event.eventType = eventType;
                event.url = url;
                event.timestamp = t;
                event.versionName = AppInfo.getVersionName(AppContext.getContext());
                event.channel = AppContext.getChannel();
                event.packageName = AppContext.getPackageName();
                event.sessionId = UserSession.getSessionId();
                Bundle extras = captured;
                if (extras == null) {
                    extras = new Bundle();
                }
                String flagKey = StringCipher.decode(new byte[]{}, new byte[]{});
                boolean flagEnabled;
                // The flag is looked up once and cached afterwards.
                synchronized (FeatureFlag.class) {
                    // Holding the class lock makes the first lookup and the initialized flag
                    // visible together to later tasks on any thread; true is passed as the second
                    // argument.
                    if (!FeatureFlag.initialized) {
                        FeatureFlag.enabled = SystemProps.getBoolean(StringCipher.decode(new byte[]{},
                                new byte[]{}), true);
                        FeatureFlag.initialized = true;
                    }
                    flagEnabled = FeatureFlag.enabled;
                }
                extras.putBoolean(flagKey, flagEnabled);
                // The device identifier, the model and one more fixed entry are added only when
                // the device check passes.
                if (DeviceCheck.isSupported(AppContext.getContext())) {
                    String deviceId = DeviceUtils.getDeviceId(AppContext.getContext());
                    extras.putString(StringCipher.decode(new byte[]{}, new byte[]{}), deviceId);
                    String model = Build.MODEL;
                    extras.putString(StringCipher.decode(new byte[]{}, new byte[]{}), model);
                    extras.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                // Extras are serialized to JSON, encrypted and Base64-encoded as the payload.
                JSONObject json = new JSONObject();
                for (String key : extras.keySet()) {
                    try {
                        // Null values are stored as a fixed replacement string, because
                        // JSONObject.put with a null value removes the key instead.
                        if (extras.get(key) == null) {
                            json.put(key, StringCipher.decode(new byte[]{}, new byte[]{}));
                            continue;
                        }
                        // Values that JSONObject rejects, such as NaN doubles, throw JSONException
                        // and are skipped without failing the whole event.
                        json.put(key, extras.get(key));
                    } catch (JSONException e) {}
                }
                try {
                    // If the charset name is not supported, payload stays unset and the event is
                    // still sent.
                    event.payload = Base64.encodeToString(controller.encrypt(json.toString()
                            .getBytes(StringCipher.decode(new byte[]{}, new byte[]{}))), Base64.NO_WRAP);
                } catch (UnsupportedEncodingException e) {}
                ReportWorker worker = controller.worker;
                // obtainMessage takes a pooled Message already targeted at the worker's handler.
                Message message = worker.handler.obtainMessage();
                message.what = 1;
                Bundle data = new Bundle();
                data.putSerializable(StringCipher.decode(new byte[]{},
                        new byte[]{}), event);
                data.putInt(StringCipher.decode(new byte[]{},
                        new byte[]{}), currentAttempt);
                message.setData(data);
                worker.handler.sendMessage(message);
            }
        });
    }


    /**
     * Goes through of, so it applies the same non-empty check.
     */
    public static Tracker createEmpty() {
        return of(StringCipher.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Alias for send that adds no behaviour.
     */
    public void dispatch(int eventType, Bundle bundle) {
        send(eventType, bundle);
    }


    public void sendEmpty(int eventType) {
        send(eventType, null);
    }


    /**
     * Creates a new Reporter from this tracker's URL on every call.
     */
    public Reporter getTracker() {
        return new Reporter(url);
    }
}
