/*
 * Sends one HTTP request and copies a 2xx response body into the caller's OutputStream, returning
 * whether that copy finished. download builds a post request with a byte-array body or a get
 * request by comparing method against values from StringDecoder.decode. The two helper methods
 * fill in a decoded content type and a decoded method. Any Exception or Error along the way yields
 * false, and the client is closed on every path.
 */
package evlenia;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.client.methods.HttpUriRequest;
import org.interlaken.InterlakenCompatConfig;
import org.interlaken.common.net.ManagedHttpClient;
import org.interlaken.common.utils.FileUtil;
import org.interlaken.common.utils.Libs;

public class HttpDownloader {
    public boolean download(Context context, String url, byte[] data, OutputStream out, String contentType, String method) {
        HttpResponse2 response = null;
        ManagedHttpClient client = new ManagedHttpClient();
        client.setDefaultHttpParams(5000, 30000);
        boolean result = false;
        try {
            try {
                // The body, content type and header preparation apply only in this branch; the
                // other branch sends the URL alone and ignores data and contentType.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                    HttpPostRequest request = new HttpPostRequest(url);
                    RequestEntity entity = new ByteArrayHttpEntity(data);
                    entity.setContentType(contentType);
                    request.setEntity(entity);
                    InterlakenCompatConfig.injectRecommendRequest(context.getApplicationContext(), request);
                    HttpUtils.prepareRequest(request);
                    response = client.execute((HttpUriRequest) (Object) request);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                    BaseHttpRequest request2 = new HttpGetRequest(url);
                    InterlakenCompatConfig.injectRecommendRequest(context.getApplicationContext(), request2);
                    response = client.execute((HttpUriRequest) (Object) request2);
                }
                // If method matched neither value, response is still null here; the resulting
                // NullPointerException is caught below and the call returns false.
                HttpHeaders2 headers = response.getHeaders();
                if (headers != null) {
                    int statusCode = headers.getStatusCode();
                    // Only 2xx statuses have their body copied; any other status returns false
                    // without reading it.
                    if (statusCode >= 200 && statusCode < 300) {
                        InputStream inputStream = null;
                        try {
                            inputStream = HttpUtils.getContentStream(response);
                            if (inputStream != null) {
                                FileUtil.copyStream(inputStream, out);
                                // Set only after copyStream returns, so a copy that throws partway
                                // leaves result false even though some bytes may already be in
                                // out.
                                result = true;
                                Libs.closeIO(inputStream);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e2) {
                // download failed; result stays false
            } catch (Error unused2) {
                // download failed; result stays false
            }
            return result;
        } finally {
            // Runs after the return value is computed, so the client is closed whether the request
            // succeeded, failed or threw.
            client.close();
        }
    }

    public boolean downloadDefault(Context context, String url, byte[] data, OutputStream out) {
        // Passes a decoded content type, and downloadWithMethod then adds a decoded method before
        // calling download.
        return downloadWithMethod(context, url, data, out, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean downloadWithMethod(Context context, String url, byte[] data, OutputStream out, String contentType) {
        return download(context, url, data, out, contentType, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
