/*
 * Adapts a ByteBuffer GIF decoder to InputStream sources for a Glide-style decode pipeline.
 * handles first honours the GIF_DISABLED option and then sniffs the stream header with the image
 * header parsers. decode reads the whole stream into memory and passes the wrapped bytes to the
 * ByteBuffer decoder with the same size and options.
 */
package evlenia;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements DataDecoder<InputStream, AnimatedGif> {
    public static final String TAG = "StreamGifDecoder";
    public final BufferPool arrayPool;
    public final DataDecoder<ByteBuffer, AnimatedGif> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, DataDecoder<ByteBuffer, AnimatedGif> gifDecoder, BufferPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1. On IOException it logs a warning (5
     * is Log.WARN) when that level is enabled and returns null, dropping any bytes already read.
     */
    public static byte[] readStream(InputStream is) {
        int read;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                read = is.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
    }

    @Override
    public DecodedResource<AnimatedGif> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        byte[] data = readStream(source);
        // A failed read yields a null resource instead of an exception.
        if (data == null) {
            return null;
        }
        return this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) throws IOException {
        // The disable flag is checked before the stream is touched, so a disabled decoder reads no
        // header bytes.
        if (options.get(GifDecodeOptions.GIF_DISABLED).booleanValue()) {
            return false;
        }
        return ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
