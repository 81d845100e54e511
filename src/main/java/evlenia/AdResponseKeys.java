/*
 * Shared constant keys for ad response and error entries and for the OMID partner name and
 * version, plus -1 as the marker for an unset integer.
 */
package evlenia;

public interface AdResponseKeys {
    public static final String AMAZON_AD_ERROR_KEY = "amazon_ad_error";
    public static final String AMAZON_AD_RESPONSE_KEY = "amazon_ad_response";
    public static final String DEFAULT_EMPTY = "";
    public static final String EMPTY_STRING = "";
    public static final String OMID_PARTNER_NAME_KEY = "omidPartnerName";
    public static final String OMID_PARTNER_VERSION_KEY = "omidPartnerVersion";
    public static final int UNSET_VALUE = -1;
}
