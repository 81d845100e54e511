/*
 * Disables the given controller's behavior and forwards the offset changes of each AppBarLayout
 * among a CoordinatorLayout's direct children to a listener as two flags; any failure is only
 * printed.
 */
package evlenia;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports the scroll state of the app bars inside a coordinator layout.
 */
public class CoordinatorAppBarHelper {

    public static void bindAppBarScrollState(View coordinatorView, AppBarController appBarController, final ScrollStateListener listener) {
        try {
            if (coordinatorView instanceof CoordinatorLayout) {
                appBarController.getBehavior().setEnabled(false);
                ViewGroup group = (ViewGroup) coordinatorView;
                // Only direct children are examined; an app bar nested deeper gets no listener.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View view = group.getChildAt(i);
                    if (view instanceof AppBarLayout) {
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // The offset is 0 when fully expanded and falls to minus the total
                                // scroll range; with a range of 200, offset 0 gives (true, false),
                                // -200 gives (false, true) and -50 gives (false, false).
                                boolean appBarCanStillExpand = i >= 0;
                                boolean appBarMayBeScrolledDownBy = appBarLayout.getTotalScrollRange() + i <= 0;
                                listener.onScrollStateChanged(appBarCanStillExpand, appBarMayBeScrolledDownBy);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
