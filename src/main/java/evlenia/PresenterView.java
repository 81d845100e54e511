/*
 * Exposes an ImageRequest presenter alongside an Android View from one implementer.
 */
package evlenia;

import android.view.View;

public interface PresenterView {
    ImageRequest getPresenter();
    View getView();
}
