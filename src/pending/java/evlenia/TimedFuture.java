package evlenia;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Future augmented with an ability to wait for future's completion no longer than for a specified amount of time.
 */
public interface TimedFuture extends ResultFuture {
	
	/**
	 * Retrieves the result of the task that this future represents, waiting no longer than a specified amount of time.
	 *
	 * @param timeout  the maximum amount of time to wait for completion.
	 * @param timeUnit {@link TimeUnit} of the timeout parameter.
	 * @return the result of the task that this future represents.
	 * @throws TimeoutFailure       If the timeout amount of time has been exceeded.
	 * @throws ExecutionException   If the task which this future represents completed with exception.
	 */
	TaskResult get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException,
			TimeoutFailure;
}
