package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static final String PREFS_NAME = StringDecoder2.decode(new byte[]{});

    private static final PrefsStore instance = new PrefsStore();

    public static PrefsStore getInstance() {
        return instance;
    }

    public Object get(Context context, String key, Object defaultObject) {
        return Prefs2.get(context, key, defaultObject);
    }

    public void setLastTime(long time) {
        putLong2("last_time", time);
    }

    public static void putLong2(String input1, long input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putLong(input1, input2).apply();
    }

    public static SharedPreferences.Editor edit2() {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.edit();
    }

    public static int getInt3(String input1, int input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getInt(input1, input2);
    }

    public static long getLong2(String input1, long input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getLong(input1, input2);
    }

    public static String getString(String input1, String input2) {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, 0);
        return prefs.getString(input1, input2);
    }
}
