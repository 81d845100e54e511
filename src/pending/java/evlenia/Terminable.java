package evlenia;

import java.util.concurrent.TimeUnit;

/**
 * Something that can be shut down and waited on until it has finished.
 */
@Deprecated
public interface Terminable {
    void shutdown();

    /**
     * Waits at most the given time for termination after {@link #shutdown()}.
     *
     * @throws InterruptedException if the waiting thread is interrupted
     * @throws TimeoutFailure       if termination does not complete in time
     */
    TerminationStatus awaitTermination(long timeout, TimeUnit unit) throws InterruptedException, TimeoutFailure;

}
