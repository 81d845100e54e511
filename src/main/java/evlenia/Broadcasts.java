package evlenia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's own broadcasts of the tracker actions, handed to the listeners added here. */
public final class Broadcasts {

    public interface Listener {
        void onReceive(Context context, Intent intent);
    }

    private static final List<String> actions = new ArrayList<>();
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver receiver;

    public static synchronized void setActions(List<String> preferredActions) {
        actions.clear();
        actions.addAll(preferredActions);
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
        registerReceiver();
    }

    public static void register(Listener listener) {
        addListener(listener);
    }

    private static synchronized void registerReceiver() {
        if (receiver != null || actions.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (Listener listener : listeners) {
                    listener.onReceive(context, intent);
                }
            }
        };
        ContextCompat.registerReceiver(AppContext.get(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
