/*
 * Adapts FrameBitmapDecoder to ParcelFileDescriptor sources, using Glide's bitmap pool or a
 * supplied BitmapCache plus the default frame decoder.
 */
package evlenia;

import android.content.Context;
import android.os.ParcelFileDescriptor;

@Deprecated
public class FileDescriptorBitmapDecoder extends FrameBitmapDecoder<ParcelFileDescriptor> {
    public FileDescriptorBitmapDecoder(Context context) {
        this(com.bumptech.glide.Glide.get(context).getBitmapPool());
    }

    public FileDescriptorBitmapDecoder(BitmapCache bitmapPool) {
        super(bitmapPool, new FrameBitmapDecoder.DefaultFrameDecoder());
    }
}
