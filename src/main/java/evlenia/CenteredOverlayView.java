package evlenia;

import android.content.Context;

import com.com.weather.R;
import org.jetbrains.annotations.NotNull;

public final class CenteredOverlayView extends BaseMarkerView {
    public CenteredOverlayView(@NotNull Context context) {
        super(context, R.layout.sssurbw);
    }

    // Shifts the view so that it is centered on the marked point.
    @Override
    @NonNullResult
    public FloatPoint getOffset() {
        // Width is halved as an integer before the cast but height as a float, so a 101×101 view
        // gets offset (-50, -50.5).
        return new FloatPoint(-(float) (getWidth() / 2), -((float) getHeight() / 2));
    }

    @Override
    public void bindData(@NotNull Entry entry, @NotNull Highlight highlight) {
        super.bindData(entry, highlight);
    }
}
