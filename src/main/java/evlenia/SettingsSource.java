package evlenia;

/** Where wrapped tracker settings come from: a name and a code. */
public interface SettingsSource {

    String getName();

    int getCode();
}
