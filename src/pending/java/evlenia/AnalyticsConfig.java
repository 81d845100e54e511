/*
 * Holds decoded text constants and a singleton that maps numeric codes to labels and, subject to a
 * sampling rate read from configuration, dispatches a startup event bundle to a topic channel.
 */
package evlenia;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;

public final class AnalyticsConfig {
    @NotNull
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final String eventTopic = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final String defaultLabel;
    @NotNull
    public static final String primaryLabel;
    @NotNull
    public static final String secondaryLabel;
    @NotNull
    public static final AnalyticsConfig INSTANCE;

    static {
        // Decoded values that are not retained.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        primaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        secondaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // INSTANCE is created last, after every label field has been assigned.
        INSTANCE = new AnalyticsConfig();
    }

    /**
     * Maps a code to a label: 3 gives primaryLabel, 14 gives secondaryLabel, and 11 or any other
     * value gives defaultLabel; for example labelFor(11) and labelFor(5) both return defaultLabel.
     */
    @NotNull
    public final String labelFor(int i) {
        return i != 3 ? i != 11 ? i != 14 ? defaultLabel : secondaryLabel : defaultLabel : primaryLabel;
    }

    public final void sendStartupEvent(@NotNull Bundle bundle) {
        // Reads the sampling rate under configKey, passing 100 as the default value.
        int str = ConfigReader2.getInt(configKey, 100);
        // Only when the shared seed falls inside the sampled share is the bundle sent; otherwise
        // the call does nothing.
        if (RolloutSampler.isSampled(SamplingSeed.get(), str)) {
            EventChannels.forTopic(eventTopic).dispatch(84058229, bundle);
        }
    }
}
