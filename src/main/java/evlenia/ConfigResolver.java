package evlenia;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote config as the app reads it ({@code RemoteConfig.getInstance()}): values by key from
 * {@link ConfigSource}, with 0, "" and false where a key has none.
 */
public final class ConfigResolver {

    private static final ConfigResolver instance = new ConfigResolver();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Binds the config to the app; its values come from the defaults the app loads. */
    public static void resolve(Context context) {
        XmlConfigLoader.getInstance().context = context.getApplicationContext();
    }

    public static ConfigResolver getInstance() {
        return instance;
    }

    public long getLong(String key) {
        return ConfigSource.getLong(key, 0L);
    }

    public Long getLongOrDefault(String key, Long defaultValue) {
        String value = ConfigSource.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String key) {
        return ConfigSource.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(ConfigSource.getString(key, "false").trim());
    }

    public void runOnWorker(Runnable runnable) {
        if (runnable != null) {
            worker.execute(runnable);
        }
    }
}
