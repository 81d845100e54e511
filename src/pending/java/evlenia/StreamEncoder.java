/*
 * Copies an InputStream into a file in 64 KB chunks, borrowing the buffer from a shared ArrayPool
 * and returning it afterwards. write returns true only when every chunk was written and the file
 * closed without an IOException. Failures are logged at debug level when that level is enabled and
 * yield false. The input stream is never closed here, so the caller keeps ownership of it.
 */
package evlenia;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder<InputStream> {
    public static final String TAG = "StreamEncoder";

    public final ArrayPool bytePool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        bytePool = byteArrayPool;
    }

    @Override
    public boolean write(@NonNull InputStream sourceData, @NonNull File file, @NonNull Options options) {
        byte[] buffer = bytePool.get(64 * 1024, byte[].class); // buffer | 64KB
        boolean isSuccess = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int len = sourceData.read(buffer);
                //End of read
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            // Closing inside the try lets an error raised on close count as a failure; the second
            // close in finally then does nothing.
            os.close();
            isSuccess = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignored, the stream may already be closed
                }
            }
            // The buffer goes back to the pool on every path, success or failure, so nothing may
            // use it after this point.
            bytePool.put(buffer);
        }
        return isSuccess;
    }
}
