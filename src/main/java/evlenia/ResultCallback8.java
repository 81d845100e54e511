/*
 * Declares a callback that takes two flags and may throw IOException.
 */
package evlenia;

import java.io.IOException;

public interface ResultCallback8 {
    void onResult(boolean first, boolean second) throws IOException;
}
