/*
 * Keeps one active StoreBackend, chosen from StoreConfig at construction and replaced when a
 * ConfigBus update for the matching module carries a different numeric store type. A running
 * backend is stopped, replaced and restarted with the settings field, while an idle one is only
 * replaced.
 */
package evlenia;

import android.content.Context;

import java.util.Map;

public class StoreSwitcher {

    public PeriodicTask settings;
    public final Context context;
    public StoreBackend store;

    // Decodes once when the class loads.
    static {
        ByteDecoder.decoder.decode(new byte[]{}, new byte[]{});
    }

    public StoreSwitcher(final Context context) {
        this.context = context;
        store = selectStore(StoreConfig.storeType(), false);
        ConfigBus.addListener(new ConfigBus.EventListener() {
            @Override
            public void onUpdate(String module, Map<String, String> config) {
                // The module name and config key both come from ByteDecoder calls; updates for
                // other modules, or updates without the key, are ignored.
                if (ByteDecoder.decoder.decode(new byte[]{}, ( new byte[] {})).equals(module) && config.containsKey(ByteDecoder.decoder.decode(new byte[]{}, ( new byte[] {})))) {
                    String store_type = config.get(ByteDecoder.decoder.decode(new byte[]{}, ( new byte[] {})));
                    int oldStore = store.getType();

                    int store_id = -1;
                    try {
                        store_id = Integer.parseInt(store_type);
                    } catch (Exception ignored) {
                        // A store type that fails to parse falls back to the current type, so no
                        // switch happens.
                        store_id = oldStore;
                    }

                    if (store_id != oldStore) {
                        if (store.isStarted(StoreSwitcher.this.context)) {
                            store.stop(context);
                            store = selectStore(store_id, true);
                            store.start(context, settings);
                        } else {
                            store = selectStore(store_id, true);
                        }
                    }
                }
            }
        }, null);
    }

    public final StoreBackend selectStore(int storeFlag, boolean forceSetting) {
        // Without forceSetting an existing backend is kept. The constructor passes false while
        // store is still null, so it always builds one there. Type 1 gives PrimaryStore and any
        // other value gives FallbackStore.
        if (store != null && !forceSetting) {
            return store;
        } else {
            if (storeFlag == 1)
                return new PrimaryStore();
            else
                return new FallbackStore();
        }
    }

}
