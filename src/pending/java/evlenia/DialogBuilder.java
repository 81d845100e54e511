/*
 * A dialog with chained setters that inflates a layout resource inside a RoundedLayout container.
 * Callers can style the window, the container's background, corners and size, and individual child
 * views by id. Construction only stores the context and layout; onCreate, which runs on first
 * show, builds contentView, copies the layout's own width and height to the window and container,
 * and applies the default window style. Setters that touch contentView or child views therefore
 * work only after that point. Child views are found through viewCache, and click handling is split
 * between setDismissOnClick and setOnViewsClick, which share clickableIds.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.cytabex.browser.R;

import java.util.ArrayList;
import java.util.List;

public class DialogBuilder extends AppCompatDialog {
    public Context context;
    /**
     * Maps view id to view and is filled lazily by findCachedView, so repeated setters on one id
     * skip findViewById.
     */
    public SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Ids registered by setDismissOnClick. setOnViewsClick reads this list to decide whether its
     * listener also dismisses the dialog.
     */
    public List<Integer> clickableIds = new ArrayList<>();
    /**
     * Null until onCreate runs. Every method that reads it before then throws a
     * NullPointerException, except setContentMarginDp, which returns early.
     */
    public RoundedLayout contentView;
    public int layoutResId = 0;
    /**
     * Sizes in pixels last written by the size setters. applyLayoutParams writes both together, so
     * setting only one leaves the other at its last value, starting at 0.
     */
    public int widthPx = 0;
    public int heightPx = 0;
    /**
     * Keeps colors, gradient orientation and corner radii across calls. Each background setter
     * changes only its own part, and applyBackground rebuilds the whole drawable from the
     * accumulated state.
     */
    public BackgroundStyle style = new BackgroundStyle();


    public interface OnViewClickListener {
        void onViewClick(View v, DialogBuilder dialog);
    }


    ////////////////tex支持////////////////////
    public DialogBuilder setViewTextSizePx(@IdRes int viewId, float sizePx) {
        // The generic return of findCachedView is cast to TextView at this call. An id naming
        // another kind of view fails with ClassCastException, and an unknown id fails with a
        // NullPointerException.
        TextView textView = findCachedView(viewId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        return this;
    }

    public DialogBuilder setViewTextSizeSp(@IdRes int viewId, float spVal) {
        // Converts and truncates to whole pixels first, e.g. 14sp at a scale of 2.0 becomes 28px.
        // It then applies the result as a raw pixel size, so no second scaling happens.
        setViewTextSizePx(viewId, spToPx(context, spVal));
        return this;
    }
    public DialogBuilder setViewTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView textView = findCachedView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public DialogBuilder setViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findCachedView(viewId);
        textView.setText(text);
        // Setting text also forces the view visible, undoing an earlier setViewGone or
        // setViewVisible with false.
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogBuilder setViewTextRes(@IdRes int viewId, @StringRes int resId) {
        TextView textView = findCachedView(viewId);
        textView.setText(resId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }


    ///////////////颜色支持///////////////////
    public DialogBuilder setBackgroundColorRes(@ColorRes int colorResId) {
        // Only the solid color changes; gradient colors and radii set earlier stay in style.
        style.solidColor = context.getResources().getColor(colorResId);
        return applyBackground();
    }
    public DialogBuilder setBackgroundColor2(@ColorInt int color) {
        style.solidColor = color;
        return applyBackground();
    }
    public DialogBuilder setBackgroundColorString(@Size(min = 1) String color) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, before
        // style is changed.
        style.solidColor = Color.parseColor(color);
        return applyBackground();
    }

    public DialogBuilder setGradientColors(
            GradientDrawable.Orientation orientation,
            @ColorInt int... colors
    ) {
        style.orientation = orientation;
        style.colors = colors;
        return applyBackground();
    }


    public DialogBuilder setGradientColorsRes(
            GradientDrawable.Orientation orientation,
            @ColorRes int... colorResIds
    ) {
        style.orientation = orientation;
        // Each resource id is resolved to a color int in order, so colors[i] matches
        // colorResIds[i].
        style.colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            style.colors[i] = getColorById(colorResIds[i]);
        }
        return applyBackground();
    }

    public DialogBuilder setGradientColorStrings(
            GradientDrawable.Orientation orientation,
            @Size(min = 1) String... colors
    ) {
        style.orientation = orientation;
        // The orientation is stored even when colors is null. It then takes effect on the next
        // applyBackground call without redrawing now.
        if (colors == null) {
            return this;
        }
        style.colors = new int[colors.length];
        for (int i = 0; i < style.colors.length; i++) {
            style.colors[i] = Color.parseColor(colors[i]);
        }
        return applyBackground();
    }


    public DialogBuilder setGradientColorHex(
            GradientDrawable.Orientation orientation,
            @Size(min = 1) String... colorHexResList
    ) {
        style.orientation = orientation;
        // Unlike setGradientColorStrings there is no null check, so a null array throws here after
        // the orientation has already been stored.
        style.colors = new int[colorHexResList.length];
        for (int i = 0; i < colorHexResList.length; i++) {
            style.colors[i] = Color.parseColor(colorHexResList[i]);
        }
        return applyBackground();
    }


    ///////////////////背景图像支持//////////////////////////////
    public DialogBuilder setViewBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = findCachedView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public DialogBuilder setViewBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        View view = findCachedView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }
    public DialogBuilder setViewImageRes(@IdRes int viewId, @DrawableRes int resId) {
        ImageView imageView = (ImageView) findCachedView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public DialogBuilder setViewDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView imageView = (ImageView) findCachedView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public DialogBuilder setViewBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView imageView = (ImageView) findCachedView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }






    ///////////////对话框样式///////////////////////
    public DialogBuilder setStyleType(String styleType) {
        int styleRes = -1;
        // Compares the argument with three decoded strings and picks the matching window animation
        // style. If none matches, styleRes stays -1 and the current animation is kept.
        if (styleType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            styleRes = R.style.buer;
        } else if (styleType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            styleRes = R.style.rero;
        } else if (styleType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            styleRes = R.style.orwwosue;
        }
        if (styleRes != -1) {
            setWindowAnimationsRes(styleRes);
        }

        return this;
    }


    /**
     * Treats the value as dp and uses it for all four corners, e.g. 8dp at density 2.0 gives 16px
     * for each corner.
     */
    public DialogBuilder setCornerRadius(float radiusDp) {
        setCornerRadiiDp(radiusDp, radiusDp, radiusDp, radiusDp);
        return applyBackground();
    }

    // 左、右、下边距为 dp，顶部为 0
    public DialogBuilder setContentMarginDp(int dp) {
        if (contentView == null) {
            return this;
        }
        // Nothing changes when the container's layout params are not MarginLayoutParams.
        int marginPx = dpToPx(getContext(), dp);
        if (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).setMargins(marginPx, 0, marginPx, marginPx);
            contentView.requestLayout();
        }
        return this;
    }



    public DialogBuilder setHeightDp(int dp) {
        // Stored in pixels, then pushed to the layout params of contentView together with the
        // current widthPx.
        this.heightPx = dpToPx(context, dp);
        return applyLayoutParams();
    }

    public DialogBuilder setHeightPx(int px) {
        this.heightPx = px;
        return applyLayoutParams();
    }

    public DialogBuilder setHeightRatio(double v) {
        // Fraction of the display height, truncated: 0.5 on a display 1920px high gives 960px.
        this.heightPx = (int) (getScreenHeight(context) * v);
        applyLayoutParams();
        return this;
    }

    public DialogBuilder setWidthDp(int dp) {
        this.widthPx = dpToPx(context, dp);
        return applyLayoutParams();
    }

    public DialogBuilder setWidthPx(int px) {
        this.widthPx = px;
        return applyLayoutParams();
    }

    public DialogBuilder setWidthRatio(double v) {
        // Fraction of the display width, truncated: 0.8 on a display 1080px wide gives 864px.
        this.widthPx = (int) (getScreenWidth(context) * v);
        applyLayoutParams();
        return this;
    }



    public DialogBuilder(@NonNull Context context) {
        // Chains to the three-argument constructor with a default layout and then a default theme.
        this(context, R.layout.rror);
    }

    public DialogBuilder(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, R.style.wou);
    }


    /**
     * Runs when the dialog is first shown or created, not at construction, which is why
     * contentView and child views exist only from here on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = new RoundedLayout(context);
        // Inflating against contentView with attachToRoot false gives the layout's root
        // LayoutParams built from its own width and height attributes, which conFormDiaglLayout
        // reads.
        View view = LayoutInflater.from(context).inflate(layoutResId, contentView, false);
        contentView.addView(view);
        setContentView(contentView);

        // Must run after setContentView, which gives contentView the layout params edited there.
        conFormDiaglLayout(view.getLayoutParams());

        // Runs last in onCreate, so its default animation replaces any set earlier; setters called
        // afterwards can still override it.
        applyWindowStyle();
    }

    public DialogBuilder(@NonNull Context context, int layoutResId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.layoutResId = layoutResId;

    }


    public void applyWindowStyle() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A transparent window background with zero radius leaves the RoundedLayout's own
        // background as the only visible shape.
        window.setBackgroundDrawable(createRoundedDrawable(dpToPx(context, 0.0F), Color.TRANSPARENT));
        window.setWindowAnimations(R.style.buer);
    }

    private void conFormDiaglLayout(ViewGroup.LayoutParams params) {
        // Copies the layout root's size to both the window and the container. For example, a root
        // of MATCH_PARENT by WRAP_CONTENT gives the window that same pair, so the layout file
        // sizes the dialog rather than the theme.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = params.width;
        layoutParams.height = params.height;
        getWindow().setAttributes(layoutParams);

        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = params.width;
        lp.height = params.height;
        contentView.setLayoutParams(lp);
    }

    /**
     * True makes the view VISIBLE; false sets GONE, so the view also gives up its space in the
     * layout.
     */
    public DialogBuilder setViewGone(@IdRes int viewId, boolean isVisible) {
        View view = findCachedView(viewId);
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * False sets INVISIBLE, which hides the view but keeps its space, unlike setViewGone.
     */
    public DialogBuilder setViewVisible(@IdRes int viewId, boolean isVisible) {
        View view = findCachedView(viewId);
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public DialogBuilder setViewAlpha(@IdRes int viewId, float alpha) {
        View view = findCachedView(viewId);
        view.setAlpha(alpha);
        return this;
    }





    public DialogBuilder setDimAmount(float dimAmount) {
        // The amount ranges from 0 for no dimming behind the window to 1 for fully dark.
        getWindow().setDimAmount(dimAmount);
        return this;
    }

    /**
     * Reads density from the activity's default display, not from the context resources that
     * dpToPx uses.
     */
    public float getDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    public DialogBuilder setWindowAnimationsRes(int resId) {
        getWindow().setWindowAnimations(resId);
        return this;
    }

    public DialogBuilder setContentWidth(int px) {
        // Passes the pixel size on to the RoundedLayout, so onCreate must have run first.
        contentView.setContentWidth(px);
        return this;
    }

    public DialogBuilder setContentWidthDp(int dp) {
        setContentWidth(dpToPx(context, dp));
        return this;
    }

    public DialogBuilder setContentWidthRatio(double ratio) {
        // Fraction of the display width, truncated to whole pixels.
        return setContentWidth((int) (getScreenWidth(context) * ratio));
    }

    public DialogBuilder setContentHeight(int px) {
        contentView.setContentHeight(px);
        return this;
    }

    public DialogBuilder setContentHeightDp(int dp) {
        return setContentHeight(dpToPx(context, dp));
    }

    public DialogBuilder setContentHeightRatio(double ratio) {
        return setContentHeight((int) (getScreenWidth(context) * ratio));
    }

    public DialogBuilder setMinWidth(int px) {
        // Sets the container's minimum width; the container can still grow past it.
        contentView.setMinimumWidth(px);
        return this;
    }
    public DialogBuilder setMinWidthDp(int dp) {
        setMinWidth(dpToPx(context, dp));
        return this;
    }

    public DialogBuilder setMinWidthRatio(double ratio) {
        return setMinWidth((int) (getScreenWidth(context) * ratio));
    }
    public DialogBuilder setMinHeight(int px) {
        contentView.setMinimumHeight(px);
        return this;
    }

    public DialogBuilder setMinHeightDp(int dp) {
        setMinHeight(dpToPx(context, dp));
        return this;
    }

    public DialogBuilder setMinHeightRatio(double ratio) {
        return setMinHeight((int) (getScreenWidth(context) * ratio));
    }

    /**
     * Each static helper builds a new dialog and passes it through showAndDismiss, so onCreate has
     * run before the instance is returned.
     */
    public static DialogBuilder show(@NonNull Context context) {
        return new DialogBuilder(context).showAndDismiss();
    }
    public static DialogBuilder showWithLayout(@NonNull Context context, int resId) {
        return new DialogBuilder(context, resId).showAndDismiss();
    }

    public static DialogBuilder showWithTheme(@NonNull Context context, int resId, int styleResId) {
        return new DialogBuilder(context, resId, styleResId).showAndDismiss();
    }

    /**
     * Showing forces onCreate, so contentView and child views exist once this returns. The
     * immediate dismiss hides the window again, and a later show() reuses the built content
     * without running onCreate again.
     */
    public DialogBuilder showAndDismiss() {
        show();
        dismiss();
        return this;
    }

    public DialogBuilder setCornerRadii(
            float left_top_radius,
            float right_top_radius,
            float right_bottom_radius,
            float left_bottom_radius
    ) {
        // Raw pixel radii, clockwise from top-left. They are stored in style and also given to
        // contentView by applyBackground.
        style.topLeftRadius = left_top_radius;
        style.topRightRadius = right_top_radius;
        style.bottomRightRadius = right_bottom_radius;
        style.bottomLeftRadius = left_bottom_radius;
        return applyBackground();
    }


    public DialogBuilder setCornerRadiiDp(
            float left_top_radius,
            float right_top_radius,
            float right_bottom_radius,
            float left_bottom_radius
    ) {
        // dpToPx truncates each value to whole pixels, e.g. 2.5dp at density 1.5 gives 3px.
        style.topLeftRadius = dpToPx(context, left_top_radius);
        style.topRightRadius = dpToPx(context, right_top_radius);
        style.bottomRightRadius = dpToPx(context, right_bottom_radius);
        style.bottomLeftRadius = dpToPx(context, left_bottom_radius);
        return applyBackground();
    }


    public DialogBuilder setCornerRadiusPx(int radiusPx) {
        setCornerRadii(radiusPx, radiusPx, radiusPx, radiusPx);
        return applyBackground();
    }


    public static GradientDrawable createRoundedDrawable(
            int radius, @ColorInt int color) {
        // GradientDrawable takes an x and a y radius for each corner (top-left, top-right,
        // bottom-right, bottom-left), so one radius fills all eight slots.
        float[] radii = new float[]{
                radius, radius, radius, radius,
                radius, radius, radius, radius,
        };
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadii(radii);
        gd.setColor(color == 0 ? Color.TRANSPARENT : color);
        return gd;

    }


    public <T extends View> T findCachedView(@IdRes int viewId) {
        // A null result is stored too, but SparseArray.get then returns null again. The next call
        // therefore retries findViewById, which matters for lookups made before onCreate.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides T, and a mismatch fails at the call
        // site.
        return (T) view;
    }


    public static int spToPx(Context context, float spVal) {
        // Truncates toward zero, e.g. 10sp at a scale of 1.5 gives 15px, while 0.5sp at 1.5 gives
        // 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates toward zero, e.g. 10dp at density 3.0 gives 30px, while 0.3dp at density 3.0 gives
     * 0.
     */
    public static int dpToPx(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    public int getScreenWidth(Context context) {
        return  context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getColorById(int colorResId) {
        return context.getResources().getColor(colorResId);
    }


    public DialogBuilder setGravity2(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public DialogBuilder setCancelableCompat(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }


    /**
     * Offsets are measured from the edge that gravity selects, e.g. BOTTOM with yOffset 50 places
     * the window 50px above the bottom.
     */
    public DialogBuilder setPosition(int gravity, int xOffset, int yOffset) {
        setGravity2(gravity);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.x = xOffset;
        layoutParams.y = yOffset;
        getWindow().setAttributes(layoutParams);
        return this;
    }

    public DialogBuilder setOnViewsClick(final OnViewClickListener listener, @IdRes int... viewIds) {
        final DialogBuilder builder = this;
        for (int i = 0; i < viewIds.length; i++) {
            // Ids already passed to setDismissOnClick get a listener that calls back and then
            // dismisses. setOnClickListener replaces the dismiss-only handler, so
            // setDismissOnClick must come first for an id to keep dismissing.
            if (clickableIds.contains(viewIds[i])) {
                findCachedView(viewIds[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onViewClick(v, builder);
                        builder.dismiss();
                    }
                });
            } else {
                // All other ids only call back and leave the dialog open.
                findCachedView(viewIds[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onViewClick(v, builder);
                    }
                });
            }
        }
        return this;
    }

    /**
     * Ids already in clickableIds are skipped, so duplicates keep their current listener. Calling
     * this after setOnViewsClick for a new id replaces that listener with one that only dismisses.
     */
    public DialogBuilder setDismissOnClick(@IdRes int... ids) {
        for (int i = 0; i < ids.length; i++) {
            if (!clickableIds.contains(ids[i])) {
                clickableIds.add(ids[i]);
                findCachedView(ids[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }

        return this;
    }


    public DialogBuilder applyBackground() {
        // Rebuilds the drawable from the whole of style each time, so background calls add up
        // rather than resetting earlier settings. The same radii also go to contentView.
        contentView.setBackground(style.createDrawable());
        contentView.setRadii(style.topLeftRadius,
                style.topRightRadius, style.bottomRightRadius,
                style.bottomLeftRadius);
        return this;
    }

    public final DialogBuilder applyLayoutParams() {
        // The layout params come from setContentView in onCreate. A stored 0 means zero pixels,
        // not wrap or match, since those are the negative constants.
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = widthPx;
        lp.height = heightPx;
        contentView.setLayoutParams(lp);
        return this;
    }
}
