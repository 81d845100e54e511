package evlenia;

/** The app's tag for the tracker: its package name and version code. */
public class TagProvider implements TrackerSettings, SettingsSource {

    @Override
    public String getKey() {
        return getName();
    }

    @Override
    public String getName() {
        return AppContext.getPackageName();
    }

    @Override
    public int getCode() {
        return AppContext.getVersionCode();
    }
}
