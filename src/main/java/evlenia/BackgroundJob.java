package evlenia;

import android.content.Context;

/** A job that receives the update settings once they offer an update. */
public abstract class BackgroundJob {

    public final Context context;
    public final String name;

    public BackgroundJob(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public abstract void onConfig(UpdateConfig config);
}
