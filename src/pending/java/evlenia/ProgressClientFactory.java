/*
 * Returns a new OkHttpClient built from the given one, with an interceptor added. The interceptor
 * lets each call proceed, then wraps its response body in a ProgressResponseBody tied to the
 * listener. Progress is therefore reported as the body is read. The client passed in is not
 * modified.
 */
package evlenia;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ProgressClientFactory {
    public interface ProgressListener {
        void onProgress(long total, boolean done);
    }

    public static OkHttpClient withProgress(final OkHttpClient client, final ProgressListener browserClientProgressWrapper) {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());

                return response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), browserClientProgressWrapper))
                        .build();
            }
        };

        return client.newBuilder()
                .addInterceptor(interceptor)
                .build();
    }
}
