package evlenia;

import android.os.Handler;
import android.os.Looper;

/** Readies the relay: in the main process its events are handled on the main thread. */
public class RelayLoaderTask implements Runnable {

    public final boolean primaryProcess;

    public RelayLoaderTask(boolean primaryProcess) {
        this.primaryProcess = primaryProcess;
    }

    @Override
    public void run() {
        if (primaryProcess) {
            BroadcastRelay.handler = new Handler(Looper.getMainLooper());
        }
        BroadcastRelay.receiversRegistered.set(true);
    }
}
