package evlenia;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry to acquire unique AdSlotLoader instances on a per-adUnit basis.
 */
public class AdLoaderRegistry {

    @GuardedBy("this")
    public final Map<String, AdSlotLoader> loaders = new HashMap<>();
    public final Context context;

    public final ConfigSource<ConfigConnector> configSource;

    /**
     * Constructor provided for dependency injection in tests.
     */
    @VisibleForTesting(otherwise = 3)
    public AdLoaderRegistry(Context context, ConfigSource<ConfigConnector> configSource) {
        this.context = context;
        this.configSource = configSource;
    }

    /**
     * Creates or returns the loader for the specified ad unit id.
     *
     * <p>This method is thread-safe.
     */
    public synchronized AdSlotLoader getLoader(String adUnitId) {
        if (!loaders.containsKey(adUnitId)) {
            loaders.put(adUnitId, createLoader(adUnitId));
        }
        return loaders.get(adUnitId);
    }

    /**
     * Overridable mechanism for creating a new loader provided for use in tests.
     */
    @VisibleForTesting
    public AdSlotLoader createLoader(String adUnitId) {
        return new AdSlotLoader(context, configSource, adUnitId);
    }
}
