package evlenia;

/**
 * A chart axis: its range, labels and lines.
 */
public class AxisBase extends ComponentBase {
    private int labelCount = 6;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private Float axisMinimum;
    private Float axisMaximum;
    private FloatFormatter valueFormatter;

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean draw) {
        this.drawGridLines = draw;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean draw) {
        this.drawAxisLine = draw;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public FloatFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(FloatFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
