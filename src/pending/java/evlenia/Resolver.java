package evlenia;

/**
 * @param <T> result type
 */
public interface Resolver<T> {
    @Tag
    T resolve(boolean includeContent, @Tag String pageToken) throws ApiException2;
}
