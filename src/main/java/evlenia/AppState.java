package evlenia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app's run state: foreground, set up, and the flags that tell the ad caches to reload. */
public class AppState {

    public static long lastShowTime;

    private static final AppState instance = new AppState();

    public final AtomicBoolean configChanged = new AtomicBoolean(false);

    public final AtomicBoolean dirty = new AtomicBoolean(false);

    public static AppState getInstance() {
        return instance;
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isInitialized() {
        return AppContext.isEnabled();
    }
}
