package evlenia;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** HTTP clients that report each piece of a response body as it is read. */
public final class ProgressClients {

    public interface ProgressListener {
        void onProgress(long bytes, boolean finished);
    }

    private ProgressClients() {
    }

    public static OkHttpClient withProgress(OkHttpClient client, ProgressListener listener) {
        return client.newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
                })
                .build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    listener.onProgress(read == -1 ? 0 : read, read == -1);
                    return read;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
