/*
 * Handles the cookie path attribute with no state of its own. parse stores the attribute value as
 * the cookie path and uses "/" when the value is empty. match compares the request origin's path
 * with the cookie path through pathMatches. validate accepts any cookie.
 */
package evlenia;

@ThreadingContract(threading = Mutability.IMMUTABLE)
public class PathAttributeHandler implements DisplayNamed {

    @Override
    public String getDisplayName() {
        return "path";
    }

    @Override
    public boolean match(final Cookie cookie, final CookieOrigin origin) {
        ArgumentChecks.checkNotNull(cookie, "Cookie");
        ArgumentChecks.checkNotNull(origin, "Cookie origin");
        return pathMatches(origin.getPath(), cookie.getPath());
    }

    public static boolean pathMatches(final String path, final String topmostPath) {
        String normalizedTopmostPath = topmostPath;

        // A path matches when it equals the cookie path or continues it after a '/'; a trailing '/' on the cookie path is ignored.
        if (normalizedTopmostPath == null) {
            // A null cookie path is treated as the root, which matches any request path.
            normalizedTopmostPath = "/";
        }
        if (normalizedTopmostPath.length() > 1 && normalizedTopmostPath.endsWith("/")) {
            normalizedTopmostPath = normalizedTopmostPath.substring(0, normalizedTopmostPath.length() - 1);
        }

        // For a cookie path "/a/", normalized to "/a": the paths "/a" and "/a/b" match. The path
        // "/ab" fails because the character after the prefix is 'b', not '/'.
        if (path.startsWith(normalizedTopmostPath)) {
            if (normalizedTopmostPath.equals("/")) {
                return true;
            }
            if (path.length() == normalizedTopmostPath.length()) {
                return true;
            }
            if (path.charAt(normalizedTopmostPath.length()) == '/') {
                return true;
            }
        }

        return false;
    }

    @Override
    public void parse(final MutableCookie cookie, final String value) throws CookieFormatException {
        ArgumentChecks.checkNotNull(cookie, "Cookie");
        String cookiePath = value;
        if (StringUtil.isEmpty(cookiePath)) {
            cookiePath = "/";
        }
        cookie.setPath(cookiePath);
    }

    @Override
    public void validate(final Cookie cookie, final CookieOrigin origin) throws CookieFormatException {
    }
}
