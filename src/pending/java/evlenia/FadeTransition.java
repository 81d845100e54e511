/*
 * Builds fade animators for views that appear or disappear. Each animator drives a 0-to-1 fraction
 * and passes it with four bounds to Interpolator2.lerp to set the view's alpha every frame. When
 * the animator ends, it writes a fixed alpha. The alpha field, 0.35 by default, is one of the
 * bounds in both directions.
 */
package evlenia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class FadeTransition implements VisibilityTransition {

    public static final float DEFAULT_ALPHA = 0.35f;
    public float alpha = DEFAULT_ALPHA;

    @Override
    @Nullable
    public Animator createDisappear(@NonNull ViewGroup container, @NonNull View view) {
        final float viewAlpha = view.getAlpha();
        // A view already at alpha 0 is treated as opaque, so the alpha written at the end is 1
        // rather than 0; a view at 0.8 gets 0.8 back.
        final float startingAlpha = viewAlpha == 0 ? 1 : viewAlpha;
        return createAlphaAnimator(view, startingAlpha, 0, 0, alpha, startingAlpha);
    }

    @Override
    @Nullable
    public Animator createAppear(@NonNull ViewGroup container, @NonNull View view) {
        final float viewAlpha = view.getAlpha();
        final float finAlpha = viewAlpha == 0 ? 1 : viewAlpha;
        // Appearing uses 0 and finAlpha as the first pair of bounds and the alpha field and 1 as
        // the second; finAlpha is written when the animator ends.
        return createAlphaAnimator(view, 0, finAlpha, alpha, 1, finAlpha);
    }

    public static Animator createAlphaAnimator(
            final View view,
            final float startInput,
            final float startOutput,
            @FloatRange(from = 0, to = 1) final float endInput,
            @FloatRange(from = 0, to = 1) final float endOutput,
            final float finalAlpha) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float distance = (Float) valueAnimator.getAnimatedValue();
                        view.setAlpha(Interpolator2.lerp(startInput, startOutput,
                                endInput, endOutput, distance));
                    }
                });
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Also runs when a started animator is cancelled, so the view does not
                        // keep an intermediate alpha.
                        view.setAlpha(finalAlpha);
                    }
                });
        return animator;
    }

    public void setAlpha(@FloatRange(from = 0, to = 1) float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
