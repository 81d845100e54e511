package evlenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Hands the tracker broadcasts to the relay, their string extras as the event's values. */
public class RelayBroadcastListener implements Broadcasts.Listener {

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.put(key, String.valueOf(bundle.get(key)));
            }
        }
        BroadcastRelay.dispatch(intent.getAction(), extras);
    }
}
