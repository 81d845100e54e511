package evlenia;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Provides a fraction of the height of the image.
 */
public final class HeightFraction implements RectMeasure {

    public final float percent;

    /**
     * Create a height in pixels based on the passed percentage of the image height.
     *
     * @param percent float: the percentage of the image's height.
     */
    public HeightFraction(@FloatRange(from = 0f, to = 1f) float percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HeightFraction)) {
            return false;
        }
        HeightFraction other = (HeightFraction) obj;
        return percent == other.percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{percent});
    }

    @Override
    public float percentOfHeight(@NonNull RectF boundingRectangle) {
        return percent * boundingRectangle.height();
    }

    @FloatRange(from = 0f, to = 1f)
    public float getPercent() {
        return percent;
    }

}
