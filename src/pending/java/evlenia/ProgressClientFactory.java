package evlenia;

import java.io.IOException;

public class ProgressClientFactory {
    public interface ProgressListener {
        void onProgress(long total, boolean done);
    }

    public static HttpClient withProgress(final HttpClient client, final ProgressListener browserClientProgressWrapper) {
        Interceptor interceptor = new Interceptor() {
            @Override
            public HttpResponse intercept(Chain chain) throws IOException {
                HttpResponse response = chain.proceed(chain.request());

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
