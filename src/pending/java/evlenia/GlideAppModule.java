/*
 * Base Glide module with an empty options hook; it keeps manifest module parsing enabled.
 */
package evlenia;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * @see GlideOptionsModule
 */
public abstract class GlideAppModule extends BaseGlideModule implements GlideOptionsModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }

    /**
     * Returning true leaves manifest parsing on.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }
}
