/*
 * Supplies CompatCookieSpec instances through two interfaces. getCookieSpec ignores its context
 * and always returns the one spec built in the constructor. create builds a new spec each call,
 * taking date patterns and the single-header flag from HttpParams, or using the no-argument
 * CompatCookieSpec when params is null.
 */
package evlenia;

import java.util.Collection;

@Deprecated
@Contract(threading = Mutability.IMMUTABLE)
public class CookieSpecFactory implements CookieSpecSource, CookieSpecProvider {

    public final CookieSpec spec;

    public CookieSpecFactory(
            final String[] datepatterns, boolean oneHeader) {
        super();
        this.spec = new CompatCookieSpec(datepatterns, oneHeader);
    }

    public CookieSpecFactory() {
        // Null date patterns and separate cookie headers.
        this(null, false);
    }

    @Override
    public CookieSpec getCookieSpec(final HttpContext location) {
        return this.spec;
    }

    @Override
    public CookieSpec create(final HttpParams params) {
        if (params != null) {
            @SuppressWarnings("unchecked") final Collection<String> param =
                    (Collection<String>) params.getParameter("http.protocol.cookie-datepatterns");
            // A missing pattern collection passes null patterns to CompatCookieSpec.
            final String[] patterns = param != null ? param.toArray(new String[param.size()]) : null;
            // Defaults to false when the parameter is unset.
            final boolean singleHeader = params.getBooleanParameter(
                    "http.protocol.single-cookie-header", false);
            return new CompatCookieSpec(patterns, singleHeader);
        } else {
            return new CompatCookieSpec();
        }
    }

}
