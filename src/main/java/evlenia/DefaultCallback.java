package evlenia;

import java.util.Map;

/** Hears the events the relay receives; by default it does nothing with them. */
public interface DefaultCallback {

    default void onEvent(String event, Map<String, String> extras) {
    }
}
