package evlenia;

import android.content.Context;
import android.text.TextUtils;

/** Whether attribution is to use its regional URL strategy: the SIM's country is in the config's list. */
public final class CountryLookup {

    static final String KEY_STRATEGY_COUNTRIES = "attribution_strategy_countries";

    private CountryLookup() {
    }

    public static boolean isStrategyCountry(Context context) {
        String countries = ConfigSource.getString(KEY_STRATEGY_COUNTRIES, "");
        String country = SimOperator.getCurrentCountry();
        if (TextUtils.isEmpty(countries) || TextUtils.isEmpty(country)) {
            return false;
        }
        for (String c : countries.split(",")) {
            if (country.equalsIgnoreCase(c.trim())) {
                return true;
            }
        }
        return false;
    }
}
