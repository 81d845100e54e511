package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/** The device's Android id, as the weather requests send it ("" when there is none). */
public final class InstallIdProvider {

    private InstallIdProvider() {
    }

    @SuppressLint("HardwareIds")
    public static String androidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
