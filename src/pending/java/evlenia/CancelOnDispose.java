/*
 * Wraps a Subscription as a Disposable resource; its onDisposed hook cancels the subscription it
 * is handed.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class CancelOnDispose extends Disposable<Subscription> {

    private static final long serialVersionUID = -707001650852963139L;

    public CancelOnDispose(Subscription resource) {
        super(resource);
    }

    @Override
    public void onDisposed(@NonNull Subscription resource) {
        resource.cancel();
    }
}
