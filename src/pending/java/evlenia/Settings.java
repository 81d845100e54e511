package evlenia;

import java.util.Properties;

/** Application settings. Every getter returns the given default value. */
public class Settings {
  /**
   * Create application settings from the loaded properties.
   *
   * @return Application settings.
   */
  public static Settings create() {
    // The loaded properties are passed to the constructor, which keeps no state from them.
    Properties propertiesData = PropertiesLoader.load();
    return new Settings(propertiesData);
  }
  /**
   * Keeps no state, so a null Properties is accepted and every instance behaves alike.
   */
  public Settings(Properties properties) {
  }

  /**
   * Create settings without properties; the given text is not read.
   *
   * @param text Ignored.
   * @return Settings class instance.
   */
  public static Settings parse(String text) {
    // The text is discarded, so the result behaves the same as one from create().
    return new Settings(null);
  }

  /**
   * Get a value from Settings that's represented as a double.
   *
   * @param key Key used to fetch the value.
   * @param defaultValue Value that is returned.
   */
  public double getDouble(String key, double defaultValue) {
    // The key is never read, so an unknown or null key also yields defaultValue. The same holds
    // for every getter below.
    return defaultValue;
  }

  /**
   * Get a value from Settings that's represented as a string.
   *
   * @param key Key used to fetch the value.
   * @param defaultValue Value that is returned.
   */
  public String getString(String key, String defaultValue) {
    return  defaultValue;
  }

  /**
   * Get a value from Settings that's represented as an integer.
   *
   * @param key Key used to fetch the value.
   * @param defaultValue Value that is returned.
   */
  public int getInt(String key, int defaultValue) {
    return defaultValue;
  }

  /**
   * Get a value from Settings that's represented as a long.
   *
   * @param key Key used to fetch the value.
   * @param defaultValue Value that is returned.
   */
  public long getLong(String key, long defaultValue) {
    return defaultValue;
  }

  /**
   * Get a value from Settings that's represented as a boolean.
   *
   * @param key Key used to fetch the value.
   * @param defaultValue Value that is returned.
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    return defaultValue;
  }

}
