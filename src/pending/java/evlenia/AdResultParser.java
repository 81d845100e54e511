/*
 * Turns the parsed JSON response into a HistoryEntry. It reads the fields of one nested object and
 * combines them with values held in ProviderSettingsStore. It returns null when the nested object
 * is absent or when the store lacks a required config value.
 */
package evlenia;

import androidx.annotation.Nullable;
import java.util.Map;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class AdResultParser extends BaseJsonParser<HistoryEntry> {

    public final int adType;

    public AdResultParser(int type) {
        this.adType = type;
    }

    @Override
    @Nullable
    public HistoryEntry parseData(@Nullable String response) {
        // The response argument is not read; the JSON comes from getJson in the base parser.
        JSONObject json = getJson();
        JSONObject data = json == null ? null
                : json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data == null) {
            return null;
        }
        // optString yields an empty string for a missing key, so these fields are never null.
        String id = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String adLink = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String adType = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String buttonTextStr = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extraInfo = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ProviderSettingsStore instance = ProviderSettingsStore.INSTANCE;
        // The int is stored, defaulting to -1, before the required-value check, so it is saved
        // even when parsing then returns null.
        instance.saveInt(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        Map<String, String> map = instance.getConfigMap();
        String requiredValue = map != null ? map.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (requiredValue == null || requiredValue.length() == 0) {
            return null;
        }
        Map<String, String> map2 = instance.getConfigMap();
        String batchIdText;
        // batchId is -1 when the map or the key is missing; otherwise the text is parsed by
        // parseLongOrZero.
        long batchId = map2 != null && (batchIdText = map2.get(
            StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
            ? SafeParser.parseLongOrZero(batchIdText) : -1L;
        Map<String, String> map3 = instance.getConfigMap();
        String templateId = map3 != null ? map3.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        String appListLastUpdate = instance.getAppListLastUpdate();
        String appListMd5 = instance.getAppListMd5();

        // The int field adType from the constructor is passed first, and the string of the same
        // name read from the JSON comes right after it.
        return new HistoryEntry(0L, id, title, this.adType, adType,
                buttonTextStr, adLink, 1, 1, requiredValue, appListMd5, batchId, appListLastUpdate, extraInfo, null, templateId, 1, null);
    }
}
