/*
 * Fills AppConfig5.cachedValue from a JSON string kept in stored preferences, unless a value is
 * already cached. It always returns null.
 */
package evlenia;

import android.text.TextUtils;

import org.json.JSONObject;

public class ConfigLoader implements TaskContinuation<Void, Object> {

    @Override
    public Object fetchConfig(BackgroundExecutors<Void> task) throws Exception {
        String value;
        // Once a non-empty value is cached, later calls return at once without reading
        // preferences.
        if (!TextUtils.isEmpty(AppConfig5.cachedValue)) {
            return null;
        }
        String string = SharedPrefs.getString2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                value = "";
            }
            if (!TextUtils.isEmpty(value)) {
                AppConfig5.cachedValue = value;
            }
        }
        return null;
    }
}
