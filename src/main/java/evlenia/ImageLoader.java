package evlenia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Helpers for loading images with Glide.
 * Every method does nothing for a finishing activity and ignores exceptions thrown while starting the load.
 */
public class ImageLoader {
    public static final String DECODED_TEXT = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final int BLUR_SAMPLING = 4;
    public static final int BLUR_RADIUS = 30;
    /**
     * Loads an image into an ImageView with default settings.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     */
    public static void loadDefault(final Context context, final String url, final ImageView target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with a rounded corner transformation.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     * @param cornerDp The corner radius in dp to apply
     */
    public static void loadWithPlaceholderAndCorner(final Context context, final String url,
                                                    final ImageView target, final int placeholderRes, final int cornerDp) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            int cornerPx = DimensionUtils.dpToPx(context, cornerDp);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholderRes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(cornerPx)
                    )
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with placeholder and request listener.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     * @param listener The request listener for load callbacks
     */
    public static void loadWithPlaceholderAndListener(final Context context, final String url,
                                                      final int placeholderRes, final ImageView target,
                                                      final RequestListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .addListener(listener)
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with rounded corners and a placeholder.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     * @param cornerDp The corner radius in dp to apply
     */
    public static void loadWithDefaultAndCorner(final Context context, final String url,
                                                final ImageView target, final int placeholderRes, final int cornerDp) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            int cornerPx = DimensionUtils.dpToPx(context, cornerDp);

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholderRes)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(cornerPx)
                    )
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into a target with options from {@link RequestOptions}.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The target to load the image into
     */
    public static void loadIntoTargetWithTransform(final Context context, final String url,
                                                   final Target<Drawable> target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions())
                    .dontAnimate()
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with placeholder.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     */
    public static void loadWithPlaceholderAndCrossFade(final Context context, final String url,
                                                       final int placeholderRes, final ImageView target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .centerCrop()
                    .dontAnimate()
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into a target with special handling for tablet vs phone.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The target to load the image into
     */
    public static void loadIntoTarget(final Context context, final String url, final Target<Drawable> target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            if (DeviceInfo.isTablet()) {
                Glide.with(context)
                        .load(url)
                        .dontAnimate()
                        .transform(new BlurTransformation())
                        .into(target);
            } else {
                Glide.with(context)
                        .load(url)
                        .dontAnimate()
                        .transform(new CenterCrop(), new BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING))
                        .into(target);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with placeholder and error handling.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     */
    public static void loadWithPlaceholder(final Context context, final String url,
                                           final int placeholderRes, final ImageView target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .centerCrop()
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with a request listener.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param listener The request listener for load callbacks
     */
    public static void loadWithListener(final Context context, final String url,
                                        final ImageView target, final RequestListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .addListener(listener)
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads a resource image into an ImageView with rounded corners.
     *
     * @param context The context for the image loading operation
     * @param resourceId The resource ID of the drawable to load
     * @param target The ImageView to load the image into
     * @param cornerDp The corner radius in dp to apply
     */
    public static void loadResource(final Context context, final int resourceId,
                                    final ImageView target, final int cornerDp) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            int cornerPx = DimensionUtils.dpToPx(context, cornerDp);

            Glide.with(context)
                    .asBitmap()
                    .load(resourceId)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(cornerPx)
                    )
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads a bitmap into a target, preferring the ARGB_8888 format.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The target to load the image into
     */
    public static void loadBitmapIntoTarget(final Context context, final String url,
                                            final Target<Bitmap> target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into an ImageView with placeholder and size constraints.
     *
     * @param context The context for the image loading operation
     * @param placeholderRes The resource ID of the placeholder
     * @param url The URL or path of the image to load
     * @param width The width in pixels to resize to
     * @param height The height in pixels to resize to
     * @param target The ImageView to load the image into
     */
    public static void loadWithPlaceholderAndResize(final Context context, final int placeholderRes,
                                                    final String url, final int width, final int height,
                                                    final ImageView target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .apply(new RequestOptions().override(width, height))
                    .centerCrop()
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image with rounded corners and a request listener.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes The resource ID of the placeholder
     * @param cornerDp The corner radius in dp to apply
     * @param listener The request listener for load callbacks
     */
    public static void loadWithPlaceholderAndCornerAndListener(final Context context, final String url,
                                                               final ImageView target, final int placeholderRes,
                                                               final int cornerDp, final RequestListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            int cornerPx = DimensionUtils.dpToPx(context, cornerDp);

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholderRes)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(cornerPx)
                    )
                    .addListener(listener)
                    .into(target);
        } catch (Exception ignored) {}
    }

    /**
     * Loads an image into a view target with placeholder.
     *
     * @param context The context for the image loading operation
     * @param url The URL or path of the image to load
     * @param target The view target to load the image into
     * @param placeholderRes The resource ID of the placeholder
     */
    public static void loadIntoViewTarget(final Context context, final String url,
                                          final int placeholderRes, final CustomViewTarget target) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .into(target);
        } catch (Exception ignored) {}
    }
}
