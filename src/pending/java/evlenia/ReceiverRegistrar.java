/*
 * Registers broadcast receivers when run. Each run registers an EventReceiver. A primary-process
 * run also installs BroadcastRelay's handler, reports a status, and registers receivers for
 * BroadcastRelay's two actions. On API 26 and up, if the permission check returns 0, it also
 * registers a default network callback. receiversRegistered is set at the end, including when a
 * wrapped registration failed.
 */
package evlenia;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

public class ReceiverRegistrar implements Runnable {
    public final boolean primaryProcess;

    public ReceiverRegistrar(boolean z) {
        this.primaryProcess = z;
    }

    @Override
    public void run() {
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registration failures are swallowed, so the rest of run still proceeds.
        try {
            ReceiverRegistry.registerReceiver(AppContextHolder.getContext(), new EventReceiver(), intentFilter);
        } catch (Exception unused) {
        }
        if (this.primaryProcess) {
            BroadcastRelay.handler = HandlerProvider.getHandler();
            StatusReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}));
            IntentFilter intentFilter2 = new IntentFilter(BroadcastRelay.broadcastAction);
            try {
                ReceiverRegistry.registerReceiver(AppContextHolder.getContext(), new BroadcastActionReceiver(), intentFilter2);
            } catch (Exception unused2) {
            }
            Context context = AppContextHolder.getContext();
            if (Build.VERSION.SDK_INT >= 26) {
                int permissionStatus = PermissionChecker.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 0 is PackageManager.PERMISSION_GRANTED; without that grant the network callback
                // is skipped.
                if (permissionStatus == 0) {
                    ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).registerDefaultNetworkCallback(new NetworkChangeCallback());
                }
            }
            IntentFilter intentFilter3 = new IntentFilter(BroadcastRelay.relayAction);
            // Unlike the registrations above, this one is not wrapped, so an exception here
            // propagates and receiversRegistered is never set.
            context.registerReceiver(new RelayActionReceiver(), intentFilter3);
        }
        BroadcastRelay.receiversRegistered.set(true);
    }
}
