/*
 * Static logging entry points for five levels, verbose through error, each taking a tag and a
 * message.
 */
package evlenia;

public class DebugLog {

    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
