package evlenia;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/** The update prompt's state: the app's feature hooks, its loaders and its default timings. */
public final class Env {

    public static final Env instance = new Env();
    public static final Env defaults = instance;

    public final Object lock = new Object();
    public final Timing timing = new Timing();
    public volatile BrowserFeature feature;
    public PrimaryLoader primaryLoader;
    public SecondaryLoader secondaryLoader;

    /** An update is on offer when the stored version is newer than the installed one. */
    public boolean isEnabled(UpdateConfig config) {
        return config != null && config.versionCode > AppContext.getVersionCode();
    }

    public boolean shouldRecreate(Object loader, boolean auto) {
        return auto && loader == null;
    }

    public static final class ContextProvider implements Provider<Context> {
        public final Context context;

        public ContextProvider(Context context) {
            this.context = context;
        }

        @Override
        public Context get() {
            return context;
        }
    }

    /** Default intervals, from the feature's own defaults; the week window of canShowInWeekInterval. */
    public final class Timing {
        public long getDailyIntervalMillis() {
            return feature == null ? TimeUnit.MINUTES.toMillis(15) : feature.getIntervalMillis();
        }

        public long getNormalIntervalMillis() {
            return feature == null ? TimeUnit.HOURS.toMillis(48) : feature.getExpiryMillis();
        }

        public long getWindowMillis() {
            return TimeUnit.DAYS.toMillis(7);
        }

        /** No builder of the app's own: the caller takes the default one. */
        public PromptDialogBuilder createDialog(Activity activity, UpdateConfig config) {
            return null;
        }
    }
}
