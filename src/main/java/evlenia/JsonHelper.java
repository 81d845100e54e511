package evlenia;

import com.google.gson.Gson;

/** Another name for {@link GsonHelper}. */
public final class JsonHelper {

    public static Gson gson() {
        return GsonHelper.gson();
    }

    public static String toJson(Object value) {
        return GsonHelper.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonHelper.fromJson(json, type);
    }
}
