/*
 * Downloads a URL into a local file with OkHttp and reports progress, completion and errors
 * through a DownloadListener. start() sends one asynchronous GET. On a 200 reply that carries the
 * size header, it presizes the file and launches threadCount DownloadSegment threads. Without that
 * header, it copies the whole body to the file on the callback thread. The segment threads share
 * the outer object's url, listener, fileSize and downloadedBytes, and each thread writes only its
 * own slot of downloadedBytes, which getProgress sums against fileSize.
 */
package evlenia;

import androidx.annotation.NonNull;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * Shared object handed out by getInstance.
     */
    public static FileDownloader instance;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String url;
    public String filePath;
    public int threadCount;
    /**
     * Stays 0 until start's callback parses the header; set to -1 when the header is missing.
     */
    public int fileSize;
    public DownloadSegment[] segments;
    public int[] downloadedBytes;
    public DownloadListener listener;

    public FileDownloader(String url, String filePath, int threadCount, DownloadListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.threadCount = threadCount;
        // Both per-thread arrays are sized from threadCount, so a negative count throws
        // NegativeArraySizeException here.
        this.segments = new DownloadSegment[threadCount];
        this.downloadedBytes = new int[threadCount];
        this.listener = listener;
    }

    /**
     * The first call builds the shared object; later calls return that same object and ignore
     * their arguments.
     */
    public static FileDownloader getInstance(String url, String filePath, int threadCount, DownloadListener listener) {
        if (instance == null) {
            instance = new FileDownloader(url, filePath, threadCount, listener);
        }
        return instance;
    }

    public interface DownloadListener {
        void onProgress(int progress);
        void onComplete();
        void onError(Exception e);
    }

    public final double getProgress() {
        int downloaded = 0;
        for (int i = 0; i < threadCount; i++) {
            downloaded += downloadedBytes[i];
        }
        // Multiplying by 1.0 forces floating-point division, so 750 of 1000 bytes gives 0.75; a
        // fileSize of 0 yields NaN or Infinity instead of an exception.
        return downloaded * 1.0 / fileSize;
    }

    public void start() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();

        Call call = client.newCall(request);
        // Enqueuing makes start return at once and moves the response handling onto an OkHttp
        // worker thread; the Firebase wrapper lets Firebase Performance record the call.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only status 200 proceeds; every other code ends in onError with a decoded
                // message.
                if (response.code() == 200) {
                    Headers headers = response.headers();
                    String length = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The presence of the header chooses between the multi-thread split and a
                    // single streamed copy.
                    if (length != null) {
                        // parseInt throws NumberFormatException for text that is not an int,
                        // including sizes above Integer.MAX_VALUE.
                        fileSize = Integer.parseInt(headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // The +1 keeps the blocks covering the file after integer division: 1000
                        // bytes over 3 threads gives block 334 and starts at 0, 334 and 668. A
                        // threadCount of 0 throws ArithmeticException here.
                        int block = fileSize / threadCount + 1;
                        RandomAccessFile accessFile = new RandomAccessFile(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The file gets its full length before any thread writes, so each thread
                        // can seek straight to its own start.
                        accessFile.setLength(fileSize);
                        accessFile.close();
                        for (int i = 0; i < threadCount; i++) {
                            // Each segment gets its own RandomAccessFile, so the file pointers of
                            // different threads stay separate; the segment closes its handle when
                            // it finishes.
                            RandomAccessFile file = new RandomAccessFile(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            file.seek(i * block);
                            segments[i] = new DownloadSegment(i, i * block, block, file);
                            segments[i].start();
                        }
                    } else {
                        fileSize = -1;
                        File file = new File(filePath);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        InputStream inputStream = null;
                        // FileOutputStream truncates any existing file at this path.
                        FileOutputStream outputStream = new FileOutputStream(file);
                        if (response.body() != null) {
                            inputStream = response.body().byteStream();
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                                outputStream.write(buffer, 0, len);
                            }
                            outputStream.flush();
                        }
                        outputStream.close();
                        inputStream.close();
                        listener.onComplete();
                    }
                } else {
                    listener.onError(new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        });
    }

    /**
     * One download thread. It requests the whole resource again, discards the first startOffset
     * bytes, and writes the rest through its own handle, which start() has already seeked to the
     * same offset.
     */
    public class DownloadSegment extends Thread {
        public int index;
        public int startOffset;
        /**
         * Compared against this segment's downloadedBytes slot, so it acts as a byte count;
         * start() passes the block size.
         */
        public int endOffset;
        public RandomAccessFile file;

        public DownloadSegment(int index, int startOffset, int endOffset, RandomAccessFile file) {
            this.index = index;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.file = file;
        }

        @Override
        public void run() {
            // Thread.run with no Runnable does nothing.
            super.run();
            Call call = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build()// 进行网络连接
                    .newCall(new Request.Builder()
                                    .get()// 发包用get
                                    .url(url)// 设定请求地址
                                    .build()
                    );
            try {
                Response response = FirebasePerfOkHttpClient.execute(call);
                if (response.code() == 200) {
                    InputStream inputStream = null;
                    if (response.body() != null) {
                        inputStream = response.body().byteStream();
                        // No range is requested, so the full body arrives and skip drops the bytes
                        // that come before this segment.
                        inputStream.skip(startOffset);
                        byte[] buff = new byte[1024];
                        int len = -1;
                        while (downloadedBytes[index] < endOffset) {
                            len = inputStream.read(buff);
                            if (len <= 0) {
                                break;
                            }
                            file.write(buff, 0, len);
                            downloadedBytes[index] += len;
                            // Progress sums all segments, so whichever thread brings the total to
                            // fileSize calls onComplete. onProgress reports the truncated
                            // percentage, so 0.456 becomes 45. Both calls run on this segment
                            // thread.
                            if (getProgress() >= 1.0) {
                                listener.onComplete();
                            }
                            listener.onProgress((int) (getProgress() * 100.0));
                        }
                    }

                    file.close();
                    inputStream.close();
                }

            } catch (IOException e) {
                // Errors here are only printed; the listener gets no onError from a segment.
                e.printStackTrace();
            }
        }
    }
}
