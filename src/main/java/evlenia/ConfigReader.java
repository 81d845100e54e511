/*
 * Looks up, for a given alias, the ad type stored in a JSON object held in remote config under one
 * key.
 */
package evlenia;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The ad type behind each source alias of the ad settings.
 */
public final class ConfigReader {

    static final String TYPES_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final ConfigReader instance = new ConfigReader();

    public static ConfigReader getInstance() {
        return instance;
    }

    /**
     * Returns null for an empty alias, an empty config string, unparsable JSON, or an alias absent
     * from the object.
     */
    public String getParsedValue(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        String raw = RemoteConfig.getInstance().getString(TYPES_KEY);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return new JSONObject(raw).optString(alias, null);
        } catch (Exception e) {
            return null;
        }
    }
}
