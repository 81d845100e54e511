package evlenia;

/**
 * Creates a consumer for responses of type T from the given load parameters.
 */
public interface ResponseLoader<T extends HttpResponse> {

    ThrowingConsumer<T> load(LoadParams loadParams);
}
