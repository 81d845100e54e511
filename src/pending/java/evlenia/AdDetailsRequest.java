/*
 * A BaseRequest that is also a RevenueCallback. It stores the RequestEntity given to setCallback
 * and returns it from getCallback. It also reports, from its Expect header, whether the request
 * asked for an HTTP 100-continue handshake.
 */
package evlenia;

public class AdDetailsRequest extends BaseRequest implements RevenueCallback {

    public RequestEntity entity;

    public AdDetailsRequest(String method, String params) {
        super(method, params);
    }

    @Override
    public boolean expectContinue() {
        // A missing Expect header yields false, and the match ignores case, so "100-Continue" also
        // counts.
        HttpHeader header = getHeader("Expect");
        return header != null && "100-continue".equalsIgnoreCase(header.getValue());
    }

    public AdDetailsRequest(String method, String params, RequestContext context) {
        super(method, params, context);
    }

    public AdDetailsRequest(RequestStartLine requestLine) {
        super(requestLine);
    }

    @Override
    public void setCallback(RequestEntity entity) {
        this.entity = entity;
    }

    @Override
    public RequestEntity getCallback() {
        return entity;
    }
}
