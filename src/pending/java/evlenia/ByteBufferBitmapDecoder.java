/*
 * Decodes a bitmap from a byte buffer input, passing the given bitmap pool to the shared decode
 * helper.
 */
package evlenia;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBufferInput, Bitmap> {
  public final BitmapPool bitmapPool;

  public ByteBufferBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull ByteBufferInput source, @NonNull Options options) {
    return true;
  }

  /**
   * Width, height and options are not passed to the helper. Only the buffer and the pool reach it.
   */
  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBufferInput source, int width, int height, @NonNull Options options) {
    return BitmapDecoderUtil.decode(source.getBuffer(), bitmapPool);
  }
}
