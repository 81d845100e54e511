package evlenia;

import org.json.JSONObject;

public final class JsonStringValue extends BaseJsonParser<String> {

    @Override
    @NonNullValue
    public String parseData(@NonNullValue String data) {
        final JSONObject json = getJson();
        if (json == null) {
            return data;
        } else {
            final String result = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result == null ? data : result;
        }
    }

}
