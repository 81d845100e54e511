/*
 * Single-method callback that receives a non-null RefreshListener.
 */
package evlenia;

import androidx.annotation.NonNull;

public interface DataLoadedListener {
    void onRefresh(@NonNull RefreshListener refreshListener);
}
