package evlenia;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one chart line and how the line, its circles, fill and values are drawn.
 */
public class LineDataSet {
    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK;
    private float lineWidth = 1f;
    private int circleColor = Color.BLACK;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillAlpha = 85;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;
    private FloatFormatter valueFormatter;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean draw) {
        this.drawCircleHole = draw;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public FloatFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(FloatFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
