/*
 * Creates threads named prefix-N, where N counts up from 1 for each factory through an atomic
 * counter (for example pool-1, then pool-2); the one-argument constructor passes a null thread
 * group.
 */
package evlenia;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final ThreadGroup group;
    public final AtomicLong counter;

    public NamedThreadFactory(String prefix, ThreadGroup group) {
        this.prefix = prefix;
        this.group = group;
        this.counter = new AtomicLong();
    }

    public NamedThreadFactory(String prefix) {
        this(prefix, null);
    }

    @Override
    public Thread newThread(Runnable target) {
        return new Thread(this.group, target, this.prefix + '-' + this.counter.incrementAndGet());
    }
}
