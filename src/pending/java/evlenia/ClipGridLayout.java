/*
 * A GridLayout that hands drawing, opacity and clip settings to a ClipHelper built with this view.
 * draw and isOpaque go through the helper, and the other ClipCapable methods forward to it
 * directly. superDraw and isBaseOpaque expose GridLayout's own draw and isOpaque. Callers can use
 * them to bypass the helper without re-entering the overrides in this class.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.GridLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** GridLayout，绘制与裁剪交给 ClipHelper。 */
public class ClipGridLayout extends GridLayout implements ClipCapable {
    /**
     * Field initialisers run only after the GridLayout constructor returns, so any override called
     * during that constructor sees this field as null.
     */
    @NonNull
    public final ClipHelper delegate = new ClipHelper(this);

    public ClipGridLayout(Context context) {
        this(context, null);
    }

    public ClipGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    @Override
    public OutlineProvider getClipProvider() {
        return delegate.getOutlineProvider();
    }

    @Override
    public void setClipProvider(@Nullable OutlineProvider provider) {
        delegate.setOutlineProvider(provider);
    }

    @Override
    public boolean isBaseOpaque() {
        return super.isOpaque();
    }

    /**
     * Calls GridLayout.draw directly and skips the override below, so it cannot loop back into
     * delegate.draw.
     */
    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 父类构造期间 delegate 可能尚未初始化
        if (delegate != null) {
            delegate.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void clearClip() {
        delegate.clearClip();
    }

    @Override
    public boolean isOpaque() {
        // While delegate is still null, this falls back to GridLayout's own opacity answer.
        if (delegate != null) {
            return delegate.isOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public int getCornerRadius() {
        return delegate.getCornerRadius();
    }

    @Nullable
    @Override
    public Drawable getClipBackground() {
        return delegate.getClipBackground();
    }

    @Override
    public void setClipColor(@ColorInt int color) {
        delegate.setClipColor(color);
    }

    @Override
    public void applyBackground(@Nullable Drawable background) {
        delegate.applyBackground(background);
    }

    @Override
    public void refreshClip() {
        delegate.refreshClip();
    }
}
