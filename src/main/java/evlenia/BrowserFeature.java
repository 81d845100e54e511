package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

abstract public class BrowserFeature {
    public boolean isUrlBlocked(Context context, String url) {
        return false;
    }

    public boolean isAvailable() {
        return true;
    }

    public void onEvent(AdEvent event) {
    }

    public String getCancelLabel() {
        return "CANCEL";
    }

    public long getTimeoutMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    public Panel getPanel() {
        return null;
    }

    public boolean canShow(Context context, ShowRequest showRequest) {
        return true;
    }

    public long getRetryMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    public boolean canRun(Context context, @Nullable UpdateConfig updateInfo) {
        return false;
    }

    public long getIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(15);
    }

    public boolean shouldShowFallback(Context context) {
        return false;
    }

    public Dialog createDialog(Activity activity, Flags flags) {
        return null;
    }

    public long getExpiryMillis() {
        return TimeUnit.HOURS.toMillis(48);
    }

    abstract public int getIconResId();

    public Details getDetails(ShowRequest showRequest) {
        return null;
    }

    public Overlay getOverlay() {
        return null;
    }

    public boolean isPrepared(Context context, Flags flags) {
        return false;
    }

    public Drawable getIconDrawable(Context context) {
        return null;
    }

    public TaskLifecycle getCallback() {
        return null;
    }

    public LoadStrategy getLoadStrategy() {
        return null;
    }
}
