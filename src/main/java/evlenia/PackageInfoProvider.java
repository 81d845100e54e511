package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** One source of an installed package's information. */
public interface PackageInfoProvider {

    PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException;
}
