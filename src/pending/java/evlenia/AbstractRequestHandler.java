/*
 * Gates subclass handling on acceptance: convert passes accepted requests to handle and answers
 * any other with a HandlerResponse of code -2 that carries the request's original payload.
 */
package evlenia;

public abstract class AbstractRequestHandler implements Converter2 {
    public abstract HandlerResponse handle(HandlerRequest request);

    @Override // evlenia.Converter2
    public final HandlerResponse convert(HandlerRequest request) {
        return request.isAccepted() ? handle(request) : new HandlerResponse(-2, request.getPayload());
    }
}
