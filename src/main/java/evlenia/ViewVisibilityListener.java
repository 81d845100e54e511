/*
 * Callbacks fired when a given view becomes shown or hidden.
 */
package evlenia;

import android.view.View;

/**
 * View可见性监听器
 */
public interface ViewVisibilityListener {

    void onViewShown(@NonNullParam View view);

    void onViewHidden(@NonNullParam View view);

}
