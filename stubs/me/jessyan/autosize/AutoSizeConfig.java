/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves: the settings of
 * the screen adaptation and the design width, read from the manifest meta-data design_width_in_dp
 * when InitProvider starts it, as the library does. Every activity created afterwards gets its
 * display metrics scaled to the design width.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private Application application;
    private int designWidthInDp;
    private boolean customFragment;
    private float initDensity;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        this.application = application;
        initDensity = application.getResources().getDisplayMetrics().density;
        initScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (designWidthInDp <= 0) {
            throw new IllegalArgumentException("you must set design_width_in_dp in your AndroidManifest file");
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
