package evlenia;

import android.content.Context;

import androidx.annotation.Nullable;

/** Loads the app's config (its defaults resource, or the one given) into the remote config the app reads. */
public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private volatile boolean loaded;

    public static ConfigManager getInstance() {
        return instance;
    }

    public synchronized void load(Context context, @Nullable Integer configResId, @Nullable Runnable onLoaded) {
        if (!loaded || configResId != null) {
            ConfigResolver.resolve(context);
            try {
                XmlConfigLoader.getInstance().loadXml(configResId != null ? configResId : R.xml.startup_config);
                loaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
