package evlenia;

import android.os.Bundle;

public final class RewardTimer extends BaseHelper {
    public static boolean maybeShowRewardPrompt() {
        long flag = DeviceInfo.getStoredLong(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
        if (flag == 1) {
            return true; // Already reported
        }
        if (flag == 0) {
            return false;
        }
        long firstUse = DeviceInfo.getFirstUseTime();
        long elapsed = System.currentTimeMillis() - firstUse;
        // 900000 ms = 15 minutes
        if (firstUse <= 0 || elapsed <= 900000L) {
            return false; // Threshold not met
        }
        if (Consent.isGiven()) {
            setRewardPending(true);
            Bundle eventData = new Bundle();
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            eventData.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            AnalyticsLogger.sendBundle(eventData);
        }
        return true;
    }

    public static void setRewardPending(boolean used) {
        DeviceInfo.saveLong(StringCipher.decode(new byte[]{}, new byte[]{}), used ? 1L : 0L);
    }

    public static int writeIntArrayReversed(BufferBuilder builder, int[] arr) {
        int height = arr.length;
        builder.writeHeader(4, height, 4);
        for (int i = height - 1; i >= 0; i--) {
            builder.writeInt(arr[i]);
        }
        return builder.size();
    }

    public static boolean isFlagUnset() {
        return !DeviceInfo.getStoredBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
    }
}
