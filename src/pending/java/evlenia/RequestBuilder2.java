/*
 * Fluent builder for a PendingRequest carrying a result of type R. Each setter returns a builder
 * so calls can be chained before build. The callback, listener and converter may be null, while
 * the URL must not be.
 */
package evlenia;

import androidx.annotation.NonNull;

public interface RequestBuilder2<R> {

    @NonNull
    RequestBuilder2<R> setTimeout(int timeout);

    @NonNull
    RequestBuilder2<R> setValue(R value);

    @NonNull
    RequestBuilder2<R> setCallback(@NullAllowed RequestCallback<?> callback);

    @NonNull
    RequestBuilder2<R> setUrl(@NonNull String url);

    @NonNull
    RequestBuilder2<R> setListener(@NullAllowed Resolver<?> listener);

    @NonNull
    RequestBuilder2<R> setConverter(@NullAllowed BiConverter<?, ?> converter);

    @NonNull
    PendingRequest<R> build();
}
