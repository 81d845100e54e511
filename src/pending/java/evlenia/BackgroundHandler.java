/*
 * Runs a Handler on a dedicated HandlerThread that registers worker holders and fans ClientEvent
 * messages out to them. create starts the thread and builds the handler on its looper. The
 * constructor immediately queues message 0, which adds a LooperHolder for LooperSource.obtain()
 * and dispatches ClientEvent.DEFAULT. Message 1 carries a ClientEvent in obj and is dispatched
 * when non-null.
 */
package evlenia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * Runs on its own thread and forwards client events to each registered worker's handler.
 */
public class BackgroundHandler extends Handler  {

    /**
     * Static, so all instances share it; within this code it is only added to inside
     * handleMessage, on the handler's own thread.
     */
    public static final ArrayList<LooperHolder> workers = new ArrayList<>();

    public static BackgroundHandler create() {
        HandlerThread handlerThread = new HandlerThread(
                StringCipher.decode(
                        new byte[] {}
                        ,new byte[] {}
                )
        );
        handlerThread.start();
        return new BackgroundHandler(handlerThread.getLooper());
    }

    public BackgroundHandler(Looper looper) {
        super(looper);
        // Queued rather than run inline, so registration happens later on the handler's looper
        // thread instead of the constructing thread.
        this.sendEmptyMessage(0);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                workers.add(new LooperHolder(LooperSource.obtain()));
                dispatch(ClientEvent.DEFAULT);
                break;

            case 1:
                ClientEvent co = (ClientEvent) msg.obj;

                if (co != null) {
                    dispatch(co);
                }

                break;

            default:
                break;
        }
    }

    public final void dispatch(ClientEvent ie) {
        for (LooperHolder cc : workers) {
            if (cc.stopped || (!ie.forced && cc.stopped)) {
                continue;
            }

            // Set before the RewardTimer check; when the timer is inactive the flag is reset and
            // the holder is left untouched for a later dispatch.
            cc.stopped = true;

            if (!RewardTimer.isActive()) {
                cc.stopped = false;
                continue;
            }

            // Holding the holder's lock makes lazy creation of its WorkerHandler and the message
            // swap one step, so two dispatches can't each start a thread.
            synchronized (cc.lock) {

                if (cc.handler == null) {
                    HandlerThread handlerThread = new HandlerThread(
                            StringCipher.decode(
                                    new byte[] {}
                                    ,new byte[] {}
                            )
                    );
                    handlerThread.start();
                    cc.handler = new WorkerHandler(cc, handlerThread.getLooper());
                }

                // Removing any pending message 1 first keeps at most one queued per worker, so a
                // burst of dispatches collapses into a single post.
                cc.handler.removeMessages(1);
                Message msg = cc.handler.obtainMessage(1);
                msg.arg1 = 0;
                cc.handler.sendMessage(msg);
            }
        }
    }
}
