/*
 * Holds a Handler under a lock so that quit, called once handler is set, drops pending what-1
 * messages and stops its Looper after queued work.
 */
package evlenia;

import android.content.Context;
import android.os.Handler;

public class LooperHolder {
    public Context context;
    public boolean stopped = false;
    public volatile Handler handler;
    public final Object lock = new Object();

    public LooperHolder(Context context) {
        this.context = context;
    }

    public final void quit() {
        synchronized (lock) {
            handler.removeMessages(1);
            handler.getLooper().quitSafely();
            handler = null;
        }
    }



}
