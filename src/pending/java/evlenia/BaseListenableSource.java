/*
 * Keeps a deduplicated list of SourceListener objects and tells them of attach, progress, change
 * and start, passing the sticky flag with every call. setAttachedHost records the host,
 * dispatchProgress reuses it, and dispatchStart reports it one last time and then clears it.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class BaseListenableSource implements ListenableSource {
    public final boolean sticky;

    @Nullable
    public SourceHost attachedHost;
    public final ArrayList<SourceListener> listeners;
    /**
     * The listener count is tracked apart from the list, and all loops stop at it.
     */
    public int listenerCount;

    public BaseListenableSource(boolean sticky) {
        this.sticky = sticky;
        this.listeners = new ArrayList<>(1);
    }

    public final void dispatchStart() {
        SourceHost host = NullUtils.nonNull(this.attachedHost);
        int i = 0;
        while (i < this.listenerCount) {
            this.listeners.get(i).onStart(this, host, this.sticky);
            i++;
        }
        this.attachedHost = null;
    }

    @Override
    public final void addListener(SourceListener listener) {
        Checks.checkNotNull(listener);
        // A listener already in the list is not added again, so it hears each event once.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
        this.listenerCount++;
    }

    public final void notifyChanged(SourceHost host) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onChanged(this, host, this.sticky);
        }
    }

    public final void setAttachedHost(SourceHost host) {
        this.attachedHost = host;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onAttached(this, host, this.sticky);
        }
    }

    public final void dispatchProgress(int i) {
        SourceHost host = NullUtils.nonNull(this.attachedHost);
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            this.listeners.get(i2).onProgress(this, host, this.sticky, i);
        }
    }
}
