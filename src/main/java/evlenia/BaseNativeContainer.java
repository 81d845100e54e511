package evlenia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The view that holds a native ad: its layout goes in as the first child, and the ad binds to it. */
public class BaseNativeContainer extends FrameLayout {

    public BaseNativeContainer(@NonNull Context context) {
        super(context);
    }

    public BaseNativeContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNativeContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
