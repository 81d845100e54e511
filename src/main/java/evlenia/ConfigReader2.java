package evlenia;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

/**
 * Starts attribution (Adjust) from an {@link AppConfig3} and reads the attribution settings of the
 * remote config.
 */
public final class ConfigReader2 {

    private static volatile boolean started;

    private ConfigReader2() {
    }

    public static synchronized void initialize(AppConfig3 config) {
        if (started) {
            return;
        }
        String token = TextUtils.isEmpty(config.appToken) ? config.adjustKey : config.appToken;
        AdjustConfig adjustConfig = new AdjustConfig(AppContext.getContext(), token, config.environment);
        adjustConfig.setDelayStart(config.delayStart == -1 ? 8 : config.delayStart);
        adjustConfig.setSendInBackground(config.sendInBackground);
        if (CountryLookup.isStrategyCountry(AppContext.getContext()) && config.urlStrategy != null) {
            adjustConfig.setUrlStrategy(config.urlStrategy);
        }
        Adjust.onCreate(adjustConfig);
        if (config.resumeOnInit) {
            Adjust.onResume();
        }
        started = true;
    }

    /** Sends what attribution holds, as when the app leaves the screen. */
    public static void flush() {
        if (started) {
            Adjust.onPause();
        }
    }

    public static int getInt(String key, int defaultValue) {
        return (int) ConfigSource.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return ConfigSource.getString(key, defaultValue);
    }
}
