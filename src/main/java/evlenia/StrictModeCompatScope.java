/*
 * Holds StrictMode policies and puts them back on close, so a try-with-resources block can loosen
 * a disk-access rule and have it restored afterwards. Each factory loosens the current thread
 * policy and keeps the policy that was in force before.
 */
package evlenia;

import android.os.StrictMode;

import java.io.Closeable;

public final class StrictModeCompatScope implements Closeable {

    public final StrictMode.ThreadPolicy threadPolicy;
    public final StrictMode.VmPolicy vmPolicy;

    public StrictModeCompatScope(final StrictMode.ThreadPolicy threadPolicy, final StrictMode.VmPolicy vmPolicy) {
        this.threadPolicy = threadPolicy;
        this.vmPolicy = vmPolicy;
    }

    public StrictModeCompatScope(final StrictMode.ThreadPolicy threadPolicy) {
        this(threadPolicy, null);
    }

    /**
     * StrictMode.allowThreadDiskWrites allows disk writes on this thread now and returns the
     * previous policy, which close sets again.
     */
    public static StrictModeCompatScope allowThreadDiskWritesScope() {
        return new StrictModeCompatScope(StrictMode.allowThreadDiskWrites());
    }

    public static StrictModeCompatScope allowThreadDiskReadsScope() {
        return new StrictModeCompatScope(StrictMode.allowThreadDiskReads());
    }

    @Override
    public void close() {
        // A null policy, such as the VM policy from the one-argument constructor, leaves that
        // policy as it is.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        if (vmPolicy != null) {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
