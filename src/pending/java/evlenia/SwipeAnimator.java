/*
 * Applies a horizontal swipe by passing the given x translation, with a y of zero, to a
 * SwipeAnimatedState. animateSwipe forwards to applySwipe with half the translation as the
 * maximum, so 120 becomes 60. isReversed returns false.
 */
package evlenia;

import androidx.annotation.NonNull;

public class SwipeAnimator {
    public boolean isReversed() {
        return false;
    }

    /**
     * Delegates to {@link #applySwipe} with half the translation as the maximum translation.
     */
    @Deprecated
    public void animateSwipe(
            float translationX, float velocityX, @NonNull SwipeAnimatedState swipeAnimatedState) {
        applySwipe(translationX, translationX / 2f, velocityX, swipeAnimatedState);
    }

    public void applySwipe(
            float translationX,
            float maxTranslationX,
            float velocityX,
            @NonNull SwipeAnimatedState swipeAnimatedState) {
        swipeAnimatedState.setTranslation(translationX, 0f);
    }
}
