/*
 * A ConstraintLayout subclass built through the context-and-attributes constructor that XML
 * inflation uses; its final onPrepare and onRelease have empty bodies, so calls do nothing.
 */
package evlenia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstraintLayout extends ConstraintLayout {
    public CustomConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void onPrepare() {
    }

    public final void onRelease() {
    }
}
