package evlenia;

/** The settings the tracker's controller wraps ({@link SettingsWrapper}): a name and the key made from it. */
public interface TrackerSettings {

    String getKey();

    String getName();
}
