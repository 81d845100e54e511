/*
 * Holds the drawing settings shared by chart components: an enabled flag, text size, color,
 * typeface, and shadow radius and offset. The text-size and shadow setters convert their inputs
 * with ChartUtils.dp before storing them, so the getters return converted values.
 */
package evlenia;

import android.graphics.Typeface;

public abstract class ComponentBase {

    public boolean enabled = true;

    /**
     * These defaults are raw 5.0 values, not passed through ChartUtils.dp, unlike values set
     * through setShadowRadius or setShadowDy.
     */
    public float shadowRadius = 5.0f;

    public float shadowDy = 5.0f;

    public float textSize;

    public int color = 0xff000000;

    public Typeface typeface = null;

    public ComponentBase() {
        this.enabled = true;
        this.textSize = ChartUtils.dp(10.0f);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * The input is clamped to 6..24 before conversion: 30 is stored as dp(24) and 2 as dp(6).
     */
    public void setTextSize(float textSize) {
        if (textSize > 24.0f)
            textSize = 24.0f;
        else if (textSize < 6.0f)
            textSize = 6.0f;
        this.textSize = ChartUtils.dp(textSize);
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = ChartUtils.dp(shadowRadius);
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = ChartUtils.dp(shadowDy);
    }

}
