package evlenia;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Posts a JSON body to a server and hands back the answer's text. */
public final class RemoteClient {

    private static final RemoteClient INSTANCE = new RemoteClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public interface ResponseCallback<T> {
        void onSuccess(T result);

        void onFailure2(String error);
    }

    public static RemoteClient getInstance() {
        return INSTANCE;
    }

    /** Posts to the news feed's address: the {@code server.news} setting, else the one the code holds. */
    public void postToConfiguredUrl(Context context, String body, ResponseCallback<String> callback) {
        postRequest(ServerConfig.baseUrl("news", StringCipher.decode(new byte[]{}, new byte[]{})), body, callback);
    }

    public void postRequest(String url, String body, ResponseCallback<String> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure2(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure2(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        callback.onSuccess(responseBody.string());
                    } else {
                        callback.onFailure2(String.valueOf(response.code()));
                    }
                }
            }
        });
    }
}
