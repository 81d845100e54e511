package evlenia;

import androidx.annotation.Nullable;
import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class SettingsJsonReader extends BaseJsonParser<SyncRecord> {

    /**
     * Reads the record from the parser's JSON object.
     *
     * @return the parsed record, or null when the JSON is missing or cannot be read.
     */
    @Override
    @Nullable
    public SyncRecord parseData(@Nullable String data) {
        Object result;
        try {
            JSONObject json = getJson();
            if (json != null) {
                return SyncRecord.Companion.fromJson(json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            result = Result.constructor_impl(null);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Result.exceptionOrNull_impl(result);
        return null;
    }
}
