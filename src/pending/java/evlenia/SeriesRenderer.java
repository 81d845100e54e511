/*
 * Draws a chart's data sets onto a Canvas, using the animator, viewport and paints of the
 * DataRenderer base class. Each set from dataProvider is mapped to pixels by the Node transformer
 * for its axis, scaled by the animator's X and Y phases, and clipped against the viewport.
 * drawSeriesAll draws points with each set's ValueDrawer, drawBackground draws value text and
 * icons, and drawHighlighted places highlights and draws their lines.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.List;

/**
 *
 * 数据绘制
 *
 */
public class SeriesRenderer extends DataRenderer {

    public DataProvider dataProvider;

    public SeriesRenderer(DataProvider chart, ChartView animator, Scale viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = chart;
    }

    @Override
    public void initBuffers() {

    }

    /**
     * Reused for every entry in drawValues: it is filled with the data x and the phase-scaled y,
     * then converted to pixels in place.
     */
    public float[] point = new float[2];

    public void drawValues(Canvas canvas, DataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        Scale viewPortHandler = this.viewPortHandler;
        Node trans = dataProvider.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();

        ValueDrawer formatter = dataSet.getDrawer();

        // A set without a drawer only logs a message and draws nothing.
        if (formatter == null) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            return;
        }

        // Only the first ceil(count × phaseX) entries are drawn, capped at count; for example, 10
        // entries at phaseX 0.35 give ceil(3.5) = 4.
        int boundsRangeCount = (int) Math.min(
                Math.ceil((float)(dataSet.getEntryCount()) * animator.getPhaseX()),
                (float)(dataSet.getEntryCount())
        );

        for (int j = 0; j < boundsRangeCount; j++) {

            Entry entry = dataSet.getEntryForIndex(j);

            point[0] = entry.getX();
            point[1] = entry.getY() * phaseY;

            trans.pointValuesToPixel(point);

            // The loop stops at the first point right of the viewport, so later entries are not
            // drawn; points left of it or outside vertically are skipped.
            if (!viewPortHandler.isInBoundsRight(point[0]))
                break;

            if (!viewPortHandler.isInBoundsLeft(point[0])
                    || !viewPortHandler.isVerticalInBounds(point[1]))
                continue;

            // The colour index is the entry index halved, so entries 0 and 1 share colour 0 and
            // entries 2 and 3 share colour 1.
            renderPaint.setColor(dataSet.getColor(j / 2));  //在这里改颜色

            formatter.draw(
                    canvas,dataSet,viewPortHandler,point[0],point[1],renderPaint
            );
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }


    /**
     * 渲染文字
     *
     */
    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        labelPaint.setColor(color);
        c.drawText(valueText, x, y, labelPaint);
    }


    /**
     *
     * 渲染数值文字与图标
     */
    @Override
    public void drawBackground(Canvas c) {
        if (!isReady(dataProvider))
            return;

        List<DataSet> dataSets = dataProvider.getData().getDataSets();

        for (int i =0; i < dataProvider.getData().getDataSetCount(); i++) {// 获取数据条设定

            DataSet dataSet = dataSets.get(i);

            if (!shouldDraw(dataSet))// 判断是否绘制
                continue;

            if (dataSet.getEntryCount() < 1) {  // 判断数据量是否至少为一
                continue;
            }

            prepareBuffer(dataSet);


            state.setDataSet(dataProvider, dataSet);

            Node trans = dataProvider.getTransformer(dataSet.getAxisDependency());

            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();

            // Returns interleaved x,y pairs covering state.minX to state.maxX, so positions[j] is
            // an x value and positions[j + 1] its y value.
            float[] positions = trans.valuesToPixels(dataSet, phaseX, phaseY, state.minX, state.maxX);

            // Labels are lifted by the value text size converted with Density.dp, so they sit
            // above their points.
            float maxLabelHeight = Density.dp(dataSet.getValueTextSize());

            ValueFormatter formatter = dataSet.getValueFormatter();

            // The icon offset is converted to pixels, then handed back with Margins.recycle after
            // this set's loop, so it must not be used after that.
            Margins iconsOffset = Margins.obtain(dataSet.getMargins());
            iconsOffset.x = Density.dp(iconsOffset.x);
            iconsOffset.y = Density.dp(iconsOffset.y);

            for (int j = 0; j < positions.length; j += 2) {

                if (!viewPortHandler.isInBoundsRight(positions[j]))
                    break;

                if (!viewPortHandler.isInBoundsLeft(positions[j])
                        || !viewPortHandler.isVerticalInBounds(positions[j + 1]))
                    continue;

                // j / 2 counts pairs from the first entry in range, so with minX 5 and j 4 this
                // reads entry 7; the same index picks the value colour.
                Entry entry = dataSet.getEntryForIndex(j / 2 + state.minX);

                if (dataSet.isDrawValues()) {
                    drawValue(c, formatter.format(entry),
                            positions[j],
                            positions[j + 1] - maxLabelHeight,
                            dataSet.getValueColor(j / 2 + state.minX));
                }

                // Icons are drawn at their own intrinsic size, shifted from the point by the pixel
                // offset.
                if (entry.getIcon() != null && dataSet.isDrawIcons()) {  //显示icon
                    Drawable icon = entry.getIcon();
                    Density.drawIcon(
                            c, icon, (int)(positions[j] + iconsOffset.x), (int)(positions[j + 1] + iconsOffset.y),
                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }

            Margins.recycle(iconsOffset);
        }
    }

    @Override
    public void drawSeriesAll(Canvas c) {
        // Invisible sets are skipped here; drawValues then skips empty sets and sets without a
        // drawer.
        for (DataSet set : dataProvider.getData().getDataSets()) {
            if (set.isVisible()) {
                drawValues(c, set);
            }
        }
    }

    /**
     * 渲染高亮区域
     */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] high) {
        ChartData chartData = dataProvider.getData();
        for (Highlight indices : high) {
            DataSet dataSet = (DataSet) chartData.getDataSetByIndex(indices.getDataSetIndex());

            // Highlights whose data set is missing or has highlighting turned off are skipped.
            if (dataSet == null || !dataSet.isHighlightEnabled()) {
                continue;
            }
            Entry e = dataSet.getEntryByValues(indices.getX(), indices.getY());
            if (!this.isInBoundsEntry(e,dataSet))
                continue;


            Node trans = dataProvider.getTransformer(dataSet.getAxisDependency());

            // y is scaled by phaseY like the drawn points, so the highlight follows the animation.
            float yVal = e.getY() * animator.getPhaseY(); // 获取y值

            PixelPoint pt = trans.getMarkerPosition(e.getX(), yVal);// 获取最终坐标

            // The pixel position is stored on the Highlight before its lines are drawn.
            indices.setDraw((float)pt.x, (float)pt.y);

            drawHighlightLines(canvas, (float)pt.x, (float)pt.y, dataSet);
        }
    }

}
