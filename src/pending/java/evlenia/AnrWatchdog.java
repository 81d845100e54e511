/*
 * A background thread that detects a stalled main thread. Each cycle it posts ticker to the main
 * looper and sleeps, and ticker resets elapsedMs and reported when it runs. If elapsedMs is still
 * nonzero after the sleep, the main thread did not run ticker in time, and the watchdog reports
 * through reporter. It skips the report when a debugger is attached or when ignoreChecker asks for
 * more time. The volatile elapsedMs and reported fields are shared by this thread and the main
 * thread, and the chained setters are meant to be called before start().
 */
package evlenia;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AnrWatchdog extends Thread
{
    public static final int DEFAULT_TIMEOUT_MILLIS = 5000;
    public Reporter reporter = DEFAULT_REPORTER;
    public final int timeoutMillis;
    public DelayChecker ignoreChecker = DEFAULT_IGNORE_CHECKER;
    public InterruptionListener interruptionListener = DEFAULT_INTERRUPT_LISTENER;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String title = "";
    public boolean reportAllThreads = false;
    public boolean ignoreDebugger = false;
    /**
     * Milliseconds accumulated since ticker was last posted. A value of 0 means the main thread
     * has caught up and a new ticker may be posted.
     */
    public volatile long elapsedMs = 0;
    public volatile boolean reported = false;
    // Posted to the main thread; if it runs, the main thread is responsive
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedMs = 0;
            reported = false;
        }
    };
    /**
     * Rethrows the error on the watchdog thread, so by default a detected stall ends this thread
     * with an uncaught error.
     */
    public static final Reporter DEFAULT_REPORTER = new Reporter()
    {
        @Override
        public void onAnr(AnrError error) {
            throw error;
        }
    };
    /**
     * Always returns 0, which means a report is never postponed.
     */
    public static final DelayChecker DEFAULT_IGNORE_CHECKER = new DelayChecker()
    {
        @Override
        public long onElapsed(long elapsed) {
            return 0L;
        }
    };
    public static final InterruptionListener DEFAULT_INTERRUPT_LISTENER = new InterruptionListener()
    {
        @Override
        public void onInterrupted(InterruptedException exception) {
            Log.w("ANRWatchdog", "Interrupted: " + exception.getMessage());
        }
    };

    public AnrWatchdog()
    {
        this(5000);
    }

    public AnrWatchdog(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public AnrWatchdog setReporter(Reporter reporter)
    {
        if (reporter == null)
            this.reporter = DEFAULT_REPORTER;
        else
            this.reporter = reporter;
        return this;
    }

    public AnrWatchdog setIgnoreChecker(DelayChecker ignoreChecker) {
        if (ignoreChecker == null)
            this.ignoreChecker = DEFAULT_IGNORE_CHECKER;
        else
            this.ignoreChecker = ignoreChecker;
        return this;
    }

    public AnrWatchdog setInterruptionListener(InterruptionListener interruptionListener)
    {
        if (interruptionListener == null)
            this.interruptionListener = DEFAULT_INTERRUPT_LISTENER;
        else
            this.interruptionListener = interruptionListener;
        return this;
    }

    public AnrWatchdog setIgnoreDebugger(boolean ignoreDebugger) {
        this.ignoreDebugger = ignoreDebugger;
        return this;
    }

    public AnrWatchdog setReportAllThreads(boolean reportAllThreads) {
        this.reportAllThreads = reportAllThreads;
        return this;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public AnrWatchdog setTitle(String title)
    {
        this.title = (title == null ? "" : title);
        return this;
    }

    public AnrWatchdog resetTitle()
    {
        this.title = "";
        return this;
    }

    /**
     * A null title makes run() build a main-thread-only error with NewMainOnly instead of New with
     * the title and reportAllThreads. resetTitle restores the default "".
     */
    public AnrWatchdog clearTitle()
    {
        this.title = null;
        return this;
    }

    @Override
    public void run() {
        setName("");
        long interval = this.timeoutMillis;
        while (!isInterrupted()) {
            // A new ticker is posted only after the previous one has run, so during a stall
            // elapsedMs keeps growing. With a timeout of 5000 and a blocked main thread, the first
            // check sees 5000 and reports. The next cycles reach 10000, 15000 and so on without
            // posting again.
            boolean needPost = this.elapsedMs == 0L;
            this.elapsedMs += interval;
            if (needPost) {
                this.handler.post(this.ticker);
            }
            try {
                Thread.sleep(interval);
            }
            catch (InterruptedException e) {
                this.interruptionListener.onInterrupted(e);
                return;
            }
            // Zero means ticker ran during the sleep. reported suppresses repeat reports for the
            // same stall until ticker clears it.
            if ((this.elapsedMs == 0L) || (this.reported)) {
                continue;
            }
            if ((!this.ignoreDebugger) && ((Debug.isDebuggerConnected()) || (Debug.waitingForDebugger())))
            {
                Log.w("ANRWatchdog", "An ANR was detected but ignored because the debugger is connected (you can prevent this with setIgnoreDebugger(true))");
                this.reported = true;
            }
            else
            {
                // A positive return becomes the next sleep length, and the check repeats without
                // reporting. For example, returning 2000 at elapsed 5000 rechecks at 7000.
                interval = this.ignoreChecker.onElapsed(this.elapsedMs);
                if (interval > 0L)
                {
                    continue;
                }
                AnrError error = null;
                if (this.title != null)
                    error = AnrError.New(this.elapsedMs, this.title, this.reportAllThreads);
                else
                    error = AnrError.NewMainOnly(this.elapsedMs);
                this.reporter.onAnr(error);
                // The normal interval is restored in case ignoreChecker had changed it for earlier
                // cycles.
                interval = this.timeoutMillis;
                this.reported = true;
            }
        }
    }

    public static abstract interface Reporter
    {
        public abstract void onAnr(AnrError error);
    }

    public static abstract interface InterruptionListener
    {
        public abstract void onInterrupted(InterruptedException exception);
    }

    public static abstract interface DelayChecker
    {
        public abstract long onElapsed(long elapsed);
    }
}
