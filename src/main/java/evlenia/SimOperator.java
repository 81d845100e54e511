package evlenia;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.MissingResourceException;

/** The SIM's country, as a three-letter ISO code ("" when there is no SIM). */
public final class SimOperator {

    private SimOperator() {
    }

    public static String getSimCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSimCountryIso();
    }

    public static String getNetworkCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkCountryIso();
    }

    public static String getCurrentCountry() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String iso = tm == null ? null : tm.getSimCountryIso();
            if (iso == null || iso.isEmpty()) {
                return "";
            }
            return new Locale("", iso.toUpperCase(Locale.ROOT)).getISO3Country();
        } catch (MissingResourceException | SecurityException e) {
            return "";
        }
    }
}
