/*
 * Draws a chart onto an Android Canvas: grid and axis lines, axis value text, and a label bubble
 * with a pointer triangle for each labelled point. It uses pixel coordinates already stored in
 * ChartAxis, ChartPoint and ChartDataPoint objects. The constructor builds the four Paint objects,
 * and the draw methods reuse them, resetting color, width or text size before each use. drawLabels
 * reads the fields set by setMargins and setMaxValues; until those setters are called the fields
 * are 0. Sizes given in dp or sp are turned into pixels with DisplayUtils and the stored Context.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * 图表绘制类
 */
public class GraphPainter {
    public static final String TAG = "evlenia.tsbuwboo";

    public float bottom;
    public float top;
    /**
     * Right edge for label bubbles; a bubble whose right side passes it is moved left by
     * overflowShift.
     */
    public float maxX;
    public float maxY;
    /**
     * Y used as a bubble's top when its computed top would be above 0.
     */
    public float minOffset;
    /**
     * Distance a bubble is moved left when it crosses maxX; it is applied once and does not clamp
     * the bubble to maxX.
     */
    public float overflowShift;

    public Paint linePaint;
    public Paint textPaint;
    public Paint arrowPaint;
    public Paint strokePaint;

    public Context context;
    public View view;

    public GraphPainter(Context context, View view) {
        this.context = context;
        this.view = view;
        // Paints are created here, so the draw methods never meet null paints.
        initPaints();
    }

    /**
     * 初始化画笔
     */
    public void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only strokePaint gets round caps; the other three keep the default cap.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 绘制标签
     *
     * @param canvas 画布
     * @param series 数据源
     * @param chart  图表
     */
    public void drawLabels(Canvas canvas, ChartSeries series, ChartAxis chart) {

        if (series == null) {
            return;
        }
        if (!series.isLabelVisible()) {
            // 不显示标签
            return;
        }

        // textPaint's size is set on every call because it is later used both to fill bubbles and
        // to draw their text.
        textPaint.setTextSize(DisplayUtils.sp2px(context, 12.0F));

        List<ChartPoint> data = series.getPoints();
        int count = data.size();
        int color;
        String text;
        float valueWidth;
        float valueHeight;
        float valueTop;
        float valueBottom;
        float rndBottom;
        float rndTop;
        float valueLeft;
        float valueRight;
        float pad;
        float arrowLeft;
        float arrowRight;

        // Corner radius in px; it is used for the rounded rectangle and also as the inset of the
        // pointer triangle from each bubble side.
        float y = DisplayUtils.dp2px(context, series.getCornerRadius()); //圆角大小

        for (int i = 0; i < count; i++) {
            ChartPoint pnt = data.get(i);
            if (!pnt.isShowLabel()) {
                continue;
            }

            text = pnt.getLabel();
            Rect rect = new Rect();
            int length = text.length();

            textPaint.getTextBounds(text, 0, length, rect);

            valueWidth = rect.width();
            valueHeight = rect.height();

            // Half-width of the bubble depends on character count: 1 char gives 2.2× text width on
            // each side, 2 chars 1×, and 0 or 3+ chars 0.6×; e.g. a 20px wide 3-char label gives a
            // 24px box.
            if (length == 1) {
                valueLeft = pnt.getX() - valueWidth * 2.2f;
                valueRight = pnt.getX() + valueWidth * 2.2f;
            } else if (length == 2) {
                valueLeft = pnt.getX() - valueWidth;
                valueRight = pnt.getX() + valueWidth;
            } else {
                valueLeft = pnt.getX() - valueWidth * 0.6f;
                valueRight = pnt.getX() + valueWidth * 0.6f;
            }

            // Text box spans from 2.5 to 0.5 text heights above the point, so its bottom sits half
            // a text height above the point.
            valueTop = pnt.getY() - valueHeight * 2.5f;
            valueBottom = pnt.getY() - valueHeight * 0.5f;
            arrowLeft = valueLeft + y;
            arrowRight = valueRight - y;
            pad = DisplayUtils.dp2px(context, 8.0F);
            // If the inset span is at least 8dp, the triangle base is narrowed to 8dp centered in
            // it; e.g. left 104, right 156 gives 126..134 (at 1px per dp). A narrower span keeps
            // its full width.
            if ((arrowRight - arrowLeft) >= pad) {
                arrowLeft += (arrowRight - arrowLeft) / 2 - DisplayUtils.dp2px(context, 4.0F);
                arrowRight = arrowLeft + DisplayUtils.dp2px(context, 8.0F);
            }

            // The clamp moves the top to minOffset but adds minOffset to the bottom, so the box
            // height changes; e.g. top -5, bottom 15 becomes minOffset, 15 + minOffset.
            if (valueTop < 0) {
                valueTop = minOffset;
                valueBottom += minOffset;
            }

            rndTop = valueTop - DisplayUtils.dp2px(context, 7.0F); //圆角按文字上移
            rndBottom = valueBottom - DisplayUtils.dp2px(context, 7.0F); //圆角按文字上移
            // Triangle x positions were fixed above, so this shift moves only the rectangle and
            // text, not the pointer base.
            if (valueRight > maxX) {
                valueRight -= overflowShift;
                valueLeft -= overflowShift;
            }

            RectF rnd = new RectF(valueLeft, rndTop, valueRight, rndBottom);
            textPaint.setColor(series.getColor());
            textPaint.setStyle(Paint.Style.FILL);//设置实心

            // textPaint first fills the bubble in the series color; its color is switched to white
            // below for the text, so it is reset here on each pass.
            canvas.drawRoundRect(rnd, y, y, textPaint);//画圆角

            arrowPaint.setStrokeWidth(3);//设置画笔的宽度
            arrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
            arrowPaint.setColor(series.getColor());//设置颜色
            Path path = new Path();//线条路径
            // Triangle runs from the base on the bubble's bottom edge to a tip 5dp above the data
            // point.
            path.moveTo(arrowLeft, rndBottom); //线段起始点
            path.lineTo(arrowRight, rndBottom); //右点
            path.lineTo(pnt.getX(), pnt.getY() - DisplayUtils.dp2px(context, 5.0F)); //点坐标
            path.lineTo(arrowLeft, rndBottom); //左点
            path.close();//闭环
            canvas.drawPath(path, arrowPaint);//画闭环

            // 写文字
            color = -1;
            // -1 is opaque white as an ARGB int.
            textPaint.setColor(color);
            // Text is centered in the bubble: x offset is half the leftover width, and the
            // baseline sits half the leftover height above the bubble bottom.
            canvas.drawText(pnt.getLabel(), valueLeft + (valueRight - valueLeft - valueWidth) / 2, rndBottom - (rndBottom - rndTop - valueHeight) / 2, textPaint);
        }
    }

    /**
     * 设置边距
     *
     * @param top
     * @param minOffset
     * @param overflowShift
     * @param bottom
     */
    public void setMargins(float top, float minOffset, float overflowShift, float bottom) {
        // Argument order (top, minOffset, overflowShift, bottom) differs from the field order, so
        // callers must pass values positionally as listed here.
        this.top = top;
        this.minOffset = minOffset;
        this.overflowShift = overflowShift;
        this.bottom = bottom;
    }

    public void setMaxValues(float maxX, float maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /**
     * 绘制网格线和坐标轴线
     *
     * @param canvas 画布
     * @param xAxis  X轴
     * @param yAxis  Y轴
     */
    public void drawConnector(Canvas canvas, ChartAxis xAxis, ChartAxis yAxis) {

        if (xAxis == null || yAxis == null) {
            return;
        }

        int i;
        int count;
        int color;

        // Vertical grid lines follow the x-axis values but are switched on and styled by the
        // y-axis settings; horizontal ones do the reverse.
        if (yAxis.isGridEnabled()) {
            // 在X轴各点处画竖直网格线
            color = yAxis.getGridColor();
            linePaint.setColor(color);//设置画笔颜色
            linePaint.setStrokeWidth(DisplayUtils.dp2px(context, yAxis.getGridWidth())); //宽度
            List<ChartDataPoint> pointsX = xAxis.getValues();

            count = pointsX.size();
            for (i = 0; i < count; i++) {
                ChartDataPoint pnt = pointsX.get(i);
                // Start is raised by the y-axis line width so grid lines reach past the axis
                // stroke.
                canvas.drawLine(pnt.getX(), yAxis.getStartY() - DisplayUtils.dp2px(context, yAxis.getAxisWidth()), pnt.getX(), yAxis.getEndY(), linePaint);//画线
            }
        }

        if (xAxis.isGridEnabled()) {//是否绘制X轴网格线
            // 在Y轴各点处画水平网格线
            color = xAxis.getGridColor();
            linePaint.setColor(color);//设置画笔颜色
            linePaint.setStrokeWidth(DisplayUtils.dp2px(context, xAxis.getGridWidth())); //宽度
            List<ChartDataPoint> pointsY = yAxis.getValues();

            count = pointsY.size();
            for (i = 0; i < count; i++) {
                ChartDataPoint pnt = pointsY.get(i);
                // Start is moved right by the x-axis line width, clearing the y-axis stroke.
                canvas.drawLine(yAxis.getStartX() + DisplayUtils.dp2px(context, xAxis.getAxisWidth()), pnt.getY(), xAxis.getEndX(), pnt.getY(), linePaint);//画线
            }
        }

        // X轴画线
        color = xAxis.getAxisColor();
        linePaint.setColor(color);//设置画笔颜色
        linePaint.setStrokeWidth(DisplayUtils.dp2px(context, xAxis.getAxisWidth())); //宽度
        canvas.drawLine(xAxis.getStartX(), xAxis.getStartY(), xAxis.getEndX(), xAxis.getEndY(), linePaint);//画线

        // Y轴画线
        color = yAxis.getAxisColor();
        linePaint.setColor(color);//设置画笔颜色
        linePaint.setStrokeWidth(DisplayUtils.dp2px(context, yAxis.getAxisWidth())); //宽度
        canvas.drawLine(yAxis.getStartX(), yAxis.getStartY(), yAxis.getEndX(), yAxis.getEndY(), linePaint);//画线
    }

    /**
     * 画值
     *
     * @param canvas 画布
     * @param xAxis  X轴
     * @param yAxis  Y轴
     */
    public void drawValues(Canvas canvas, ChartAxis xAxis, ChartAxis yAxis) {

        if (xAxis == null || yAxis == null) {
            return;
        }

        int i;
        int count;
        int color;
        float offset;
        String title;

        float textWidth;
        float textHeight;

        color = xAxis.getTextColor();
        linePaint.setColor(color);//设置画笔颜色
        linePaint.setTextSize(DisplayUtils.sp2px(context, xAxis.getTextSize()));

        Paint.FontMetrics fm = linePaint.getFontMetrics();
        // Full line height, used below to raise x labels by half of it above each point's y.
        textHeight = fm.descent - fm.ascent;

        List<ChartDataPoint> lst = xAxis.getValues();
        if (xAxis.isValuesVisible()) {
            count = lst.size();
            for (i = 0; i < count; i++) {
                ChartDataPoint pnt = lst.get(i);
                // Only x-axis values check isVisible; every y-axis value is drawn.
                if (!pnt.isVisible()) {
                    continue;
                }
                title = pnt.getText();
                textWidth = linePaint.measureText(title);
                offset = textWidth / 2;
                // x labels are centered horizontally on the point.
                canvas.drawText(title, pnt.getX() - offset, pnt.getY() - textHeight / 2, linePaint);
            }
        }

        color = yAxis.getTextColor();
        linePaint.setColor(color);//设置画笔颜色
        linePaint.setTextSize(DisplayUtils.sp2px(context, yAxis.getTextSize()));
        List<ChartDataPoint> lst2 = yAxis.getValues();
        if (yAxis.isValuesVisible()) {
            for (ChartDataPoint pnt : lst2) {
                title = pnt.getText();
                textWidth = linePaint.measureText(title);
                // y labels start 1.1× their width left of the point, so they end 0.1× width short
                // of it; e.g. 40px text spans x-44 to x-4.
                offset = textWidth * 1.1f;
                canvas.drawText(title, pnt.getX() - offset, pnt.getY(), linePaint);
            }
        }
    }

    public final boolean isInsideCircle(float x, float y, float centerX, float centerY, float radius) {
        double v = Math.pow((centerX - x), 2) + Math.pow((centerY - y), 2);
        // Compares squared distance with 2×radius², so the hit area has radius radius×√2; with
        // radius 10 a point 14px away (196 ≤ 200) counts as inside.
        return (Math.pow(radius, 2) * 2) >= v;//距离平方
    }

}
