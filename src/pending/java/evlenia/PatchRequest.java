package evlenia;

import java.net.URI;

/**
 * Http Patch Request.
 */
public class PatchRequest extends HttpRequest {

    /**
     * Method name returned by getMethod for every instance.
     */
    public static final String METHOD = "PATCH";

    public PatchRequest() {
    }

    /**
     * URI.create throws IllegalArgumentException for a malformed string.
     */
    public PatchRequest(String uri) {
        setUri(URI.create(uri));
    }

    public PatchRequest(URI uri) {
        setUri(uri);
    }

    @Override
    public String getMethod() {
        return METHOD;
    }
}
