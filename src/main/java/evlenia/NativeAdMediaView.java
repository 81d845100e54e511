package evlenia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** {@link BaseMediaContainer} under the name the weather pages' views extend. */
public class NativeAdMediaView extends BaseMediaContainer {

    public NativeAdMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
