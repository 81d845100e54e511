/*
 * Keeps a counter in shared preferences. incrementCount reads the prefixed value through getCount
 * and writes it back plus one. getSavedCount reads a key that has no PrefKeys prefix.
 */
package evlenia;

import android.content.SharedPreferences;

public class Clock {

    public static boolean enabled;
    public static boolean shown = false;

    static {
        enabled = true;
    }

    public static void incrementCount() {
        SharedPreferences.Editor editor = PrefsHolder.getEditor();
        // A missing key counts as 0, so the first call stores 1, and a stored 4 becomes 5.
        editor.putLong(PrefKeys.currentPrefix() + StringCipher.decode(new byte[]{}, new byte[]{}), getCount() + 1);
        editor.apply();

    }

    public static long getSavedCount() {
        return PrefsHolder.getPreferences().getLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static long getCount() {
        return PrefsHolder.getLong(PrefKeys.currentPrefix() + StringCipher.decode(new byte[]{}, new byte[]{}), 0);
    }
}
