package evlenia;

import java.util.HashSet;

/** The push state: the messages already shown and the app's handler of their links, if it set one. */
public final class PushRegistry {

    public static volatile PushUrlHandler urlHandler;

    private static final HashSet<Integer> handledMessageIds = new HashSet<>();

    public static HashSet<Integer> getHandledMessageIds() {
        synchronized (handledMessageIds) {
            return new HashSet<>(handledMessageIds);
        }
    }

    static void markHandled(int messageId) {
        synchronized (handledMessageIds) {
            handledMessageIds.add(messageId);
        }
    }

    public static PushUrlHandler getUrlHandler() {
        return urlHandler;
    }
}
