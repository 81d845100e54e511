package evlenia;

import android.os.Bundle;

/**
 * A component that holds the session it was last given and is notified whenever it changes.
 */
public abstract class SessionBoundComponent implements SessionAware {


    public final int index;

    @MaybeNull
    public PlayerListener session;

    public SessionBoundComponent(@NeverNull ComponentConfig config, int index) {
        this.index = index;
    }

    @Override
    public void setSession(@MaybeNull PlayerListener session) {
        this.session = session;
        onSessionChanged();
    }

    @Override
    public void onRestoreSession(@MaybeNull Bundle bundle, @MaybeNull PlayerListener session) {
        setSession(session);
    }

    @MaybeNull
    public final PlayerListener getSession() {
        return session;
    }

    public final int getIndex() {
        return index;
    }

    public abstract void onSessionChanged();
}
