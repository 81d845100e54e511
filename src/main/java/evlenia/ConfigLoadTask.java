package evlenia;

import android.content.Context;

/** Stores the remote update settings, then hands them to the job when they offer an update. */
public class ConfigLoadTask implements Runnable {

    public final Env env;
    public final Provider<Context> contextProvider;
    public final BackgroundJob job;

    public ConfigLoadTask(Env env, Provider<Context> contextProvider, BackgroundJob job) {
        this.env = env;
        this.contextProvider = contextProvider;
        this.job = job;
    }

    @Override
    public void run() {
        PackageChecker.saveUpdateConfig();
        UpdateConfig config = PackageChecker.loadUpdateConfig();
        if (config != null && env.isEnabled(config)) {
            job.onConfig(config);
        }
    }
}
