package evlenia;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Gives every request of {@link HttpCallManager}'s client the common headers that its requests carry. */
public class HeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = HttpCallManager.buildHeaders();
        Request.Builder builder = request.newBuilder();
        for (String name : headers.names()) {
            if (request.header(name) == null) {
                builder.header(name, headers.get(name));
            }
        }
        return chain.proceed(builder.build());
    }
}
