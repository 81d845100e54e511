package evlenia;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote config as the app reads it ({@code RemoteConfig.getInstance()}): values by key from
 * {@link ConfigSource}, with 0, "" and false where a key has none.
 */
public final class ConfigResolver {

    private static final ConfigResolver instance = new ConfigResolver();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Binds the config to the app; its values come from the defaults the app loads. */
    public static void resolve(Context context) {
        XmlConfigLoader.getInstance().context = context.getApplicationContext();
    }

    public static ConfigResolver getInstance() {
        return instance;
    }

    public long getLong(String key) {
        return ConfigSource.getLong(key, 0L);
    }

    public Long getLongOrDefault(String key, Long defaultValue) {
        String value = ConfigSource.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String key) {
        return ConfigSource.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(ConfigSource.getString(key, "false").trim());
    }

    public void runOnWorker(Runnable runnable) {
        if (runnable != null) {
            worker.execute(runnable);
        }
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = ConfigSource.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    // The ad settings; each has its default where the config has no value.

    static final String ADS_ENABLED = "ad_ads_enabled";
    static final String INTERSTITIAL_ENABLED = "ad_interstitial_enabled";
    static final String REWARDED_ENABLED = "ad_rewarded_enabled";
    static final String FLAG_A = "ad_flag_a";
    static final String FLAG_B = "ad_flag_b";
    static final String RESTORE = "ad_restore";
    static final String DISPLAY_ONLY = "ad_display_only";
    static final String SECONDARY = "ad_secondary";
    static final String RETRY = "ad_retry";
    static final String FALLBACK = "ad_fallback";
    static final String MAX_DAILY_LOADS = "ad_max_daily_loads";
    static final String MAX_HOURLY_LOADS = "ad_max_hourly_loads";
    static final String COOL_DOWN = "ad_cool_down";
    static final String MAX_DAILY_SHOWS = "ad_max_daily_shows";
    static final String SCORE_THRESHOLD = "ad_score_threshold";
    static final String PRIMARY_ENTRY = "ad_primary_entry";
    static final String SECONDARY_ENTRY = "ad_secondary_entry";
    static final String TERTIARY_ENTRY = "ad_tertiary_entry";
    static final String ADS_CONFIG = "ad_ads_config";
    static final String CONFIG_VERSION = "ad_config_version";
    static final String HOST = "ad_host";
    static final String SDK_KEY = "ad_sdk_key";
    static final String EXTRA = "ad_extra";
    static final String REGION = "ad_region";

    public final String region = ConfigSource.getString(REGION, "");

    public boolean isEnabled() {
        return getBoolean(ADS_ENABLED, true);
    }

    public boolean isAdEnabled() {
        return isEnabled();
    }

    public boolean isInterstitialEnabled() {
        return getBoolean(INTERSTITIAL_ENABLED, true);
    }

    public boolean isRewardedEnabled() {
        return getBoolean(REWARDED_ENABLED, true);
    }

    public boolean isFlagA() {
        return getBoolean(FLAG_A, false);
    }

    public boolean isFlagB() {
        return getBoolean(FLAG_B, false);
    }

    public boolean isRestoreEnabled() {
        return getBoolean(RESTORE, false);
    }

    public boolean isDisplayOnly() {
        return getBoolean(DISPLAY_ONLY, false);
    }

    public boolean isSecondaryEnabled() {
        return getBoolean(SECONDARY, false);
    }

    public boolean isRetryEnabled() {
        return getBoolean(RETRY, false);
    }

    public boolean isFallbackEnabled() {
        return getBoolean(FALLBACK, false);
    }

    /** How often a page ad placement may be loaded ahead: 6 a day and 2 an hour by default. */
    public FrequencyCache getFrequencyCap() {
        return new FrequencyCache((int) ConfigSource.getLong(MAX_DAILY_LOADS, 6), (int) ConfigSource.getLong(MAX_HOURLY_LOADS, 2));
    }

    /** The pause between two page ads, 30 seconds by default. */
    public long getCooldownMillis() {
        return ConfigSource.getLong(COOL_DOWN, 30_000L);
    }

    /** How many page ads a day may show, 10 by default. */
    public long getMaxDailyCount() {
        return ConfigSource.getLong(MAX_DAILY_SHOWS, 10L);
    }

    public double getScoreThreshold() {
        return ConfigSource.getDouble(SCORE_THRESHOLD, 0.0);
    }

    public CacheEntry getPrimaryEntry() {
        return CacheEntry.Companion.parseEntry(getString(PRIMARY_ENTRY), PRIMARY_ENTRY);
    }

    public CacheEntry getSecondaryEntry() {
        return CacheEntry.Companion.parseEntry(getString(SECONDARY_ENTRY), SECONDARY_ENTRY);
    }

    public CacheEntry getTertiaryEntry() {
        return CacheEntry.Companion.parseEntry(getString(TERTIARY_ENTRY), TERTIARY_ENTRY);
    }

    public String getAdsConfig() {
        return getString(ADS_CONFIG);
    }

    public String getConfigVersion() {
        return getString(CONFIG_VERSION);
    }

    public String getHost() {
        return getString(HOST);
    }

    public String getSdkKey() {
        return getString(SDK_KEY);
    }

    public String getExtraValue() {
        return getString(EXTRA);
    }
}
