/*
 * Reads and writes one string in app-private SharedPreferences, using a file named by
 * PreferenceNames and a key produced by StringDecoder. It also checks the device brand against two
 * decoded names. Without a context from ContextProvider, the setter returns silently and the
 * getter returns an empty string.
 */
package evlenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class StoredValue {

    public static void setStoredValue(String value) {
        Context context = ContextProvider.get();
        if (context == null) return;

        String prefsName = PreferenceNames.prefsName(context);
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    public static String getStoredValue() {
        Context context = ContextProvider.get();
        if (context == null) return "";

        String prefsName = PreferenceNames.prefsName(context);
        SharedPreferences prefs =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        return prefs.getString(key, "");
    }

    public static boolean isBrandMatch() {
        String brand = Build.BRAND;
        // Compares against Build.BRAND ignoring case, and is true when either decoded name
        // matches.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
    }
}
