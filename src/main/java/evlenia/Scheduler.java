package evlenia;

import java.util.ArrayList;
import java.util.List;

/** Shows the received push messages, on the main thread, in the order they came. */
public final class Scheduler {

    private static final Scheduler instance = new Scheduler();

    private final List<PushMessage> pending = new ArrayList<>();

    public static Scheduler getInstance() {
        return instance;
    }

    synchronized void enqueue(PushMessage message) {
        pending.add(message);
    }

    public void onMessageReceived() {
        MainThreadHandler.getInstance().post(this::showPending);
    }

    private void showPending() {
        List<PushMessage> messages;
        synchronized (this) {
            messages = new ArrayList<>(pending);
            pending.clear();
        }
        for (PushMessage message : messages) {
            PushNotificationHelper.showNotification(AppContext.get(), message, message.displayConfig);
            PushRegistry.markHandled(message.messageId);
        }
    }
}
