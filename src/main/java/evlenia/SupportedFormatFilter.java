package evlenia;

import android.app.ActivityManager;
import android.content.Context;

/** Stops the run on a low-memory device when the settings ask for it (offsetY 1). */
public class SupportedFormatFilter implements RequestPolicy {
    @Override
    public boolean accept(GridSpec settings) {
        if (settings.width == 1 && settings.offsetY == 1) {
            ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            return am == null || !am.isLowRamDevice();
        }
        return true;
    }
}
