package evlenia;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * A {@link PorterDuffColorFilter} that tints with the given color using {@link PorterDuff.Mode#SRC_ATOP}.
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {
  public SrcAtopColorFilter(@ColorInt int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
