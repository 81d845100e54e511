package evlenia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The view inside a native ad where its image or video goes. */
public class BaseMediaContainer extends FrameLayout {

    public BaseMediaContainer(@NonNull Context context) {
        super(context);
    }

    public BaseMediaContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMediaContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
