/*
 * Sends JSON POST requests through one shared OkHttp client and delivers each outcome on the main
 * thread. postRequest first runs init to create the MainHandler and the client. It then builds a
 * body and headers from the TokenRequest and hands the call to enqueueCall. enqueueCall enqueues
 * the call through the Firebase Performance wrapper, files it in the calls map under a new integer
 * id and stores that id on the request. When the call finishes, its callback reports success to
 * the RetryConfig or an error to the RetryListener, then calls cancelCall to drop the id from the
 * map.
 */
package evlenia;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpCallManager {

    /**
     * Source of request ids: getAndIncrement hands out 0, 1, 2 and so on, one per enqueued call.
     */
    public static AtomicInteger nextRequestId = new AtomicInteger(0);

    /**
     * Volatile so that the double-checked locking in getClient publishes a fully built client;
     * cancelCall and postRequest read this field directly.
     */
    public static volatile OkHttpClient client = null;
    public static Handler handler = null;

    public static Integer priorityHigh = 1;
    public static Integer priorityLow = 2;

    /**
     * Live calls keyed by request id; enqueueCall adds entries and cancelCall removes them.
     */
    public static SparseArray<Call> calls = new SparseArray();

    /**
     * Every client and server certificate check is delegated to the platform's default X509 trust
     * manager, which is looked up again on each call.
     */
    public static final X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            platformTrustManager().checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            platformTrustManager().checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // If no platform trust manager can be obtained, no accepted issuers are reported.
                return new X509Certificate[]{};
            }
        }
    };

    // Looks up the system's default trust manager so certificates are checked against the platform store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // Algorithm and key store failures are rethrown as CertificateException, so the trust
        // checks above fail rather than pass.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is returned; if there is none, the method throws
            // below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public static Call getCall(int i) {
        return calls.get(i);
    }

    public static void removeCall(int i) {
        calls.remove(i);
    }

    /**
     * Returns false when no client has been built, the map is empty, or the id is negative or
     * unknown. Otherwise it cancels the call if it is still active, forgets it and returns true.
     * The completion callbacks also use it just to remove finished calls from the map.
     */
    public static boolean cancelCall(int i) {
        boolean canceled = false;

        if (client == null || calls.size() <= 0 || i < 0) {
            return canceled;
        }

        Call call = getCall(i);
        if (call == null) {
            return canceled;
        }
        if (!call.isCanceled()) {
            call.cancel();
        }
        removeCall(i);

        return true;
    }

    /**
     * Keeps only printable ASCII, codes 32 (space) through 126 ('~'); for example a tab or newline
     * is dropped, so "a\tb" becomes "ab".
     */
    public static String filterPrintable(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 32 && c <= 126) {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    public static void putCall(int n2, Call httpCall) {
        calls.put(n2, httpCall);
    }

    /**
     * Double-checked locking: the outer null test avoids locking once the client exists, and the
     * inner test inside the lock stops two threads from both building one.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpCallManager.class) {
                if (client == null) {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger(){

                        @Override
                        public void log(String string) {
                        }
                    });
                    // The logger's log method is empty, so the body-level output is not written
                    // anywhere.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // Connect and write timeouts are 30 seconds, TLS uses the delegating trust
                    // manager, and hostnames go to the platform default verifier.
                    // HeadersInterceptor runs before the logging interceptor, because interceptors
                    // run in the order they are added.
                    client = new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).sslSocketFactory(HttpCallManager.createSocketFactory(), HttpCallManager.trustManager).hostnameVerifier(new HostnameVerifier(){

                        @Override
                        public boolean verify(String string, SSLSession sSLSession) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(string, sSLSession);
                        }
                    }).addInterceptor(new HeadersInterceptor()).addInterceptor(loggingInterceptor).build();
                }
            }
        }
        return client;
    }

    /**
     * The call is enqueued asynchronously, so the id returns at once while the result arrives
     * later on the main thread. The callbacks read the id from tokenRequest when they run, then
     * remove the call from the map.
     */
    public static int enqueueCall(Call httpCall, final TokenRequest tokenRequest, RequestCallbacks.RetryConfig retryConfig, RequestCallbacks.RetryListener retryListener) {
        final RequestCallbacks.RetryConfig config = retryConfig;
        final RequestCallbacks.RetryListener listener = retryListener;
        FirebasePerfOkHttpClient.enqueue(httpCall, new Callback(){

            @Override
            public void onFailure(Call httpCall, IOException iOException) {
                // Network failures, including cancellation, reach the listener as a
                // RequestException wrapping the IOException.
                MainHandler.getInstance().getHandler().post(new Runnable(){

                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(new RequestException(iOException));
                        }
                        HttpCallManager.cancelCall(tokenRequest.getRequestId());
                    }
                });
            }

            @Override
            public void onResponse(Call httpCall, Response response) {
                try {
                    // The body and status are captured here on OkHttp's callback thread; the
                    // posted runnable uses only these captured values.
                    String responseBody = response.body().string();
                    boolean successful = response.isSuccessful();
                    MainHandler.getInstance().getHandler().post(new Runnable(){

                        @Override
                        public void run() {
                            try {
                                // Only a 2xx status with a non-empty body reaches onSuccess. A 2xx
                                // with an empty body and any non-2xx response both fall through to
                                // the "No content in response" error.
                                if (successful) {
                                    if (!TextUtils.isEmpty(responseBody)) {
                                        // A body that is not a JSON object throws JSONException,
                                        // which the catch below turns into a listener error.
                                        JSONObject jSONObject = new JSONObject(responseBody);
                                        JsonResult jsonResult = new JsonResult();
                                        jsonResult.json = jSONObject;
                                        if (config != null) {
                                            config.onSuccess(jsonResult);
                                        }
                                        HttpCallManager.cancelCall(tokenRequest.getRequestId());
                                        return;
                                    }
                                }
                                if (listener != null) {
                                    listener.onError(new RequestException("No content in response"));
                                }
                                HttpCallManager.cancelCall(tokenRequest.getRequestId());
                                return;
                            }
                            catch (Throwable throwable) {
                                throwable.printStackTrace();
                                if (listener != null) {
                                    listener.onError(new RequestException(throwable));
                                }
                                HttpCallManager.cancelCall(tokenRequest.getRequestId());
                                return;
                            }
                        }
                    });
                    return;
                }
                catch (Throwable throwable) {
                    // Reached when reading the body fails; this error is reported directly on the
                    // callback thread instead of being posted.
                    throwable.printStackTrace();
                    if (listener != null) {
                        listener.onError(new RequestException(throwable));
                    }
                    HttpCallManager.cancelCall(tokenRequest.getRequestId());
                    return;
                }
            }
        });
        // The id is allocated after enqueueing and stored both in the map and on tokenRequest, so
        // cancelCall(id) can later find the call.
        int requestId = nextRequestId.getAndIncrement();
        putCall(requestId, httpCall);
        tokenRequest.setRequestId(requestId);
        return requestId;
    }

    /**
     * Builds a TLS context whose only trust manager is the delegating one above. On
     * NoSuchAlgorithmException or KeyManagementException it prints the stack trace and returns
     * null.
     */
    public static SSLSocketFactory createSocketFactory() {
        SSLSocketFactory factory = null;
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            if (context != null) {
                context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            }
            factory = context.getSocketFactory();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return factory;
    }

    /**
     * Declares a gzip body and advertises ContentDecoder's accepted encodings, the user agent and
     * the app version. Because a HashMap is iterated, the headers are added in no fixed order.
     */
    public static Headers buildHeaders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Accept-Encoding", ContentDecoder.getAcceptEncoding());
        map.put("Content-Encoding", "gzip");
        map.put("User-Agent", UserAgent.getUserAgent());
        map.put("X-version", VersionInfo.getVersion());

        Headers headers = null;
        if (map.size() <= 0) {
            return headers;
        }
        Set keys = map.keySet();
        if (keys == null) {
            return headers;
        }
        if (keys.size() <= 0) {
            return headers;
        }
        Headers.Builder builder = new Headers.Builder();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Empty names are skipped because OkHttp's Headers.Builder rejects them.
            if (TextUtils.isEmpty(key))
                continue;
            builder.add(key, (String) map.get(key));
        }
        headers = builder.build();
        return headers;
    }

    /**
     * Returns the request id, or -1 when the body or the URL cannot be built. Only a body failure
     * notifies the listener, and it does so on the main thread.
     */
    public static int postRequest(final TokenRequest tokenRequest, final RequestCallbacks.RetryConfig config, final RequestCallbacks.RetryListener listener) {
        HttpCallManager.init();
        Request httpRequest;

        RequestBody requestBody;
        try {
            byte[] body = tokenRequest.getBody();
            requestBody = RequestBody.create(MediaTypes.JSON, body);
        }catch (final Exception exception) {
            exception.printStackTrace();

            MainHandler.getInstance().getHandler().post(new Runnable(){

                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(new RequestException(exception));
                    }
                    cancelCall(tokenRequest.getRequestId());
                }
            });
            return -1;
        }
        Request.Builder builder = new Request.Builder();
        Headers headers = HttpCallManager.buildHeaders();
        if (headers != null) {
            builder.headers(headers);
        }
        try {
            String url = tokenRequest.getUrl();
            builder.url(url);
        }
        catch (Exception exception) {
            // An invalid URL makes Request.Builder.url throw IllegalArgumentException; the caller
            // sees only -1 and no listener call.
            return -1;
        }
        builder.post(requestBody);
        httpRequest = builder.build();
        // client is non-null here because init ran getClient at the top of this method.
        Call httpCall = client.newCall(httpRequest);
        return HttpCallManager.enqueueCall(httpCall, tokenRequest, config, listener);
    }

    /**
     * getClient builds the client only on its first call, so repeated init calls reuse it.
     */
    public static void init() {
        MainHandler.getInstance();
        HttpCallManager.getClient();
    }

}
