/*
 * Describes running work, or proxying an interface's calls, under a time limit given as a duration
 * and a TimeUnit. The call variants return the callable's result and declare ExecutionException
 * for its failure. The run variants return nothing. Only the interruptible variants declare
 * InterruptedException, and every variant declares TimeoutException.
 */
package evlenia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@JvmOnly
@PlatformOnly
@MockAdvice("Use FakeTimeLimiter")
@NonnullByDefault
public interface TimeLimiter {

    <T> T newTimedProxy(T target, Class<T> interfaceType, long timeoutDuration, TimeUnit timeoutUnit);

    /**
     * The result may be discarded when only the time limit matters.
     */
    @IgnorableResult
    <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, InterruptedException, ExecutionException;

    void runUninterruptiblyWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException;

    @IgnorableResult
    <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, ExecutionException;

    void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, InterruptedException;

}
