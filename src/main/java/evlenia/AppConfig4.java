/*
 * Loads a Properties set from the newest file that FileUtil.openLatestFile finds for a fixed
 * decoded name, and shares one lazily built instance through getInstance. Typed getters parse the
 * stored text and fall back to the caller's default when a key is missing or unparsable.
 * Hour-valued settings are turned into milliseconds, and two getters pick between keys suffixed 1
 * or 2 by the parity of the current time.
 */
package evlenia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.interlaken.common.utils.FileUtil;

/**
 * A utility class for retrieving app configuration values
 * loaded from the latest config properties file.
 */
public class AppConfig4 {
  public static final boolean enabled = false;
  
  /**
   * Key names come from StringDecoder at class initialisation; lastKey and lastKeyPrefix get a
   * digit appended before lookup.
   */
  public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String propsName = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String lastKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String lastKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String lastTtlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String lowHoursKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String ageLimitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String defaultTtlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String ageHoursKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final String rootTtlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  public static final int defaultInt = 2;
  
  /**
   * Built on the first getInstance call and reused afterwards.
   */
  public static AppConfig4 instance;
  
  public final Properties properties = new Properties();
  
  // The file name argument is not used; the config file name is fixed.
  public AppConfig4(Context context, String propertyName) {
    // If opening or parsing fails, properties stay empty, so typed getters return their defaults
    // and getString returns null.
    InputStream inStream = null;
    try {
      inStream = FileUtil.openLatestFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      properties.load(inStream);
    } catch (Exception e) {
      // Fail quietly
    } finally {
      // Closing in finally releases the stream even when load throws.
      if (inStream != null) {
        try {
          inStream.close();
        } catch (IOException e) {
          // Fail quietly
        }
      }
    }
  }
  
  /**
   * The second null check inside the lock stops two threads that both passed the first check from
   * each building an instance; the application context keeps no Activity alive.
   */
  public static AppConfig4 getInstance(Context context) {
    if (instance == null) {
      synchronized (AppConfig4.class) {
        if (instance == null) {
          instance = new AppConfig4(context.getApplicationContext(), propsName);
        }
      }
    }
    return instance;
  }
  
  public int getInt(String key, int defaultValue) {
    try {
      // A missing key yields the default's own text, which parses back to defaultValue; text such
      // as "abc" throws and reaches the catch.
      return Integer.parseInt(properties.getProperty(key, String.valueOf(defaultValue)));
    } catch (Exception ignore) {
      // Fail quietly
    }
    return defaultValue;
  }
  
  public long getLong(String key, long defaultValue) {
    try {
      return Long.parseLong(properties.getProperty(key, String.valueOf(defaultValue)));
    } catch (Exception ignore) {
      // Fail quietly
    }
    return defaultValue;
  }
  
  /**
   * The default is a long, so 5 becomes "5" and parses to 5.0.
   */
  public double getDouble(String key, long defaultValue) {
    try {
      return Double.parseDouble(properties.getProperty(key, String.valueOf(defaultValue)));
    } catch (Exception ignore) {
      // Fail quietly
    }
    return defaultValue;
  }
  
  /**
   * Fetch a String value
   * @param key The configuration key
   * @return The configuration value, or null if absent
   */
  public String getString(String key) {
    return properties.getProperty(key);
  }
  
  // Picks one of two numbered variants (1 or 2) of the key.
  public String getKeyValue() {
    // An odd millisecond count such as 1003 gives 1003 % 2 = 1, so the suffix is "2"; an even one
    // gives "1".
    return getString(lastKey + String.valueOf((System.currentTimeMillis() % 2l) + 1));
  }
  
  public String getLastValue() {
    return getString(lastKeyPrefix + String.valueOf((System.currentTimeMillis() % 2l) + 1));
  }
  
  public long getAgeHoursMillis() {
    // Stored hours times 3,600,000; the default of 1 gives 3,600,000 ms.
    return getLong(ageHoursKey, 1) * 60 * 60 * 1000;
  }
  
  public long getAgeLimitMillis() {
    return getLong(ageLimitKey, 1) * 60 * 60 * 1000;
  }
  
  public long getLowHoursMillis() {
    return getLong(lowHoursKey, 1) * 60 * 60 * 1000;
  }
  
  public long getRootTtlMillis() {
    return getLong(rootTtlKey, 1) * 60 * 60 * 1000;
  }
  
  public long getDefaultTtlMillis() {
    // The default of 24 hours gives 86,400,000 ms.
    return getLong(defaultTtlKey, 24) * 60 * 60 * 1000;
  }
  
  public long getLastTtlMillis() {
    return getLong(lastTtlKey, 24) * 60 * 60 * 1000;
  }
  
}
