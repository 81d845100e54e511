package evlenia;

/**
 * The ad kinds of the mediated placements.
 */
public final class AdKeys {
    public static final String KEY_INTERSTITIAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_APP_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Remote-config flag: 1 when the consent form is to treat the user as under age. */
    public static final String KEY_UNDER_AGE = "ad_under_age";
    /** Preference that holds the stored TCF consent string. */
    public static final String KEY_CONSENT_STRING = "ad_consent_string";
    /** Remote-config switch of the consent flow (0 turns it off). */
    public static final String KEY_CONSENT_ENABLED = "ad_consent_enabled";

    private AdKeys() {
    }
}
