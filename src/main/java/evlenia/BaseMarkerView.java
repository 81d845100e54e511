package evlenia;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * A view drawn over the chart at the highlighted value, shifted by its offset.
 */
public class BaseMarkerView extends RelativeLayout {

    public BaseMarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public FloatPoint getOffset() {
        return new FloatPoint(0f, 0f);
    }

    /**
     * Fills the view for the highlighted entry and lays it out at its own size.
     */
    public void bindData(Entry entry, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
