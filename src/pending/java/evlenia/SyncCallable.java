/*
 * Runs one background sync as a Callable. It checks that sync may run, logs a start event from the
 * work input, and sends a request through KeyHolder and MessageInterceptor. When the reply carries
 * a new version of key/value data, it logs, stores and broadcasts that data. It then logs an end
 * event with the result code and returns whether the code was 0.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.work.Data;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class SyncCallable implements Callable {
    public Data data;

    public SyncCallable(Data data) {
        this.data = data;
    }

    @Override
    public Object call() throws Exception {
        // When conditions fail, the method returns Boolean false with no events logged and no
        // request sent.
        if (!SyncConditions.canRun(AppContext.get())) {
            return false;
        }

        Bundle eventStartBundle = new Bundle();
        eventStartBundle.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Without input Data the start event holds only its first entry. A missing timestamp in
        // the Data defaults to 0.
        if (data != null) {
            long timestamp = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            eventStartBundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            String eventId = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventStartBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        }
        EventLogger5.log(84037493, eventStartBundle, true, true);

        ApiClient2 apiClient = AppComponents.instance.apiClient;
        Context context = AppContext.get();
        KeyHolder keyHolder = new KeyHolder(apiClient);
        MessageInterceptor messageListener = new MessageInterceptor(keyHolder);
        // The reply is read afterwards from messageListener.response, so that field must be filled
        // by the time executeRequest returns.
        RequestResult response = NetworkHelper.executeRequest(keyHolder, messageListener);

        Bundle eventEndBundle = new Bundle();
        boolean requestIsSuccess = false;
        // Only code 0 counts as success. Any other code skips all reply handling and returns
        // false, but the end event still records the code.
        if (response.code == 0) {
            Metadata rootCoString = messageListener.response;
            if (rootCoString != null) {
                // A reply with null or empty values records only its message and changes no stored
                // data.
                if (rootCoString.values != null && !rootCoString.values.isEmpty()) {
                    String fromUserId = rootCoString.message;

                    eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromUserId);

                    int storedThatchVersion = SharedPrefs.getInt2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // The stored version defaults to 0 when absent. For example, stored 3 and
                    // reply 3 means only a marker is logged, with no preferences written and no
                    // broadcast; a first reply with version 0 is treated the same way.
                    if (rootCoString.version == storedThatchVersion) {
                        String tVal = StringDecoder.decode(new byte[]{}, new byte[]{});
                        eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tVal);
                    } else {
                        String hmVal = StringDecoder.decode(new byte[]{}, new byte[]{});
                        eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hmVal);

                        Map hashMap = rootCoString.values;
                        if (hashMap != null && !hashMap.isEmpty()) {
                            Set entrySet = hashMap.entrySet();
                            // Each entry produces its own event under id 84036725, so a reply with
                            // 5 values logs 5 events. A non-String key or value throws
                            // ClassCastException and ends the call.
                            for (Object obj : entrySet) {
                                Bundle eventParams = new Bundle();
                                Map.Entry entry = (Map.Entry) obj;
                                String key = (String) entry.getKey();
                                eventParams.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                                String value = (String) entry.getValue();
                                eventParams.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                                EventLogger5.log(84036725, eventParams, true, true);
                            }
                        }

                        Bundle configBundle = new Bundle();
                        String bpVal = rootCoString.extra;
                        // The extra field is stored only when non-null, but the version is always
                        // stored.
                        if (bpVal != null) {
                            configBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bpVal);
                        }
                        int thVal = rootCoString.version;
                        configBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), thVal);
                        SharedPrefs.putBundle(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                configBundle);
                        String thatchPrefixVal = StringDecoder.decode(new byte[]{}, new byte[]{});
                        Context context1 = AppContext.get();
                        // Mode 0 is MODE_PRIVATE. clear().apply() removes every entry in that
                        // preferences file, and the write completes asynchronously.
                        SharedPreferences sharedPreferences = context1.getSharedPreferences(thatchPrefixVal, 0);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.clear().apply();

                        Bundle appBundleInner = new Bundle();
                        Map valuesMap = rootCoString.values;
                        // Every reply entry is copied into a bundle that is saved as a whole.
                        for (Map.Entry<String, String> entry : ((Map<String, String>) valuesMap).entrySet()) {
                            String tKey = entry.getKey();
                            String tValue = entry.getValue();
                            appBundleInner.putString(tKey, tValue);
                        }
                        SharedPrefs.putBundle(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                appBundleInner);

                        String updateAction = AppConfig5.updateAction;
                        Intent intent = new Intent(updateAction);
                        String packageName = context.getPackageName();
                        // Setting the package limits the broadcast to receivers in this app.
                        intent.setPackage(packageName);
                        context.sendBroadcast(intent);
                    }
                } else {
                    String messageAlt = rootCoString.message;

                    eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), messageAlt);
                }
            }
            // Success is recorded for code 0 even when the listener captured no reply.
            requestIsSuccess = true;
        }

        eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String resultCode = response.code + "";
        eventEndBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                resultCode);
        EventLogger5.log(84037493, eventEndBundle, true, true);
        return requestIsSuccess;
    }
}
