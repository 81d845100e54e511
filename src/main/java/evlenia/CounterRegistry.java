/*
 * Holds a concurrent map of named long counters. CounterHolder creates the shared instance when
 * that holder class is first initialized.
 */
package evlenia;

import java.util.concurrent.ConcurrentHashMap;

public class CounterRegistry {

    public final ConcurrentHashMap<String, Counter> entries = new ConcurrentHashMap<>();

    public static class Counter {
        public long count = 0;
    }

    public static class CounterHolder {
        public static final CounterRegistry INSTANCE = new CounterRegistry();
    }
}
