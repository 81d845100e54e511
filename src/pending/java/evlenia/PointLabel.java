/*
 * Chart component describing a text label anchored at a point, right-aligned by default with a
 * text size from ChartUtils.dp(8f). setPoint creates the Point2F once and afterwards updates its
 * coordinates in place, so callers holding the result of getPoint see later moves.
 */
package evlenia;

import android.graphics.Paint;

/**
 * 点的label
 */
public class PointLabel extends ComponentBase {
    /**
     * 坐标点
     */
    public Point2F point;
    public String text= StringCipher.decode(new byte[]{}, new byte[]{77, 79});
    /**
     * 点的位置
     */
    public Paint.Align align= Paint.Align.RIGHT;

    public PointLabel(){
        this.textSize = ChartUtils.dp(8f);
    }

    public void setPoint(float x,float y){
        Point2F point = this.point;
        if(point==null) {
            this.point = Point2F.of(x, y);
        }else{
            point.x=x;
            point.y=y;
        }
    }
    public void setText(String text){
        this.text=text;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    public String getText() {
        return text;
    }

    public Point2F getPoint() {
        return point;
    }
}
