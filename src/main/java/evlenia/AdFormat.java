package evlenia;

import java.util.HashMap;

/**
 * One entry of the ad SDK settings that {@link SettingsBuilder} puts together: each kind of entry
 * is a subclass, and {@link #fill} registers it in the settings table under its class name.
 */
public abstract class AdFormat {

    public void fill(HashMap<String, Object> settings) {
        settings.put(getClass().getName(), this);
    }
}
