package evlenia;

/** The ad units of the news list, as the remote config gives them. */
public class AdUnitIds {

    static final String KEY_NATIVE_UNIT = "ad_units_native_unit";

    public String getNativeUnitId() {
        return ConfigSource.getString(KEY_NATIVE_UNIT, "");
    }
}
