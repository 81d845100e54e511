/*
 * Abstract SessionAware base that stores a fixed index and the most recent PlayerListener session,
 * calling onSessionChanged after every assignment. Restoring also goes through setSession, so
 * subclasses get the same notification; the constructor's config is not kept.
 */
package evlenia;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A component that holds the session it was last given and is notified whenever it changes.
 */
public abstract class SessionBoundComponent implements SessionAware {


    public final int index;

    @Nullable
    public PlayerListener session;

    public SessionBoundComponent(@NonNull ComponentConfig config, int index) {
        this.index = index;
    }

    @Override
    public void setSession(@Nullable PlayerListener session) {
        this.session = session;
        // Called after the field is set, so the callback sees the new value through getSession,
        // including null.
        onSessionChanged();
    }

    @Override
    public void onRestoreSession(@Nullable Bundle bundle, @Nullable PlayerListener session) {
        setSession(session);
    }

    @Nullable
    public final PlayerListener getSession() {
        return session;
    }

    public final int getIndex() {
        return index;
    }

    public abstract void onSessionChanged();
}
