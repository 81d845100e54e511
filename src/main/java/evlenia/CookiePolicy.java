/*
 * Deprecated holder of string constants that name cookie policies; it has no methods or state.
 */
package evlenia;

@Deprecated
public final class CookiePolicy {
    public static final String COMPATIBILITY = "compatibility";

    public static final String NETSCAPE = "netscape";

    public static final String IGNORE_COOKIES = "ignoreCookies";

    public static final String BEST_MATCH = "best-match";

    public static final String EMPTY_POLICY = "";

    public static final String UNSET_POLICY = "";
}
