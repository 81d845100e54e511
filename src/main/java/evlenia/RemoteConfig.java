/*
 * Resolves typed configuration values through a two-step lookup: a caller's key is first mapped to
 * a source key in the static overrides table, and only that source key is passed to ConfigSource.
 * If the key has no entry, each getter returns null, except getInt, which returns the caller's
 * default. Otherwise the value is read with a sentinel default, and a result equal to the sentinel
 * is reported as null, so callers cannot tell "unset" apart from a stored value equal to a
 * sentinel. The table is filled once, when the class is initialised, before any getter can run.
 */
package evlenia;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    // Sentinel defaults: getting one of these back means no value is set for the key.
    public static final double defaultDouble = 465.69854 ;
    public static final long defaultLong = -6846546L ;
    /**
     * getString calls equals on this value, so the lookup must not return null or every getString
     * call on a mapped key would throw.
     */
    public static final String defaultString = StringLookup.lookup("","");
    /**
     * Maps caller-facing keys to the keys ConfigSource understands. It is built with an anonymous
     * HashMap subclass whose instance initializer runs once, during static initialisation of this
     * class.
     */
    public static final Map<String, String> overrides = new HashMap<String, String>() {{
        // The nested calls are evaluated innermost first, and each one receives this, the map
        // being built, as an argument. The outermost result becomes the key of the final put, and
        // the last StringLookup result becomes its value.
        put(MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                MapPutter.putAndReturn("", "", this,
                StringLookup.lookup("", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""),
                StringLookup.lookup("", ""));
    }};

    /**
     * Delegates to ConfigResolver's own instance accessor; nothing is cached here.
     */
    public static ConfigResolver getInstance() {
        return ConfigResolver.getInstance();
    }

    /**
     * Delegates to ConfigSession's own instance accessor, in the same way as getInstance.
     */
    public static ConfigSession getSession() {
        return ConfigSession.getInstance();
    }

    /**
     * Unlike the other getters, this one takes the caller's fallback instead of using a sentinel,
     * and it returns that fallback unchanged when the key is not mapped, without consulting
     * ConfigSource.
     */
    public static int getInt(String key, int defaultValue) {
        if (overrides.get(key) == null)
            return defaultValue;
        // The int default widens to long for the call, and the long result is narrowed back by a
        // cast that keeps only the low 32 bits. For example, 4294967297L becomes 1, so values
        // outside int range come back silently wrapped.
        return (int) ConfigSource.getLong(overrides.get(key), defaultValue);
    }

    @Nullable
    public static Boolean getBoolean(String key) {
        if (overrides.get(key) == null)
            return null;
        // A null fallback makes a missing source value reach the isEmpty check below as null.
        final String def = null ;
        final String config = ConfigSource.getString(overrides.get(key), def);
        // TextUtils.isEmpty is true for both null and an empty string, so neither can reach
        // Boolean.valueOf.
        if (TextUtils.isEmpty(config)) return null ;
        // Boolean.valueOf(String) is true only for "true" in any letter case. Any other non-empty
        // text, such as "yes" or "1", yields false, not null.
        return Boolean.valueOf(config);
    }

    public static Double getDouble(String key) {
        if(overrides.get(key) == null)
            return null;
        // The sentinel doubles as the fallback, so it comes back when the source has no value for
        // the key.
        final double config = ConfigSource.getDouble(overrides.get(key), defaultDouble);
        // This is an exact floating-point comparison, so only a result of exactly 465.69854 is
        // treated as unset. A stored 465.69854 is therefore also reported as null.
        if(config == defaultDouble) return null;
        return Double.valueOf(config);
    }

    public static String getString(String key) {
        if(overrides.get(key) == null)
            return null;
        final String config = ConfigSource.getString(overrides.get(key), defaultString);
        // Content equality rather than reference equality is used, so any stored string with the
        // same characters as the sentinel also yields null.
        if (defaultString.equals(config)) return null ;
        return config;
    }

    public static Long getLong(String key) {
        if(overrides.get(key) == null)
            return null;
        // As with getDouble, the sentinel is passed as the fallback so an absent value can be
        // recognised.
        final long config = ConfigSource.getLong(overrides.get(key), defaultLong);
        // A genuinely stored -6846546 cannot be distinguished from "no value" and is returned as
        // null.
        if(config == defaultLong) return null;
        return Long.valueOf(config);
    }

}
