package evlenia;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/** The package information sources: one for each package installed on the device. */
public final class PackageInfoProviders {

    private PackageInfoProviders() {
    }

    public static List<PackageInfoProvider> getProviders() {
        List<PackageInfoProvider> providers = new ArrayList<>();
        for (ApplicationInfo info : AppContext.get().getPackageManager().getInstalledApplications(0)) {
            String packageName = info.packageName;
            providers.add((context, flags) -> context.getPackageManager().getPackageInfo(packageName, flags));
        }
        return providers;
    }
}
