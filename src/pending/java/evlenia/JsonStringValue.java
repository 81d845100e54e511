/*
 * Parses a string by returning one field of the JSON object held by BaseJsonParser, and returns
 * the raw input unchanged when no JSON object is held.
 */
package evlenia;

import org.json.JSONObject;
import androidx.annotation.NonNull;

public final class JsonStringValue extends BaseJsonParser<String> {

    @Override
    @NonNull
    public String parseData(@NonNull String data) {
        final JSONObject json = getJson();
        if (json == null) {
            return data;
        } else {
            final String result = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result == null ? data : result;
        }
    }

}
