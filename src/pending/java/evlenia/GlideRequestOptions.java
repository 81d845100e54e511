package evlenia;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static factories for commonly used options. The parameterless factories and
 * {@link #retainPrevious(boolean)} return shared, frozen instances.
 */
public class GlideRequestOptions extends BaseOptions<GlideRequestOptions> {
  @Nullable public static GlideRequestOptions fitCenterCache;
  @Nullable public static GlideRequestOptions centerCropCache;
  @Nullable public static GlideRequestOptions noAnimationCache;
  @Nullable public static GlideRequestOptions noTransformCache;
  @Nullable public static GlideRequestOptions dontAnimateCache;
  @Nullable public static GlideRequestOptions retainTrueCache;
  @Nullable public static GlideRequestOptions retainFalseCache;
  @Nullable public static GlideRequestOptions defaultCache;


  @CheckResult
  @NonNull
  public static GlideRequestOptions fitCenter() {
    if (fitCenterCache == null) {
      fitCenterCache = new GlideRequestOptions().withFitCenter().freeze();
    }
    return fitCenterCache;
  }


  @CheckResult
  @NonNull
  public static GlideRequestOptions noAnimation() {
    if (noAnimationCache == null) {
      noAnimationCache = new GlideRequestOptions().withNoAnimation().freeze();
    }
    return noAnimationCache;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerCrop() {
    if (centerCropCache == null) {
      centerCropCache = new GlideRequestOptions().withCenterCrop().freeze();
    }
    return centerCropCache;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions defaultOptions() {
    if (defaultCache == null) {
      defaultCache = new GlideRequestOptions().withDefaults().freeze();
    }
    return defaultCache;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions retainPrevious(boolean retain) {
    if (retain) {
      if (retainTrueCache == null) {
        retainTrueCache = new GlideRequestOptions().withRetainPrevious(true).freeze();
      }
      return retainTrueCache;
    } else {
      if (retainFalseCache == null) {
        retainFalseCache = new GlideRequestOptions().withRetainPrevious(false).freeze();
      }
      return retainFalseCache;
    }
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noTransform() {
    if (noTransformCache == null) {
      noTransformCache = new GlideRequestOptions().withNoTransform().freeze();
    }
    return noTransformCache;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions dontAnimate() {
    if (dontAnimateCache == null) {
      dontAnimateCache = new GlideRequestOptions().withDontAnimate().freeze();
    }
    return dontAnimateCache;
  }


  @CheckResult
  @NonNull
  public static <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    return new GlideRequestOptions().withOption(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    return new GlideRequestOptions().withPlaceholder(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return new GlideRequestOptions().withSizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return new GlideRequestOptions().withDiskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions frame(@IntRange(from = 0) long value) {
    return new GlideRequestOptions().withFrame(value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return new GlideRequestOptions().withDownsample(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions override(@IntRange(from = 0) int size) {
    return new GlideRequestOptions().withOverride(size);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions error(@DrawableRes int resourceId) {
    return new GlideRequestOptions().withError(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    return new GlideRequestOptions().withEncodeFormat(compressFormat);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions fallback(@Nullable Drawable drawable) {
    return new GlideRequestOptions().withFallback(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions resourceClass(@NonNull Class<?> resourceClass) {
    return new GlideRequestOptions().withResourceClass(resourceClass);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions size(int width, int height) {
    return new GlideRequestOptions().withSize(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions transform(@NonNull BaseTransform transform) {
    return new GlideRequestOptions().withTransform(transform);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return new GlideRequestOptions().withBitmapTransform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions signature(@NonNull Key signature) {
    return new GlideRequestOptions().withSignature(signature);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions quality(@IntRange(from = 0, to = 100) int value) {
    return new GlideRequestOptions().withQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions sizeSquare(int value) {
    return size(value, value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().withPlaceholderDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions applyTheme(@NonNull DataSpec theme) {
    return new GlideRequestOptions().withTheme(theme);
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof GlideRequestOptions)
      && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
