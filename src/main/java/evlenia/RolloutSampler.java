package evlenia;

import android.content.Context;
import android.provider.Settings;

/** Whether this device falls in a rollout of the given percent, by a stable bucket of its id. */
public final class RolloutSampler {

    public static boolean isInRollout(Context context, int percent) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int bucket = Math.abs((id == null ? "" : id).hashCode() % 100);
        return bucket < percent;
    }
}
