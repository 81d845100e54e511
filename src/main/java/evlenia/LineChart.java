package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * A line chart view: its data sets drawn over an x range that can be dragged sideways, the x
 * labels below or above, an optional marker at the highlighted value, and a tap selects the
 * nearest value.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final int touchSlop;
    private Description description = new Description();
    private LineData data;
    private BaseMarkerView marker;
    private Highlight highlight;
    private OnChartValueSelectedListener selectedListener;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float extraTopOffset;
    private float extraBottomOffset;
    private float visibleXRange;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float scroll;
    private float downX;
    private float downScroll;
    private boolean dragged;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(LineData data) {
        this.data = data;
        scroll = 0f;
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /**
     * How many x units show across the chart at once; the rest is reached by dragging.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRange = maxXRange;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setMarker(BaseMarkerView marker) {
        this.marker = marker;
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlight = new Highlight(x, dataSetIndex);
        invalidate();
    }

    public Highlight getHighlight() {
        return highlight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float minX() {
        if (xAxis.getAxisMinimum() != null) return xAxis.getAxisMinimum();
        float min = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float maxX() {
        if (xAxis.getAxisMaximum() != null) return xAxis.getAxisMaximum();
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private float minY() {
        if (axisLeft.getAxisMinimum() != null) return axisLeft.getAxisMinimum();
        float min = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) min = Math.min(min, e.getY());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float maxY() {
        if (axisLeft.getAxisMaximum() != null) return axisLeft.getAxisMaximum();
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getY());
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    private float range() {
        float full = Math.max(maxX() - minX(), 0f);
        float range = visibleXRange > 0 ? Math.min(visibleXRange, full) : full;
        return range <= 0f ? 1f : range;
    }

    private float left() {
        return getPaddingLeft() + dp(12f);
    }

    private float plotWidth() {
        return getWidth() - getPaddingRight() - dp(12f) - left();
    }

    private float top() {
        return getPaddingTop() + dp(extraTopOffset);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - dp(extraBottomOffset) - xAxis.getTextSize() * 1.5f;
    }

    private float pixelX(float x) {
        return left() + (x - minX()) * plotWidth() / range() - scroll;
    }

    private float pixelY(float y) {
        float span = maxY() - minY();
        return bottom() - (y - minY()) / (span == 0f ? 1f : span) * (bottom() - top());
    }

    private float maxScroll() {
        return Math.max(0f, (maxX() - minX()) * plotWidth() / range() - plotWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), paint);
        }
        drawMarker(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getColor());
        paint.setTextSize(xAxis.getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, Math.round(range() / Math.max(1, xAxis.getLabelCount())));
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? bottom() + xAxis.getTextSize() * 1.3f : top() - xAxis.getTextSize() * 0.3f;
        for (float x = minX(); x <= maxX(); x += step) {
            FloatFormatter formatter = xAxis.getValueFormatter();
            String label = formatter != null ? formatter.formatFloat(x) : String.valueOf((int) x);
            canvas.drawText(label, pixelX(x), labelY, paint);
            if (xAxis.isDrawGridLines()) {
                canvas.drawLine(pixelX(x), top(), pixelX(x), bottom(), paint);
            }
        }
        if (xAxis.isDrawAxisLine()) {
            canvas.drawLine(left(), bottom(), left() + plotWidth(), bottom(), paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float prevX = pixelX(entries.get(i - 1).getX());
                float prevY = pixelY(entries.get(i - 1).getY());
                float mid = (x - prevX) / 2f;
                path.cubicTo(prevX + mid, prevY, x - mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(path);
            fill.lineTo(pixelX(entries.get(entries.size() - 1).getX()), bottom());
            fill.lineTo(pixelX(entries.get(0).getX()), bottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(set.getValueTextSize()));
        for (Entry e : entries) {
            float x = pixelX(e.getX());
            float y = pixelY(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHole()) {
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
            }
            FloatFormatter formatter = set.getValueFormatter();
            paint.setColor(set.getValueTextColor());
            canvas.drawText(formatter != null ? formatter.formatFloat(e.getY()) : String.valueOf(e.getY()),
                    x, y - dp(set.getCircleRadius()) - dp(4f), paint);
        }
    }

    private Entry entryFor(Highlight h) {
        if (h == null || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        for (Entry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    private void drawMarker(Canvas canvas) {
        Entry entry = entryFor(highlight);
        if (marker == null || entry == null) return;
        marker.bindData(entry, highlight);
        FloatPoint offset = marker.getOffset();
        int saved = canvas.save();
        canvas.translate(pixelX(entry.getX()) + offset.x, pixelY(entry.getY()) + offset.y);
        marker.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScroll = scroll;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) dragged = true;
                if (dragged) {
                    scroll = Math.max(0f, Math.min(maxScroll(), downScroll + downX - event.getX()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) select(event.getX());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(float touchX) {
        Entry nearest = null;
        int nearestSet = 0;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getEntries()) {
                if (nearest == null || Math.abs(pixelX(e.getX()) - touchX) < Math.abs(pixelX(nearest.getX()) - touchX)) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null) {
            highlight = null;
            if (selectedListener != null) selectedListener.onNothingSelected();
        } else {
            highlight = new Highlight(nearest.getX(), nearestSet);
            if (selectedListener != null) selectedListener.onValueSelected(nearest, highlight);
        }
        invalidate();
    }
}
