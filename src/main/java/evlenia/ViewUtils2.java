/*
 * Static helpers for views: inflating a layout through the application context, enabling or
 * disabling and unfocusing whole view trees, running work on the UI thread, and checking whether
 * the first locale of the app configuration is right-to-left. The recursive helpers handle a
 * group's children depth-first before acting on the group itself.
 */
package evlenia;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class ViewUtils2 {
    public static View inflateLayout(@LayoutRes int layoutId) {
        LayoutInflater inflater = (LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing a null root means the inflated view gets no layout params from a parent and is
        // not attached to one.
        return inflater.inflate(layoutId, null);
    }

    public static void setEnabledRecursive(View view, boolean enabled, View... skipViews) {
        if (view == null) return;
        if (skipViews != null) {
            for (View skipView : skipViews) {
                // A matching skip view ends the walk right here, so that view and its whole
                // subtree keep their current enabled state.
                if (view == skipView) {
                    return;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setEnabledRecursive(group.getChildAt(i), enabled, skipViews);
            }
        }
        view.setEnabled(enabled);
    }

    public static void setEnabled(View view, boolean enabled) {
        // The array holds only null, and the view is non-null by the time it is compared, so
        // nothing is skipped and the whole tree is changed.
        setEnabledRecursive(view, enabled, new View[]{null});
    }

    public static void post(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMills) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMills);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Utils.getApp()
                .getResources()
                .getConfiguration()
                .getLocales()
                .get(0)) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void disableFocusRecursive(View view) {
        view.setFocusable(false);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup == null) return;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            childView.setFocusable(false);
            if (childView instanceof ViewGroup) {
                disableFocusRecursive(childView);
            }
        }
    }
}
