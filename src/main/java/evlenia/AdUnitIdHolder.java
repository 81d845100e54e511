package evlenia;

/**
 * The Google Ad Manager account of the interstitial handler: its ad unit and the app key, as the
 * remote config gives them.
 */
public final class AdUnitIdHolder {

    static final String KEY_UNIT_ID = "ad_gam_unit_id";
    static final String KEY_APP_KEY = "ad_gam_app_key";

    private static final AdUnitIdHolder instance = new AdUnitIdHolder();

    public static AdUnitIdHolder getInstance() {
        return instance;
    }

    public String getUnitId() {
        return ConfigSource.getString(KEY_UNIT_ID, "");
    }

    public String getAppKey() {
        return ConfigSource.getString(KEY_APP_KEY, "");
    }
}
