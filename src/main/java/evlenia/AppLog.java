package evlenia;

import android.util.Log;

/**
 * Helper class for logging all across the library.
 * 
 */
public class AppLog {

    /**
     * Tag used for log output.
     */
    public static String tag = "APSAndroidShared";

    /**
     * Log level used for log output.
     */
    public static AppLogLevel level = AppLogLevel.Warn;

    static {
        initLoggable();
    }

    /**
     * Has no initializer, so the value set by the static block above is kept. Static initializers
     * run in text order, so adding "= false" here would overwrite that value.
     */
    public static boolean loggable;

    public static void initLoggable() {
        try {
            // Outside an Android runtime this call can throw. Catching any Throwable keeps class
            // initialization from failing.
            loggable = Log.isLoggable("test", Log.ASSERT);
        } catch (Throwable t) {
            // Any failure is treated as nothing being loggable.
            loggable = false;
        }
    }

    /**
     * Get the log level.
     * 
     * @return Log level.
     */
    public static AppLogLevel getLevel() {
        return level;
    }

    /**
     * Set the log level.
     * 
     * @param logLevel New log level.
     */
    public static void setLevel(AppLogLevel logLevel) {
        level = logLevel;
    }

    public static void logError(String s) {
        logErrorTagged(tag, s);
    }

    public static void logErrorTagged(String tag, String s) {
        // Errors are written at every level except Off, and loggable is not checked.
        if (level.intValue() != AppLogLevel.Off.intValue()) {
            Log.e(tag, s);
        }
    }

    public static void logInfo(String s) {
        logInfoTagged(tag, s);
    }

    public static void logInfoTagged(String tag, String s) {
        if (level.intValue() >= AppLogLevel.Warn.intValue()) {
            Log.i(tag, s);
        }
    }

    public static void logDebug(String s) {
        logDebug(tag, s);
    }

    public static void logDebug(String tag, String s) {
        if (isLoggable(AppLogLevel.Debug)) {
            Log.d(tag, s);
        }
    }

    public static boolean isLoggable(AppLogLevel checkLevel) {
        // Needs loggable true, a level other than Off, and a level whose intValue is at most
        // checkLevel's.
        return loggable && level.intValue() <= checkLevel.intValue() && level != AppLogLevel.Off;
    }
}
