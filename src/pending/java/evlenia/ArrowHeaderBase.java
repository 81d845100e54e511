/*
 * Base for a pull-to-refresh header built from an arrow icon, a spinner icon and a title, with
 * fluent setters typed to the subclass through T and self(). The refresh layout drives it:
 * onInitialized stores the kernel and pushes the accent color, onReleased starts the spinner via
 * onStartAnimator, and onFinish stops and hides the spinner and returns finishDuration. onMeasure
 * fixes default paddings once and records the tallest child as contentHeight, which later decides
 * the padding under an exact height. Explicit color setters raise hasAccentColor or hasTextColor
 * so that theme colors from setPrimaryColors don't override them, and the three views must be
 * assigned before any method here runs.
 */
package evlenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.footer.classics.R;

public abstract class ArrowHeaderBase<T extends ArrowHeaderBase<?>> extends RefreshComponentBase implements RefreshHeader {

    /**
     * View ids for the arrow, title and progress children, published as constants; nothing in this
     * class looks them up.
     */
    public static final int pullIconId = R.id.srl_classics_arrow;
    public static final int titleId = R.id.srl_classics_title;
    public static final int progressId = R.id.srl_classics_progress;

    /**
     * Assigned outside this class; every callback and setter dereferences these without a null
     * check, so they must be set before the header is measured or configured.
     */
    public ImageView arrowView;
    public ImageView progressView;
    public TextView titleView;
    /**
     * Sent to the kernel as the background color in onInitialized, and again whenever
     * setAccentColor runs after that.
     */
    public int accentColor;
    /**
     * Become true only through an explicit setAccentColor or setTextColor call; setPrimaryColors
     * puts them back to false after applying a theme color, so its own calls never lock out later
     * theme colors.
     */
    public boolean hasAccentColor;
    public boolean hasTextColor;
    /**
     * Null until onInitialized; setters check for null and skip remeasure or color requests until
     * then.
     */
    public RefreshKernel listener;
    /**
     * Drawables tinted by setTextColor; each is set to null when a custom arrow or progress image
     * replaces it, so later color changes no longer reach it.
     */
    public BaseDrawable arrowDrawable;
    public BaseDrawable progressDrawable;

    /**
     * Value that onFinish hands back to the refresh layout; setFinishDuration changes it.
     */
    public int finishDuration = 500;

    /**
     * Placeholders only; the first onMeasure overwrites both with the view's real padding, or with
     * 20dp where that padding is zero.
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;
    /**
     * Zero means the first measure pass hasn't happened yet; after that it holds the tallest
     * child's measured height and is never recomputed.
     */
    public int contentHeight = 0;

    public ArrowHeaderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerStyle = SpinnerStyle.DEFAULT;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The visibility check keeps a repeated call from restarting the animation; onFinish sets
        // GONE, so the next refresh passes the check again.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // For a non-animatable image, the view rotates to 36000 degrees over 100000 ms,
                // which is 100 turns or about one turn per second on average, so the spin lasts
                // for the whole refresh.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final View thisView = arrowView;
        final View progressView = this.progressView;
        // Cancels view rotations and stops a running drawable so that nothing keeps animating
        // after detach.
        thisView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = this.progressView.getDrawable();
        if (drawable instanceof Animatable) {
            if (((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        ImageView HeaderView = progressView;
        Drawable drawable = HeaderView.getDrawable();
        if (drawable instanceof Animatable) {
            if (((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        } else {
            // Jumps the rotation back to 0 so that the next onStartAnimator spins from the
            // starting angle again.
            HeaderView.animate().rotation(0).setDuration(0);
        }
        // GONE re-arms the visibility check in onStartAnimator.
        HeaderView.setVisibility(GONE);
        return finishDuration;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs once only: it picks up the real padding, replaces a zero top or bottom with 20dp,
        // and lets children draw outside the padding area.
        if (contentHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                if (paddingTop == 0) {
                    paddingTop = DensityUtil.dp2px(20);
                }
                if (paddingBottom == 0) {
                    paddingBottom = DensityUtil.dp2px(20);
                }
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height smaller than the content, equal negative padding centers the
        // content; for example, a height of 40 and a content height of 60 give (40-60)/2 = -10 top
        // and bottom. Otherwise vertical padding is dropped, and on the first pass contentHeight
        // is 0, so padding is always dropped there.
        if (heightMode == MeasureSpec.EXACTLY) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize < contentHeight) {
                int padding = (heightSize - contentHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Any other mode restores the stored paddings, so the header wraps its content plus
            // padding.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = 0;
        // Records the tallest child after super.onMeasure so that later passes can compare exact
        // heights against it.
        if (contentHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int height = child.getMeasuredHeight();
                if (measuredHeight < height) {
                    measuredHeight = height;
                }
            }
            contentHeight = measuredHeight;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The spinner starts as soon as the user releases.
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        listener = kernel;
        // Pushes the current accent color, which covers any setAccentColor call made before the
        // kernel existed.
        listener.requestBackgroundColor(this, accentColor);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array changes nothing. colors[0] becomes the accent unless the background is a
        // bitmap or an accent was set explicitly; colors[1], if present, becomes the text color
        // unless one was set explicitly.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable) && !hasAccentColor) {
                setAccentColor(colors[0]);
                hasAccentColor = false;
            }
            if (!hasTextColor) {
                if (colors.length > 1) {
                    setTextColor(colors[1]);
                }
                hasTextColor = false;
            }
        }
    }

    public T setArrowBitmap(Bitmap bitmap) {
        // Dropping the reference stops setTextColor from tinting the replaced drawable.
        arrowDrawable = null;
        arrowView.setImageBitmap(bitmap);
        return self();
    }

    public T setArrowDrawable(Drawable drawable) {
        arrowDrawable = null;
        arrowView.setImageDrawable(drawable);
        return self();
    }

    public T setArrowRes(@DrawableRes int resId) {
        arrowDrawable = null;
        arrowView.setImageResource(resId);
        return self();
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        this.spinnerStyle = style;
        return self();
    }

    /**
     * Sets width and height in pixels by changing the existing layout params, so the view must
     * already have them.
     */
    public T setArrowSize(int size) {
        ViewGroup.LayoutParams lpArrow = arrowView.getLayoutParams();
        lpArrow.width = size;
        lpArrow.height = size;
        arrowView.setLayoutParams(lpArrow);
        return self();
    }

    /**
     * Same as setArrowSize after converting dp to pixels.
     */
    public T setArrowSizeDp(float dp) {
        final View arrowView = this.arrowView;
        ViewGroup.LayoutParams lp = arrowView.getLayoutParams();
        lp.width = lp.height = DensityUtil.dp2px(dp);
        arrowView.setLayoutParams(lp);
        return self();
    }

    public T setProgressBitmap(Bitmap bitmap) {
        progressDrawable = null;
        progressView.setImageBitmap(bitmap);
        return self();
    }

    public T setProgressDrawable(Drawable drawable) {
        progressDrawable = null;
        progressView.setImageDrawable(drawable);
        return self();
    }

    public T setProgressRes(@DrawableRes int resId) {
        progressDrawable = null;
        progressView.setImageResource(resId);
        return self();
    }

    public T setProgressSize(int size) {
        ViewGroup.LayoutParams lpProgress = progressView.getLayoutParams();
        lpProgress.width = size;
        lpProgress.height = size;
        progressView.setLayoutParams(lpProgress);
        return self();
    }
    /**
     * Same as setProgressSize after converting dp to pixels.
     */
    public T setProgressSizeDp(float dp) {
        final View progressView = this.progressView;
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        lp.width = lp.height = DensityUtil.dp2px(dp);
        progressView.setLayoutParams(lp);
        return self();
    }

    public T setFinishDuration(int delay) {
        this.finishDuration = delay;
        return self();
    }

    /**
     * Sets the size in scaled pixels and asks the kernel to remeasure, since the header height may
     * change, but only once the header is initialized.
     */
    public T setTitleTextSize(float size) {
        titleView.setTextSize(size);
        if (listener != null) {
            listener.requestRemeasure(this);
        }
        return self();
    }

    /**
     * type is a TypedValue unit such as COMPLEX_UNIT_DIP.
     */
    public T setTitleTextSizeWithUnit(int type, float size) {
        titleView.setTextSize(type, size);
        if (listener != null) {
            listener.requestRemeasure(this);
        }
        return self();
    }

    /**
     * Marks the text color as explicit, then tints the title and any library drawables still in
     * place, invalidating them so they redraw.
     */
    public T setTextColor(@ColorInt int color) {
        hasTextColor = true;
        titleView.setTextColor(color);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(color);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(color);
            progressView.invalidateDrawable(progressDrawable);
        }
        return self();
    }

    public T setTextColorRes(@ColorRes int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
        return self();
    }

    /**
     * Marks the accent as explicit; before onInitialized only the field is stored, and
     * onInitialized sends it later.
     */
    public T setAccentColor(@ColorInt int color) {
        hasAccentColor = true;
        accentColor = color;
        if (listener != null) {
            listener.requestBackgroundColor(ArrowHeaderBase.this, color);
        }
        return self();
    }

    public T setAccentColorRes(@ColorRes int colorId) {
        setAccentColor(ContextCompat.getColor(getContext(), colorId));
        return self();
    }
    /**
     * Gives the arrow and progress icons the same width and height, in dp.
     */
    public T setIconSize(float dp) {
        final View thisView = this.arrowView;
        final View progressView = this.progressView;

        ViewGroup.LayoutParams lpArrow = thisView.getLayoutParams();
        ViewGroup.LayoutParams lpProgress = progressView.getLayoutParams();
        lpProgress.width = lpArrow.width = DensityUtil.dp2px(dp);
        lpProgress.height = lpArrow.height = DensityUtil.dp2px(dp);
        thisView.setLayoutParams(lpArrow);
        progressView.setLayoutParams(lpProgress);

        return self();
    }
    public T setIconSizePx(int size) {
        ViewGroup.LayoutParams lpArrow = arrowView.getLayoutParams();
        ViewGroup.LayoutParams lpProgress = progressView.getLayoutParams();
        lpProgress.width = lpArrow.width = size;
        lpProgress.height = lpArrow.height = size;
        arrowView.setLayoutParams(lpArrow);
        progressView.setLayoutParams(lpProgress);
        return self();
    }
    /**
     * Casts to MarginLayoutParams, so it throws ClassCastException if the parent's layout params
     * don't carry margins.
     */
    public T setIconRightMargin(float dp){
        final View thisView = this.arrowView;
        final View progressView = this.progressView;
        MarginLayoutParams lpArrow = (MarginLayoutParams)thisView.getLayoutParams();
        MarginLayoutParams lpProgress = (MarginLayoutParams)progressView.getLayoutParams();
        lpProgress.rightMargin = lpArrow.rightMargin = DensityUtil.dp2px(dp);
        thisView.setLayoutParams(lpArrow);
        progressView.setLayoutParams(lpProgress);
        return self();
    }
    public T setIconRightMarginPx(int rightMargin) {
        ViewGroup.MarginLayoutParams lpArrow = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
        ViewGroup.MarginLayoutParams lpProgress = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
        lpProgress.rightMargin = lpArrow.rightMargin = rightMargin;
        arrowView.setLayoutParams(lpArrow);
        progressView.setLayoutParams(lpProgress);
        return self();
    }

    /**
     * Unchecked cast, valid only when each subclass passes its own type as T.
     */
    public T self() {
        return (T) this;
    }
}
