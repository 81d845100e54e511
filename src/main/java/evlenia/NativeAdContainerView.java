package evlenia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** {@link BaseNativeContainer} under the name the weather pages' views extend. */
public class NativeAdContainerView extends BaseNativeContainer {

    public NativeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
