/*
 * Exception that carries the HTTP response alongside its message, so handlers can read it through
 * getResponse.
 */
package evlenia;

public class ResponseException extends SanitizedException {
    private static final long serialVersionUID = -8646722842745617323L;
    private final HttpResponse2 response;

    public ResponseException(String msg, HttpResponse2 response) {
        super(msg);
        this.response = response;
    }

    public HttpResponse2 getResponse() {
        return response;
    }
}
