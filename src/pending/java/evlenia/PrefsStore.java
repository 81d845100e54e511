package evlenia;

import android.content.SharedPreferences;

public class PrefsStore {

    public static final String PREFS_NAME = StringDecoder2.decode(new byte[]{});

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
