/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves: scales the
 * display metrics of the given resources (and of the application) so that the screen's width is
 * the design width, for the units the UnitsManager turns on.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getApplication() == null || resources == null) {
            return;
        }
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        float density = screenWidth * 1.0f / config.getDesignWidthInDp();
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        float xdpi = screenWidth * 1.0f / config.getDesignWidthInDp();
        setDensity(resources.getDisplayMetrics(), density, scaledDensity, xdpi);
        setDensity(config.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, xdpi);
    }

    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity, float xdpi) {
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = scaledDensity;
        }
        switch (units.getSupportSubunits()) {
            case PT:
                metrics.xdpi = xdpi * 72f;
                break;
            case IN:
                metrics.xdpi = xdpi;
                break;
            case MM:
                metrics.xdpi = xdpi * 25.4f;
                break;
            default:
                break;
        }
    }
}
