/*
 * Coordinator layout whose drawing and opacity are routed through a CircularRevealHelper, so a
 * circular reveal can clip or overlay its contents. The helper calls back through drawSuper and
 * isOpaqueSuper to reach the plain layout behaviour, while reveal info, cache, scrim colour and
 * overlay drawable are all held by the helper.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CircularRevealCoordinatorLayout extends CoordinatorLayout implements CircularRevealWidget {

    public CircularRevealCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    @NonNull
    public final CircularRevealHelper revealHelper;

    /**
     * The helper is assigned only after the superclass constructor returns, so any override run
     * during that constructor sees a null field.
     */
    public CircularRevealCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Null only while the superclass constructor is still running; then the layout draws
        // normally.
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Lets the helper draw the layout's own content without re-entering the overridden draw and
     * looping.
     */
    @Override
    public void drawSuper(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        return revealHelper != null ? revealHelper.isOpaque() : super.isOpaque();
    }

    @Override
    public boolean isOpaqueSuper() {
        return super.isOpaque();
    }

    /**
     * Delegates without a null check, so this and the following methods assume construction has
     * finished.
     */
    @Override
    public void buildCircularRevealCache() {
        revealHelper.buildCircularRevealCache();
    }

    @Override
    public void clearCircularRevealCache() {
        revealHelper.clearCircularRevealCache();

    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        revealHelper.setRevealInfo(revealInfo);

    }

    @Nullable
    @Override
    public RevealInfo getRevealInfo() {
        return revealHelper.getRevealInfo();
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        revealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        revealHelper.setCircularRevealOverlayDrawable(drawable);
    }
    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.getCircularRevealScrimColor();
    }
}
