/*
 * Two privacy-string kinds, each printed by toString as its lowercase key, such as "us_privacy",
 * rather than its constant name.
 */
package evlenia;

public enum IabPrivacyType {
    IAB_CCPA_US_PRIVACY ("us_privacy"),
    IAB_CCPA_APS_PRIVACY ("aps_privacy");

    private String strApsPrivacyType;

    IabPrivacyType(String strApsPrivacyType) {
        this.strApsPrivacyType = strApsPrivacyType;
    }

    @Override
    public String toString() {
        return strApsPrivacyType;
    }
}
