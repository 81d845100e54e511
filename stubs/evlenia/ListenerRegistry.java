// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// it keeps the listeners of settings changes; here no change is announced.
package evlenia;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static void register(Runnable listener, Object owner) {
        listeners.add(listener);
    }
}
