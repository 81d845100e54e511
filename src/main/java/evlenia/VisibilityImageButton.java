/*
 * An ImageButton that remembers a visibility value separately from the one actually applied.
 * Normal setVisibility calls update both. setVisibilityInternal with false changes only what is
 * shown, and getCurrentVisibility keeps reporting the last recorded value.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint({"AppCompatCustomView"})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class VisibilityImageButton extends ImageButton {
    // Seeded from the view's visibility after the superclass constructor applies XML attributes.
    public int currentVisibility;

    public VisibilityImageButton(final Context context) {
        this(context, null);
    }

    public VisibilityImageButton(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public VisibilityImageButton(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.currentVisibility = this.getVisibility();
    }

    // With b false the view changes but currentVisibility keeps its earlier value.
    public final void setVisibilityInternal(final int n, final boolean b) {
        super.setVisibility(n);
        if (b) {
            this.currentVisibility = n;
        }
    }

    public final int getCurrentVisibility() {
        return this.currentVisibility;
    }

    @Override
    public void setVisibility(final int n) {
        this.setVisibilityInternal(n, true);
    }
}
