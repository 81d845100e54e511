/*
 * Static helper that atomically adds an amount to a shared AtomicInteger.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterUtils {

    public static void addToCounter(AtomicInteger counter, int amount) {
        counter.addAndGet(amount);
    }
}
