/*
 * Declares how tasks run: at once, singly, after a delay, or with a retry limit, each reporting to
 * a callback, plus submit, await, shutdown and release.
 */
package evlenia;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface RetryExecutor {
	
	void awaitTermination(long timeout, TimeUnit unit);
	
	void execute(ExecTask runnable, ExecRequest id, ExecCallback callback) throws IOException;
	
	void executeSingle(ExecTask runnable, ExecRequest id, ExecCallback callback) throws IOException;
	
	void schedule(ExecTask command, Object id, long delay, TimeUnit unit);
	
	void executeWithRetry(ExecTask runnable, ExecRequest id, int maxRetries, ExecCallback callback) throws IOException;
	
	ExecHandle submit(ExecRequest request, Object callback);
	
	void shutdown();
	
	void release();
}
