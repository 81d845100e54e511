/*
 * Callback that registers components on a ComponentRegistry, given the context and the Glide
 * instance.
 */
package evlenia;

import android.content.Context;

import androidx.annotation.NonNull;

/** Registers components with Glide. */
@Deprecated
public interface LegacyGlideModule {
  void registerComponents(
      @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull ComponentRegistry registry);
}
