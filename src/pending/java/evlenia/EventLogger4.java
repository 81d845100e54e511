/*
 * Sends analytics bundles to one channel, built once from a decoded name; both methods send only
 * when PlatformChecks.isCodeHundredSet() holds, so bundles are silently dropped otherwise.
 */
package evlenia;

import android.os.Bundle;

public class EventLogger4 {
    public static AnalyticsChannel analyticsClient = AnalyticsChannel.of(StringCipher.decode(new byte[]{}, new byte[]{}));

    public static void sendBundle(Bundle bundle) {
        if (!PlatformChecks.isCodeHundredSet()) {
            return;
        }
        analyticsClient.dispatch(84059509, bundle);
    }

    /**
     * Builds a bundle with the event name, a flag chosen by RewardTimer.maybeShowRewardPrompt()
     * and the time value; the source, type and subtype strings are added only for one specific
     * event name.
     */
    public static void logTimedEvent(String s, String bnsLoadUpdateSource, String bnsLoadUpdateLatencyBenchmarkType, String bnsLoadUpdateLatencyBenchmarkSubtype, long j) {
        Bundle bundle = new Bundle();
        bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), s);
        bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), RewardTimer.maybeShowRewardPrompt() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
        bundle.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), j);
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(s)) {
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), bnsLoadUpdateSource);
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), bnsLoadUpdateLatencyBenchmarkType);
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}), bnsLoadUpdateLatencyBenchmarkSubtype);
        }

        // The bundle is built even when dispatch is disabled.
        if (PlatformChecks.isCodeHundredSet()) {
            analyticsClient.dispatch(84059509, bundle);
        }
    }
}
