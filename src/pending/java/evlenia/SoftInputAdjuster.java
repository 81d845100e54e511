/*
 * Pads a window's content for the soft keyboard by listening to layout passes of the decor view of
 * an ImmersionBar's window. The constructor picks the view to pad and saves its padding; enable
 * registers the listener at most once, and disable removes it. Each pass measures how far the
 * content extends below the visible display frame, pads the view's bottom when that gap exceeds
 * the navigation bar size, and reports the result to the bar's keyboard listener.
 */
package evlenia;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

public class SoftInputAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public View decorView; // decorView
    public View contentView; // 被挤压的view：targetView，没有时为ID为android.R.id.content的View
    public View targetView; // 需要改变的view，即此view的底部一定在键盘上方
    public int lastVisibleHeight; // 上次计算的高度差
    public Window window;

    public com.gyf.immersionbar.ImmersionBar immersionBar;
    public boolean attached = false; // 是否处于绑定状态

    public int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0; //目标View的原始paddings

    public SoftInputAdjuster(com.gyf.immersionbar.ImmersionBar mImmersionBar) {
        immersionBar = mImmersionBar;
        window = immersionBar.getWindow();
        decorView = window.getDecorView();

        FrameLayout contentParent = decorView.findViewById(android.R.id.content); // contentView肯定是一个FrameLayout
        View userContentView = contentParent; // 默认使用android.R.id.content对应的View
        Fragment mFragment;
        if (mImmersionBar.isFragment()) {
            mFragment = immersionBar.getSupportFragment();
            if (mFragment != null) {
                targetView = mFragment.getView();
            } else {
                android.app.Fragment rubbishFragment = immersionBar.getFragment();
                if (rubbishFragment != null) {
                    targetView = rubbishFragment.getView();
                }
            }
        } else {
            // Outside fragments, the first child of the content frame is padded; a DrawerLayout
            // there is skipped in favour of its own first child, so the drawer's padding is left
            // untouched.
            targetView = contentParent.getChildAt(0);
            if (targetView != null && targetView instanceof DrawerLayout) {
                targetView = ((DrawerLayout) targetView).getChildAt(0);
            }
        }
        if (targetView != null) {
            paddingLeft = targetView.getPaddingLeft();
            paddingTop = targetView.getPaddingTop();
            paddingRight = targetView.getPaddingRight();
            paddingBottom = targetView.getPaddingBottom();
        }

        contentView = targetView != null ? targetView : userContentView; // 优先使用targetView作为挤压的view
    }

    @Override
    public void onGlobalLayout() {
        if (immersionBar == null || immersionBar.getBarParams() == null || !immersionBar.getBarParams().keyboardEnable) {
            return;
        }
        int navigationHeight;
        // A bar that is not at the bottom contributes its width instead of its height.
        com.gyf.immersionbar.BarConfig ld = immersionBar.getBarConfig();
        if (ld.isNavigationAtBottom()) {
            navigationHeight = ld.getNavigationBarHeight();
        } else {
            navigationHeight = ld.getNavigationBarWidth();
        }
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom;
        int rawHeight = contentView.getHeight();
        // diff is the part of contentView hidden below the visible frame, e.g. height 2000 and
        // frame bottom 1200 give 800; an unchanged diff skips the whole pass.
        int diff = rawHeight - visibleHeight;
        if (diff == lastVisibleHeight) {
            return;
        }

        lastVisibleHeight = diff;
        boolean hasShowKeyboard;
        // Here no padding changes; the navigation size is subtracted once, and the keyboard counts
        // as shown only if the rest still exceeds it, e.g. 800 minus 100 leaves 700, above 100.
        if (com.gyf.immersionbar.ImmersionBar.checkFitsSystemWindows(window.getDecorView()
                .findViewById(android.R.id.content))) {
            // content View 已适配系统窗口，只扣除导航栏高度，不修改padding
            diff -= navigationHeight;
            hasShowKeyboard = diff > navigationHeight;
        } else {
            //非targetView消耗全屏方案
            if (targetView == null) {
                // The bottom padding becomes diff plus the navigation size, which is the raw gap
                // before subtraction, and the other sides come from the bar's own padding values.
                int paddingBottom = immersionBar.getPaddingBottom();
                //特殊handle, 如果实际的diff>导航栏高度，说明已经弹出键盘
                diff -= navigationHeight;
                hasShowKeyboard = diff > navigationHeight;
                if (hasShowKeyboard) {
                    paddingBottom = diff + navigationHeight;
                }
                //设置底部
                contentView.setPadding(immersionBar.getPaddingLeft(), immersionBar.getPaddingTop(), immersionBar.getPaddingRight(), paddingBottom);
            } else {
                if (this.immersionBar.getBarParams().isSupportActionBar) {
                    diff += this.immersionBar.getActionBarHeight() + ld.getStatusBarHeight();
                }
                // With fits set, a status bar of 60 turns diff 800 into 860, so the bottom becomes
                // the saved bottom padding plus 860.
                if (this.immersionBar.getBarParams().fits) {
                    diff += ld.getStatusBarHeight();
                }
                int bottom;
                if (diff > navigationHeight) {
                    hasShowKeyboard = true;
                    bottom = paddingBottom + diff;
                } else {
                    hasShowKeyboard = false;
                    // When hidden, the bottom padding becomes 0, not the saved bottom value.
                    bottom = 0;
                }
                contentView.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
            }
        }
        //监听布局改变回调
        if (diff < 0) {
            // Clamping affects only the value reported to the listener; padding was already
            // applied.
            diff = 0;
        }
        if (immersionBar.getBarParams().onKeyboardListener != null) {
            immersionBar.getBarParams().onKeyboardListener.onKeyboardChange(hasShowKeyboard, diff);
        }
        // With the keyboard hidden, fitsParentBarKeyboard always runs, and the bars are reapplied
        // unless barHide is FLAG_SHOW_BAR.
        if (!hasShowKeyboard && immersionBar.getBarParams().barHide != NavigationBarFlags.FLAG_SHOW_BAR) {
            this.immersionBar.setBar();
        }
        if (!hasShowKeyboard) {
            this.immersionBar.fitsParentBarKeyboard();
        }
    }

    public void enable(int softInputMode) {
        // The mode is set on every call, while the attached flag keeps the listener from being
        // added twice.
        window.setSoftInputMode(softInputMode);
        if (!attached) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            attached = true;
        }
    }

    public void disable() {
        if (attached) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            attached = false;
        }
    }

    public void resetPadding() {
        // Has no effect after disable, so call it while still attached.
        if (attached) {
            if (targetView != null) {
                contentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                contentView.setPadding(immersionBar.getPaddingLeft(), immersionBar.getPaddingTop(), immersionBar.getPaddingRight(), immersionBar.getPaddingBottom());
            }
        }
    }

    public void reset() {
        // The next pass then recomputes padding even for an unchanged gap, unless that gap is 0.
        lastVisibleHeight = 0;
    }
}
