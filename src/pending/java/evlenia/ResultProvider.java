/*
 * Maps a Request to a Result and may return null instead of a Result.
 */
package evlenia;

import androidx.annotation.Nullable;

public interface ResultProvider {

    @Nullable
    Result resolve(Request request);

}
