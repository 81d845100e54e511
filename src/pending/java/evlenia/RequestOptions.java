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
public class RequestOptions extends BaseOptions<RequestOptions> {
  @Nullable public static RequestOptions fitCenterCache;
  @Nullable public static RequestOptions centerCropCache;
  @Nullable public static RequestOptions noAnimationCache;
  @Nullable public static RequestOptions noTransformCache;
  @Nullable public static RequestOptions dontAnimateCache;
  @Nullable public static RequestOptions retainTrueCache;
  @Nullable public static RequestOptions retainFalseCache;
  @Nullable public static RequestOptions defaultCache;


  @CheckResult
  @NonNull
  public static RequestOptions fitCenter() {
    if (fitCenterCache == null) {
      fitCenterCache = new RequestOptions().withFitCenter().freeze();
    }
    return fitCenterCache;
  }


  @CheckResult
  @NonNull
  public static RequestOptions noAnimation() {
    if (noAnimationCache == null) {
      noAnimationCache = new RequestOptions().withNoAnimation().freeze();
    }
    return noAnimationCache;
  }

  @CheckResult
  @NonNull
  public static RequestOptions centerCrop() {
    if (centerCropCache == null) {
      centerCropCache = new RequestOptions().withCenterCrop().freeze();
    }
    return centerCropCache;
  }

  @CheckResult
  @NonNull
  public static RequestOptions defaultOptions() {
    if (defaultCache == null) {
      defaultCache = new RequestOptions().withDefaults().freeze();
    }
    return defaultCache;
  }

  @CheckResult
  @NonNull
  public static RequestOptions retainPrevious(boolean retain) {
    if (retain) {
      if (retainTrueCache == null) {
        retainTrueCache = new RequestOptions().withRetainPrevious(true).freeze();
      }
      return retainTrueCache;
    } else {
      if (retainFalseCache == null) {
        retainFalseCache = new RequestOptions().withRetainPrevious(false).freeze();
      }
      return retainFalseCache;
    }
  }

  @CheckResult
  @NonNull
  public static RequestOptions noTransform() {
    if (noTransformCache == null) {
      noTransformCache = new RequestOptions().withNoTransform().freeze();
    }
    return noTransformCache;
  }

  @CheckResult
  @NonNull
  public static RequestOptions dontAnimate() {
    if (dontAnimateCache == null) {
      dontAnimateCache = new RequestOptions().withDontAnimate().freeze();
    }
    return dontAnimateCache;
  }


  @CheckResult
  @NonNull
  public static <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    return new RequestOptions().withOption(option, value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions placeholder(@DrawableRes int resourceId) {
    return new RequestOptions().withPlaceholder(resourceId);
  }

  @CheckResult
  @NonNull
  public static RequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return new RequestOptions().withSizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return new RequestOptions().withDiskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static RequestOptions frame(@IntRange(from = 0) long value) {
    return new RequestOptions().withFrame(value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return new RequestOptions().withDownsample(strategy);
  }

  @CheckResult
  @NonNull
  public static RequestOptions override(@IntRange(from = 0) int size) {
    return new RequestOptions().withOverride(size);
  }

  @CheckResult
  @NonNull
  public static RequestOptions error(@DrawableRes int resourceId) {
    return new RequestOptions().withError(resourceId);
  }

  @CheckResult
  @NonNull
  public static RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    return new RequestOptions().withEncodeFormat(compressFormat);
  }

  @CheckResult
  @NonNull
  public static RequestOptions fallback(@Nullable Drawable drawable) {
    return new RequestOptions().withFallback(drawable);
  }

  @CheckResult
  @NonNull
  public static RequestOptions resourceClass(@NonNull Class<?> resourceClass) {
    return new RequestOptions().withResourceClass(resourceClass);
  }

  @CheckResult
  @NonNull
  public static RequestOptions size(int width, int height) {
    return new RequestOptions().withSize(width, height);
  }

  @CheckResult
  @NonNull
  public static RequestOptions transform(@NonNull BaseTransform transform) {
    return new RequestOptions().withTransform(transform);
  }

  @CheckResult
  @NonNull
  public static RequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return new RequestOptions().withBitmapTransform(transformation);
  }

  @CheckResult
  @NonNull
  public static RequestOptions signature(@NonNull Key signature) {
    return new RequestOptions().withSignature(signature);
  }

  @CheckResult
  @NonNull
  public static RequestOptions quality(@IntRange(from = 0, to = 100) int value) {
    return new RequestOptions().withQuality(value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions sizeSquare(int value) {
    return size(value, value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions placeholderDrawable(@Nullable Drawable drawable) {
    return new RequestOptions().withPlaceholderDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public static RequestOptions applyTheme(@NonNull DataSpec theme) {
    return new RequestOptions().withTheme(theme);
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof RequestOptions)
      && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
