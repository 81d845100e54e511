/*
 * Decides once whether a time-gated reward prompt should be reported, keeping that decision in a
 * stored long. maybeShowRewardPrompt returns true for a stored 1 and false for a stored 0. For any
 * other value it requires more than fifteen minutes since install, and with consent it stores 1
 * through setRewardPending and logs an analytics event.
 */
package evlenia;

import android.os.Bundle;

public final class RewardTimer {
    /**
     * Returns true once the time threshold is met, even without consent. In that case the stored
     * value is left unchanged, so the next call evaluates the threshold again.
     */
    public static boolean maybeShowRewardPrompt() {
        long flag = InstallInfo.getStoredLong(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
        if (flag == 1) {
            return true; // Already reported
        }
        if (flag == 0) {
            return false;
        }
        long firstUse = InstallInfo.getInstallTime();
        // For example, an install 20 minutes ago gives 1,200,000 ms, which passes. A non-positive
        // install time fails regardless of the elapsed time.
        long elapsed = System.currentTimeMillis() - firstUse;
        // 900000 ms = 15 minutes
        if (firstUse <= 0 || elapsed <= 900000L) {
            return false; // Threshold not met
        }
        if (AppState.getInstance().isConsentGiven()) {
            setRewardPending(true);
            Bundle eventData = new Bundle();
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            AnalyticsEvents.logParamsEvent(StringCipher.decode(new byte[]{}, new byte[]{}), eventData);
        }
        return true;
    }

    public static void setRewardPending(boolean used) {
        InstallInfo.saveLong(StringCipher.decode(new byte[]{}, new byte[]{}), used ? 1L : 0L);
    }


    /**
     * Reads a boolean from MmkvPrefs rather than the long read through InstallInfo. It returns
     * true when that boolean is false or absent.
     */
    public static boolean isFlagUnset() {
        return !MmkvPrefs.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
    }

    /** True once the reward prompt was reported (the stored flag is 1). */
    public static boolean isRewardPending() {
        return InstallInfo.getStoredLong(StringCipher.decode(new byte[]{}, new byte[]{}), -1) == 1;
    }

    /** True while the prompt may still be reported: the flag is not settled yet. */
    public static boolean isActive() {
        return InstallInfo.getStoredLong(StringCipher.decode(new byte[]{}, new byte[]{}), -1) == -1;
    }
}
