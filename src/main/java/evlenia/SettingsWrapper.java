/*
 * Wraps a TrackerSettings delegate that must also be a SettingsSource, copying its name and code
 * once at construction, while getKey reads the name of one process-wide PlatformInfo.
 */
package evlenia;

public class SettingsWrapper implements TrackerSettings {

    public final TrackerSettings delegate;
    public String name;
    public int code;

    public SettingsWrapper(final TrackerSettings delegate) {
        this.delegate = delegate;
        SettingsSource source = (SettingsSource) delegate;
        this.name = source.getName();
        this.code = source.getCode();
    }

    @Override
    public String getKey() {
        TrackerSettings delegate = this.delegate;
        // lazily creates the shared instance from the first wrapped delegate
        if (PlatformInfo.INSTANCE == null) {
            synchronized (PlatformInfo.class) {
                // The second check inside the lock stops two racing threads from each building an
                // instance.
                if (PlatformInfo.INSTANCE == null) {
                    AppContext.get();
                    PlatformInfo.INSTANCE = new PlatformInfo(delegate);
                }
            }
        }
        // Every wrapper returns this same key, taken from whichever delegate reached getKey first,
        // not its own.
        return PlatformInfo.INSTANCE.name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "";
    }

}
