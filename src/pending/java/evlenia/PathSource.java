/*
 * Exposes an android.graphics.Path on top of what PathBase declares.
 */
package evlenia;

import android.graphics.Path;

public interface PathSource extends PathBase {
   Path getPath();
}
