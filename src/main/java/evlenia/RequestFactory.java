/*
 * Maps a request key onto an AdDataMessage. It compares the key, in a fixed order, against decoded
 * constant keys, then builds the message from the matched constant, a second decoded string and up
 * to four caller fields. Every constant is decoded through StringLookup once, when the class is
 * initialized. The two short factory methods only fill the optional fields with null and delegate
 * to createRequest, so all key selection lives in one place.
 */
package evlenia;

/**
 * Carries no instance state; every member is static, and final stops subclassing.
 */
public final class RequestFactory {

    /**
     * The constants are assigned in declaration order during class initialization, each by its own
     * StringLookup.decode call. They are static final but not compile-time constants, so other
     * classes read them through this class, and the first such access triggers that
     * initialization.
     */
    public static final String methodKey01 = StringLookup.decode("", "");
    public static final String methodKey02 = StringLookup.decode("", "");
    public static final String methodKey03 = StringLookup.decode("", "");
    public static final String methodKey04 = StringLookup.decode("", "");
    public static final String methodKey05 = StringLookup.decode("", "");
    public static final String methodKey06 = StringLookup.decode("", "");
    public static final String methodKey07 = StringLookup.decode("", "");
    public static final String methodKey08 = StringLookup.decode("", "");
    public static final String methodKey09 = StringLookup.decode("", "");
    public static final String methodKey10 = StringLookup.decode("", "");
    public static final String methodKey11 = StringLookup.decode("", "");
    public static final String methodKey12 = StringLookup.decode("", "");
    public static final String methodKey13 = StringLookup.decode("", "");
    public static final String methodKey14 = StringLookup.decode("", "");
    public static final String methodKey15 = StringLookup.decode("", "");
    public static final String methodKey16 = StringLookup.decode("", "");
    public static final String methodKey17 = StringLookup.decode("", "");
    public static final String methodKey18 = StringLookup.decode("", "");
    public static final String methodKey19 = StringLookup.decode("", "");
    public static final String methodKey20 = StringLookup.decode("", "");
    public static final String methodKey21 = StringLookup.decode("", "");
    public static final String methodKey22 = StringLookup.decode("", "");
    public static final String methodKey23 = StringLookup.decode("", "");
    public static final String methodKey24 = StringLookup.decode("", "");
    public static final String methodKey25 = StringLookup.decode("", "");
    public static final String methodKey26 = StringLookup.decode("", "");
    public static final String methodKey27 = StringLookup.decode("", "");
    public static final String methodKey28 = StringLookup.decode("", "");
    public static final String methodKey29 = StringLookup.decode("", "");
    /**
     * These status and error constants are decoded the same way; createRequest reads none of them,
     * only methodKey constants.
     */
    public static final String ADS_DISABLED = StringLookup.decode("", "");
    public static final String AD_NOT_READY = StringLookup.decode("", "");
    public static final String DEFAULT_KEY = StringLookup.decode("", "");
    public static final String EMPTY_REQUEST = StringLookup.decode("", "");
    public static final String ERROR_EMPTY_AD_UNIT = StringLookup.decode("", "");
    public static final String ERROR_EMPTY_ID = StringLookup.decode("", "");
    public static final String ERROR_EMPTY_PLACEMENT = StringLookup.decode("", "");
    public static final String ERROR_INVALID_AD = StringLookup.decode("", "");
    public static final String ERROR_LOAD_FAILED = StringLookup.decode("", "");
    public static final String ERROR_NOT_READY = StringLookup.decode("", "");
    public static final String ERROR_NO_ACTIVITY = StringLookup.decode("", "");
    public static final String ERROR_NO_AD = StringLookup.decode("", "");
    public static final String ERROR_NO_CONTEXT = StringLookup.decode("", "");
    public static final String ERROR_NO_PLACEMENT = StringLookup.decode("", "");
    public static final String ERROR_SHOW_FAILED = StringLookup.decode("", "");
    public static final String HTTP_ERROR = StringLookup.decode("", "");
    public static final String LOAD_ERROR = StringLookup.decode("", "");
    public static final String NOT_AVAILABLE = StringLookup.decode("", "");
    public static final String NO_ACTIVITY = StringLookup.decode("", "");
    public static final String NO_ADAPTER = StringLookup.decode("", "");
    public static final String NO_AD_TYPE = StringLookup.decode("", "");
    public static final String SHOW_FAILED = StringLookup.decode("", "");
    public static final String SKIP_CODE = StringLookup.decode("", "");
    public static final String SUCCESS_CODE = StringLookup.decode("", "");
    public static final String TYPE_DISABLED = StringLookup.decode("", "");
    public static final String configDisabled = StringLookup.decode("", "");
    public static final String methodKeyEmptyUnit = StringLookup.decode("", "");
    public static final String methodKeyLaunchFailed = StringLookup.decode("", "");
    public static final String methodKeyNoActivity = StringLookup.decode("", "");
    public static final String methodKeyNoAdapter = StringLookup.decode("", "");
    public static final String methodKeyNoLoader = StringLookup.decode("", "");
    public static final String noAdKey = StringLookup.decode("", "");
    public static final String noAdUnitId = StringLookup.decode("", "");
    public static final String noContext = StringLookup.decode("", "");
    public static final String noDelegate = StringLookup.decode("", "");
    public static final String noSettings = StringLookup.decode("", "");
    public static final String notReadyKey = StringLookup.decode("", "");
    public static final String requestCode = StringLookup.decode("", "");

    /**
     * Returns a new message on every call. adRequest must be non-null, because each test calls
     * equals on it and a null throws NullPointerException before any branch is taken. The tests
     * run top to bottom and the first equal key wins, so if two constants decode to the same text
     * the earlier branch shadows the later one. The message's first field is the matched constant
     * rather than the caller's string, and the other four arguments pass through unchanged, nulls
     * included.
     */
    public static AdDataMessage createRequest(String adRequest, String pageUrl, String userId, String netId, String eventObserver) {
        // For example, a key equal to methodKey02 returns here with methodKey02 as the message key
        // and skips every later test.
        if (adRequest.equals(methodKey02)) {
            // The second constructor argument is decoded afresh on each call instead of being kept
            // in a field.
            return new AdDataMessage(methodKey02, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey03)) {
            return new AdDataMessage(methodKey03, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey04)) {
            return new AdDataMessage(methodKey04, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey05)) {
            return new AdDataMessage(methodKey05, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey06)) {
            return new AdDataMessage(methodKey06, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey07)) {
            return new AdDataMessage(methodKey07, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey08)) {
            return new AdDataMessage(methodKey08, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey09)) {
            return new AdDataMessage(methodKey09, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        // methodKey10 has no branch of its own, so a key equal only to it reaches the final
        // fallback; the same holds for methodKey13, 21, 26 and 28.
        if (adRequest.equals(methodKey11)) {
            return new AdDataMessage(methodKey11, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey12)) {
            return new AdDataMessage(methodKey12, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey14)) {
            return new AdDataMessage(methodKey14, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey15)) {
            return new AdDataMessage(methodKey15, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey16)) {
            return new AdDataMessage(methodKey16, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey17)) {
            return new AdDataMessage(methodKey17, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        // methodKey20 is tested before methodKey18 and methodKey19; reordering these branches
        // changes the result only if their decoded values coincide.
        if (adRequest.equals(methodKey20)) {
            return new AdDataMessage(methodKey20, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey18)) {
            return new AdDataMessage(methodKey18, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey19)) {
            return new AdDataMessage(methodKey19, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey22)) {
            return new AdDataMessage(methodKey22, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey23)) {
            return new AdDataMessage(methodKey23, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey24)) {
            return new AdDataMessage(methodKey24, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey25)) {
            return new AdDataMessage(methodKey25, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey27)) {
            return new AdDataMessage(methodKey27, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        if (adRequest.equals(methodKey29)) {
            return new AdDataMessage(methodKey29, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
        }
        // Any other key falls back to the first one
        return new AdDataMessage(methodKey01, StringLookup.decode("", ""), pageUrl, userId, netId, eventObserver);
    }

    /**
     * Shortcut for a bare key: pageUrl, userId, netId and eventObserver all go to createRequest as
     * null, and the non-null rule for the key still applies.
     */
    public static AdDataMessage createSimpleRequest(String adRequest) {
        return createRequest(adRequest, null, null, null, null);
    }

    /**
     * Keeps the page URL and user id but passes netId and eventObserver as null.
     */
    public static AdDataMessage createRequestWithArgs(String adRequest, String pageUrl, String userId) {
        return createRequest(adRequest, pageUrl, userId, null, null);
    }
}
