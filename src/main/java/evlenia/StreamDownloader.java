/*
 * Measures download throughput by fetching the speedtest URL again and again until a deadline
 * passes. start sets the deadline and calls scheduleAt, which enqueues one request. When that
 * request completes or fails, scheduleAt runs again, so requests chain one after another. Byte
 * counts reach onProgress through the progress-wrapped client, which adds them up and reports
 * speed. After stop or past the deadline, the chain ends and the listener hears
 * onSpeedTestFinished.
 */
package evlenia;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StreamDownloader {
    public long startTimeMillis;
    public long bytesDownloaded;
    public boolean started;
    public final OkHttpClient client;
    public final SpeedTestListener listener;
    public Call call;

    public static final String EMPTY = StringCipher.decode(new byte[]{}, new byte[]{});

    public StreamDownloader(SpeedTestListener listener) {
        this.listener = listener;
        this.client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
    }

    /**
     * Bytes from the first callback are counted but only start the clock; later callbacks compute
     * bytes per millisecond, so 600000 bytes over 2000 ms gives 300.
     */
    private void onProgress(long endTime, long bytes, boolean finished) {
        if (this.started && System.currentTimeMillis() <= endTime) {
            this.bytesDownloaded += bytes;
            if (this.startTimeMillis == 0) {
                this.startTimeMillis = System.currentTimeMillis();
            } else {
                long elapsed = System.currentTimeMillis() - this.startTimeMillis;
                if (elapsed == 0) return;
                long speed = (long) (this.bytesDownloaded * 1f / elapsed);
                // Reports at most once every 300 ms, which throttles listener updates.
                if (System.currentTimeMillis() - lastReportMillis >= 300) {
                    lastReportMillis = System.currentTimeMillis();
                    this.listener.onSpeedChanged(speed);
                }
            }
        } else {
            // A callback that arrives after stop or past the deadline ends the test and cancels
            // the current call.
            this.stop();
        }
    }

    public void stop() {
        this.started = false;
        this.listener.onSpeedTestFinished();
        var c = this.call;
        if (c != null) {
            c.cancel();
        }
        this.startTimeMillis = 0;
    }

    public void start(long durationMillis) {
        // A second start while a test is running is ignored, so the deadline is not reset.
        if (this.started) return;

        this.listener.onSpeedReset();
        this.started = true;
        this.bytesDownloaded = 0;
        long endTime = System.currentTimeMillis() + durationMillis;
        scheduleAt(endTime);
    }

    public final void scheduleAt(long endTime) {
        if (!this.started || System.currentTimeMillis() > endTime) {
            this.stop();
            return;
        }

        Request request;
        try {
            request = new Request.Builder().url(ServerConfig.baseUrl("speedtest", EMPTY)).get().build();
        } catch (IllegalArgumentException e) {
            this.listener.onLoadSuccess(e.getMessage());
            return;
        }
        // Each request gets a fresh progress wrapper that captures the same endTime, so all
        // chained calls share one deadline.
        this.call = ProgressClients
                .withProgress(this.client, (bytes, finished) ->
                        this.onProgress(endTime, bytes, finished))
                .newCall(request);

        FirebasePerfOkHttpClient.enqueue(this.call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                StreamDownloader.this.listener.onLoadSuccess(e.getMessage());
                scheduleAt(endTime);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = response.body().byteStream();
                drainStream(inputStream);
                // The body is read to the end so every byte passes through the progress listener
                // before the next request is sent.
                scheduleAt(endTime);
            }
        });
    }

    public long lastReportMillis = 0;

    public final void drainStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (inputStream.read(buffer, 0, buffer.length) != -1) {
        }
    }
}
