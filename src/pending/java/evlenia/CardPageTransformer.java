package evlenia;

import android.view.View;

/**
 * Applies a scaling and fading animation effect to a page during a page scroll.
 */
public class CardPageTransformer implements PageScrollTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Scale the page based on its position relative to the center of the screen.
        float scale = 1 - 0.2f * Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);

        // Fade the page based on its position relative to the center of the screen.
        page.setAlpha(1 - 0.5f * Math.abs(position));
    }
}
