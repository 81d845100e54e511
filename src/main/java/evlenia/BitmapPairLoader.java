/*
 * Loads up to two images with Glide as bitmaps and reports them together, first image in the first
 * slot and null in a slot whose load failed. loadBitmapChain starts the second request only after
 * the first ends, passing the first result (or null) into loadBitmap as b1. In that case the
 * second request's target calls the callback.
 */
package evlenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapPairLoader {

    public interface BitmapPairCallback {
        void onResult(Bitmap b1, Bitmap b2);
    }

    /**
     * Only path is loaded here. b1 goes through unchanged, so a chained call keeps the earlier
     * result in the first slot.
     */
    public static void loadBitmap(final Context context,
                                  final Bitmap b1, String path, final BitmapPairCallback loadBitmapCallback) {
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // The raw target gets an Object, and asBitmap() is what makes this cast hold.
                onBitmapReady((Bitmap) resource, transition);
            }

            public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loadBitmapCallback.onResult(b1, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loadBitmapCallback.onResult(b1, null);
            }
        });
    }

    // Loads the first image, then the second one when given, and reports both to the callback.
    public static void loadBitmapChain(final Context context, String firstPath, final String secondPath, final BitmapPairCallback loadBitmapCallback) {
        Glide.with(context)
                .asBitmap()
                .load(firstPath)
                .into(new SimpleTarget() {
            public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // With no second path, report now with null second rather than starting a request.
                if (TextUtils.isEmpty(secondPath)) {
                    loadBitmapCallback.onResult(resource, null);
                } else {
                    loadBitmap(context, resource, secondPath, loadBitmapCallback);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed first load still goes on to the second request, with null as the first
                // bitmap.
                loadBitmap(context, null, secondPath, loadBitmapCallback);
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                onBitmapReady((Bitmap) resource, transition);
            }
        });
    }
}
