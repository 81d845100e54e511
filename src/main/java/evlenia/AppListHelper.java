/*
 * Builds lists of installed apps for display, each as an AppInfoOfRun holding package name, label,
 * icon bitmap and a category. Three static lists, decoded when the class loads, feed classifyApp
 * and isExcluded, and the listing methods use these two to drop system, own and filtered packages.
 * Apps come either from the registered PackageInfoProviders or from a PackageManager
 * intent-activity query. Icons are loaded per package and turned into bitmaps through
 * drawableToBitmap. A failure on one app is caught and only that app is skipped, so a listing
 * returns whatever could be read instead of failing.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import com.manage.file.R;
import com.manage.file.db.bean.AppInfoOfRun;
import com.manage.file.db.bean.AppTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class AppListHelper {
    /**
     * Exact package names that isExcluded drops. Each entry is decoded once by StringCipher when
     * the class loads, and the list is public and mutable, so a change at runtime alters every
     * later filtering.
     */
    public static List<String> ignoredPackages = new ArrayList<String>() {{ // 忽略的包列表
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
    }};

    /**
     * Substrings: a package name that contains any of these is excluded by isExcluded and counted
     * as PotentiallyUseful by classifyApp through hasIgnoredKeyword.
     */
    public static List<String> ignoredKeywords = new ArrayList<String>() {{ // 忽略的关键词列表
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
    }};

    /**
     * Exact package names that classifyApp reports as PotentiallyUseful instead of Ordinary.
     * isExcluded does not remove them, but listAppsFromPackages leaves them out because it keeps
     * only Ordinary apps.
     */
    public static List<String> potentiallyUsefulPackages = new ArrayList<String>() {{ // 潜在有用的包列表
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
        add(StringCipher.decode(new byte[]{},
                new byte[]{}));
    }};

    /**
     * 从已注册的包信息来源中获取普通应用列表
     */
    public static ArrayList<AppInfoOfRun> listAppsFromPackages(Context context) {
        ArrayList<AppInfoOfRun> appModels = new ArrayList<>();
        for (PackageInfoProvider callback : PackageInfoProviders.getProviders()) {
            // Any failure while reading one provider, such as a null PackageInfo or
            // applicationInfo, is swallowed by the outer catch, so that provider is skipped and
            // the loop goes on.
            try {
                PackageInfo packageInfo = callback.getPackageInfo(context, 0);
                // 跳过自身，只保留普通应用
                if (isOwnPackage(packageInfo)) continue; // 如果是自身包名，跳过
                // Only Ordinary apps pass here, so System apps and PotentiallyUseful ones,
                // including keyword matches, are left out.
                if (AppTypeEnum.Ordinary == classifyApp(packageInfo)) {
                    String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    Drawable icon;
                    try {
                        // If the lookup throws, for example because PackageManager cannot find the
                        // package, the bundled mipmap drawable is used instead. An app whose final
                        // icon is null is not listed.
                        icon = context.getPackageManager().getApplicationIcon(packageInfo.packageName);
                    } catch (Exception e) {
                        icon = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.rb, null);
                    }
                    if (icon != null) {
                        // drawableToBitmap can return null for other drawable types, and the model
                        // is then built with a null bitmap.
                        Bitmap iconBitmap = drawableToBitmap(icon);
                        AppInfoOfRun appModel = new AppInfoOfRun(packageInfo.packageName, label, iconBitmap, AppTypeEnum.Ordinary);
                        appModels.add(appModel);
                    }

                }
            } catch (Exception e) {
                // 获取包信息失败时跳过该应用
            }
        }
        return appModels;
    }

    /**
     * 加载应用图标
     */
    @Nullable
    public static Bitmap loadAppIcon(Context context, String _package) {
        // Returns null when PackageManager is missing, when the package is not installed
        // (getPackageInfo throws NameNotFoundException, caught below) or when the icon cannot be
        // converted.
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo info = pm.getPackageInfo(_package, 0);
                if (info != null) {
                    Drawable drawable = info.applicationInfo.loadIcon(pm);
                    return drawableToBitmap(drawable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 应用分类
     * 系统应用为System，包名含忽略关键词或在潜在有用列表中为PotentiallyUseful，其余为Ordinary
     *
     * @param packageInfo PackageInfo
     * @return AppTypeEnum
     */
    public static AppTypeEnum classifyApp(PackageInfo packageInfo) {
        // The order matters: a system app is reported as System even if its name also matches a
        // keyword or the potentially-useful list. Any exception, such as a null applicationInfo,
        // falls through to Ordinary.
        try {
            if (isSystemApp(packageInfo.applicationInfo)) {
                return AppTypeEnum.System;
            }
            if (hasIgnoredKeyword(packageInfo) || isPotentiallyUsefulPackage(packageInfo)) {
                return AppTypeEnum.PotentiallyUseful;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppTypeEnum.Ordinary;
    }

    /**
     * Convert Drawable to Bitmap. Only BitmapDrawable and AdaptiveIconDrawable are supported, others give null.
     *
     * @param drawable Drawable
     */
    public static Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = null;
        // A BitmapDrawable's own bitmap is returned as is, so the caller shares it with the
        // drawable.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // An intrinsic size of 0 or -1 (no intrinsic size) is raised to 1, because
            // createBitmap rejects sizes below 1. For example, width -1 and height 108 give a
            // 1x108 bitmap.
            bitmap = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Setting the bounds to the whole canvas scales the adaptive icon to fill the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Queries activities that match the decoded intent action and category, then builds one model
     * per resolved entry. It skips entries with no activityInfo, packages that cannot be looked
     * up, System apps and anything isExcluded rejects. A package with several matching activities
     * appears once per activity, and PotentiallyUseful apps are kept with that category.
     */
    @RequiresApi(23)
    public static ArrayList<AppInfoOfRun> listLauncherActivityApps(Context context) {
        ArrayList<AppInfoOfRun> appModels = new ArrayList<>();
        try {
            final Intent intent = new Intent(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            intent.addCategory(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                // A missing PackageManager or query result gives an empty list, so the method
                // never returns null.
                return appModels;
            }
            final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfoList == null) {
                return appModels;
            }
            for (final ResolveInfo resolveInfo : resolveInfoList) {
                final String processName = resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.packageName;
                if (processName == null) {
                    continue;
                }
                PackageInfo packageInfo = null;
                try {
                    // Throwable is caught here, so a failed lookup only skips this entry and the
                    // loop goes on.
                    packageInfo = packageManager.getPackageInfo(processName, 0);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (packageInfo == null) {
                    continue;
                }
                // 过滤系统应用、忽略的App和忽略的关键词以及忽略的品牌包名
                if ((classifyApp(packageInfo) == AppTypeEnum.System)
                        || isExcluded(context, packageInfo.packageName)) {
                    continue;
                }

                // 加载应用图标
                Drawable drawable = null;
                try {
                    drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap iconBitmap = drawableToBitmap(drawable);
                // The category comes from a second classifyApp call, and after the filter above it
                // can only be Ordinary or PotentiallyUseful.
                appModels.add(new AppInfoOfRun(packageInfo.packageName,
                        packageInfo.applicationInfo.loadLabel(packageManager),
                        iconBitmap
                        , classifyApp(packageInfo)));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return appModels;
    }

    /**
     * Runs the same query and per-entry steps as listLauncherActivityApps, but filters harder. It
     * tests FLAG_SYSTEM directly besides classifyApp, and it also drops apps flagged stopped or
     * persistent.
     */
    @NonNull
    public static ArrayList<AppInfoOfRun> listUserLauncherApps(Context context) {
        ArrayList<AppInfoOfRun> appModels = new ArrayList<>();
        try {
            final Intent intent = new Intent(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            intent.addCategory(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return appModels;
            }
            final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfoList == null) {
                return appModels;
            }
            for (final ResolveInfo resolveInfo : resolveInfoList) {
                String processName = null;
                if (resolveInfo.activityInfo != null) {
                    processName = resolveInfo.activityInfo.packageName;
                }
                if (processName == null) {
                    continue;
                }
                PackageInfo packageInfo = null;
                try {
                    packageInfo = packageManager.getPackageInfo(processName, 0);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Android sets FLAG_STOPPED on apps that were force-stopped or never launched, so
                // the filter below keeps those apps out of this list.
                if (packageInfo == null) {
                    continue;
                }
                // 过滤系统、已停止和常驻应用，以及忽略的App、忽略的关键词和忽略的品牌包名
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0
                        || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) > 0
                        || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_PERSISTENT) > 0
                        || (classifyApp(packageInfo) == AppTypeEnum.System)
                        || isExcluded(context, packageInfo.packageName))
                    continue;

                // 加载应用图标
                Drawable drawable = null;
                try {
                    drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap iconBitmap = drawableToBitmap(drawable);
                appModels.add(new AppInfoOfRun(packageInfo.packageName,
                        packageInfo.applicationInfo.loadLabel(packageManager),
                        iconBitmap
                        , classifyApp(packageInfo)));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return appModels;
    }

    /**
     * Matches by substring, so a keyword anywhere in the package name counts. A null packageInfo
     * or packageName is caught and gives false.
     */
    public static boolean hasIgnoredKeyword(PackageInfo packageInfo) {
        try {
            for (String keyword : ignoredKeywords) {
                if (packageInfo.packageName.contains(keyword)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when the package is installed, is not System and is not excluded. For an
     * uninstalled package, getPackageInfo throws NameNotFoundException, which is caught and gives
     * false.
     */
    public static boolean isInstalledUserApp(Context context, String _package) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final PackageInfo packageInfo = packageManager.getPackageInfo(_package, 0);
                return packageInfo != null
                        && classifyApp(packageInfo) != AppTypeEnum.System
                        && !isExcluded(context, packageInfo.packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Applies only on devices whose lowercased Build.BRAND equals one decoded brand name. There, a
     * package is ignored when it starts with any of three decoded prefixes. On other brands, and
     * for a null package, the result is false.
     */
    public static boolean isIgnoredBrandPackage(String _package) {
        String brand = Build.BRAND.toLowerCase();
        if (brand.equals(StringCipher.decode(new byte[]{},
                new byte[]{}))) {
            if (_package == null) {
                return false;
            }
            return _package.startsWith(StringCipher.decode(new byte[]{},
                    new byte[]{})) ||
                    _package.startsWith(StringCipher.decode(new byte[]{},
                            new byte[]{})) ||
                    _package.startsWith(StringCipher.decode(new byte[]{},
                            new byte[]{}));
        }
        return false;
    }

    /**
     * The checks run in this order: exact list, own package (ignoring case), keyword substrings,
     * then brand prefixes. The first match returns true.
     */
    public static boolean isExcluded(Context context, String _package) {
        // 1.1 过滤忽略列表内排除的包
        if (ignoredPackages.contains(_package)) return true;
        // 1.2 过滤自身
        if (context.getPackageName().equalsIgnoreCase(_package)) return true;
        // 1.3 过滤忽略的关键词
        for (String keyword : ignoredKeywords) {
            if (_package.contains(keyword)) return true;
        }
        // 1.4 过滤忽略的品牌包名
        return isIgnoredBrandPackage(_package);
    }

    /**
     * Relies on AppGlobals.getContext() to supply the context whose package name counts as this
     * app's own.
     */
    public static boolean isOwnPackage(PackageInfo packageInfo) {
        return packageInfo.packageName.equals(AppGlobals.getContext().getPackageName());
    }

    /**
     * FLAG_SYSTEM is bit 0 (value 1), so comparing the masked flags with 1 tests exactly that bit.
     */
    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        // Check if the FLAG_SYSTEM bit is set in flags.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
    }

    /**
     * 使用全局Context获取用户安装的启动器应用。
     *
     * @return ArrayList of AppModel
     */
    public static ArrayList<AppInfoOfRun> listInstalledUserApps() {
        // Delegates to listUserLauncherApps, so the result includes its stopped and persistent
        // filtering.
        return AppListHelper.listUserLauncherApps(AppGlobals.getContext());
    }

    public static boolean isPotentiallyUsefulPackage(PackageInfo packageInfo) {
        // The match is exact and case-sensitive against the whole list.
        return potentiallyUsefulPackages.contains(packageInfo.packageName);
    }
}
