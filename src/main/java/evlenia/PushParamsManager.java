/*
 * Holds the last accepted set of push parameters as a LevelInfo. Until setParams receives a valid
 * set, getCurrent returns a default with -1 ids and an empty URL.
 */
package evlenia;

import android.text.TextUtils;

public class PushParamsManager {
    public static int lastErrorCode = -1;

    public static LevelInfo currentParams;

    public static LevelInfo defaultParams = new LevelInfo(-1, -1, -1, "");

    public static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Checks id, pid and mid in that order (zero counts as valid), then checks for a non-empty
     * pushUrl. The first failing field name goes to logInvalid, with an empty name when id fails;
     * for example, (1, -1, 2, "u") reports "pid".
     */
    public static boolean validateParams(int id, int pid, int mid, String pushUrl) {
        String field;
        if (!isNonNegative(id)) {
            field = "";
        } else if (!isNonNegative(pid)) {
            field = "pid";
        } else if (!isNonNegative(mid)) {
            field = "mid";
        } else {
            if (TextUtils.isEmpty(pushUrl)) {
                field = "pushUrl";
            } else {
                return true;
            }
        }
        logInvalid(field);
        return false;
    }

    public static void logInvalid(String field) {
    }

    public static LevelInfo getCurrent() {
        return currentParams == null ? defaultParams : currentParams;
    }

    /**
     * Invalid input leaves currentParams unchanged, so getCurrent keeps returning the previous
     * set.
     */
    public static void setParams(int id, int pid, int mid, String pushUrl) {
        if (!validateParams(id, pid, mid, pushUrl)) {
            logInvalid("params");
        } else {
            currentParams = new LevelInfo(id, pid, mid, pushUrl);
        }
    }
}
