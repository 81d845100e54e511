package evlenia;

public class SettingsWrapper implements Settings2 {

    public final Settings2 delegate;
    public String name;
    public int code;

    public SettingsWrapper(final Settings2 delegate) {
        this.delegate = delegate;
        SettingsSource source = (SettingsSource) delegate;
        this.name = source.getName();
        this.code = source.getCode();
    }

    @Override
    public String getKey() {
        Settings2 delegate = this.delegate;
        // lazily creates the shared instance from the first wrapped delegate
        if (PlatformInfo.instance == null) {
            synchronized (PlatformInfo.class) {
                if (PlatformInfo.instance == null) {
                    AppContext.get();
                    PlatformInfo.instance = new PlatformInfo(delegate);
                }
            }
        }
        return PlatformInfo.instance.value;
    }

    @Override
    public String toString() {
        return "";
    }

}
