/*
 * Decodes animated WebP images into platform AnimatedImageDrawable resources with ImageDecoder,
 * which is available from API 28. Two adapters, one for InputStream and one for ByteBuffer, each
 * wrap a decoder instance. Their handles() methods check the header type through the shared parser
 * list, and their decode() methods turn the input into an ImageDecoder source and call the outer
 * decode. A decoded drawable that is not animated is rejected with an IOException. A successful
 * one is wrapped in a resource that reports an estimated byte size and stops the animation on
 * recycle.
 */
package evlenia;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Provides {@link ResourceDecoder}s that decode animated webp
 * images using decoding APIs in {@link ImageDecoder} on API 28+.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedWebpDecoder {

    /**
     * Header parsers consulted by both handles checks; decode never uses them.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Scratch array pool, used only when reading the type from a stream.
     */
    public final ByteArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Decodes the whole source in one call. The requested width, height and options go to the
     * HeaderDecodedListener, which ImageDecoder calls with the image header before decoding.
     */
    public DecodedResource<Drawable> decode(
            @NonNull ImageDecoder.Source source, final int requestedWidth, final int requestedHeight,
            @NonNull final DecodeOptions options)
            throws IOException {
        Drawable result =
                ImageDecoder.decodeDrawable(
                        source,
                        new HeaderDecodedListener(requestedWidth, requestedHeight, options));

        // ImageDecoder returns an AnimatedImageDrawable only for animated content, so a still
        // image falls through to the exception below.
        if (result instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) result);
        }

        throw new IOException(
                "Received unexpected drawable type for animated webp, failing: " + result);
    }

    /**
     * Each factory call builds a fresh decoder around the given parsers and pool.
     */
    public static ResourceDecoder<InputStream, Drawable> streamDecoder(
            List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
            List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public DecodedResource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
                @NonNull DecodeOptions options) throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return decoder.decode(imageSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options)
                throws IOException {
            return decoder.handlesBuffer(source);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public DecodedResource<Drawable> decode(@NonNull InputStream source, int width, int height,
                @NonNull DecodeOptions options) throws IOException {
            // The stream is first turned into a ByteBuffer, so ImageDecoder decodes from a buffer
            // source rather than from the stream itself.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtils.fromStream(source));
            return decoder.decode(imageSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options)
                throws IOException {
            // Uses the stream variant of the check, which draws on the array pool.
            return decoder.handles(source);
        }
    }

    public static final class AnimatedDrawableResource implements DecodedResource<Drawable> {
        /**
         * Number of frames assumed by getSize, not the real frame count of the image.
         */
        public static final int FRAME_COUNT = 2;

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        /**
         * For a 100 by 50 image at 4 bytes per ARGB_8888 pixel: 100 * 50 * 4 * 2 = 40000 bytes.
         */
        @Override
        public int getSize() {
            // Estimates the size as two ARGB_8888 frames of the intrinsic dimensions.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * ImageUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * FRAME_COUNT;
        }

        /**
         * Stops playback and detaches animation callbacks; get still returns the same drawable
         * afterwards.
         */
        @Override
        public void recycle() {
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }


        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }
    }

    public boolean handles(InputStream source) throws IOException {
        return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, source, arrayPool));
    }

    public boolean handlesBuffer(ByteBuffer source) throws IOException {
        return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, source));
    }

    /**
     * Only ANIMATED_WEBP matches, so a still WEBP or any other type makes both handles checks
     * return false.
     */
    public final boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }
}
