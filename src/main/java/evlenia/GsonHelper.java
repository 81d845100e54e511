package evlenia;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's one Gson; a text that does not parse reads as null. */
public final class GsonHelper {

    private static final Gson gson = new Gson();

    public static Gson gson() {
        return gson;
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
