/*
 * Declares a chainable contract for starting a load from many kinds of source: string, Uri, URL,
 * File, byte array, any object, resource id, Bitmap or Drawable. Each method returns T, and
 * @CheckResult flags callers who drop it.
 */
package evlenia;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface LoadSources<T> {

    @CheckResult
    @NonNull
    T load(@Nullable String string);

    @CheckResult
    @NonNull
    T loadUri(@Nullable Uri uri);

    @Deprecated
    @CheckResult
    T loadUrl(@Nullable URL url);

    @CheckResult
    @NonNull
    T loadFile(@Nullable File file);

    @CheckResult
    @NonNull
    T loadByteArray(@Nullable byte[] byteArray);

    @CheckResult
    @NonNull
    T loadObject(@Nullable Object object);

    @CheckResult
    @NonNull
    T loadResource(@DrawableRes @RawRes @Nullable Integer resourceId);

    @CheckResult
    @NonNull
    T loadBitmap(@Nullable Bitmap bitmap);

    @CheckResult
    @NonNull
    T loadDrawable(@Nullable Drawable drawable);
}
