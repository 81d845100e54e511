package evlenia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

public class UrlHelper {

    // 前缀常量
    public static final String idPrefix = ByteDecoder.decode(new byte[]{});
    public static final String webPrefix = ByteDecoder.decode(new byte[]{});
    public static final String marketPrefix = ByteDecoder.decode(new byte[]{});
    public static final String altMarketPrefix = ByteDecoder.decode(new byte[]{});
    public static final String detailsPrefix = ByteDecoder.decode(new byte[]{});

    public static boolean isIdUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(idPrefix);
    }

    public static boolean startsWithDetailsPrefix(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(detailsPrefix);
    }

    public static boolean startsWithWebPrefix(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(webPrefix);
    }

    public static boolean isMarketDetailsUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("market://details?");
    }

    public static boolean isMarketOrAltUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith(marketPrefix) || url.startsWith(altMarketPrefix));
    }

    /**
     * True only when every bit of flag is set: flags 160 (128|32) passes for 32 and for 160, but
     * fails for 96 because bit 64 is missing.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static boolean hasFlag32(@NonNull PromotedApp ad) {
        return hasFlag(ad.flags, 32);
    }

    public static boolean hasFlag128(@NonNull PromotedApp ad) {
        return hasFlag(ad.flags, 128);
    }

    public static boolean hasFlag256(@NonNull PromotedApp ad) {
        return hasFlag(ad.flags, 256);
    }

    /**
     * A null ad, or one whose package is already installed, needs no export; every other ad does.
     */
    public static boolean needsExport(PromotedApp ad) {
        if (ad == null) return false;
        if (PackageUtil2.isPackageInstalled(AppContext.getContext(), ad.packageName)) {
            Log.i("upgrade.export", "pkg[" + ad.packageName + "] is installed, not need export");
            return false;
        }
        return true;
    }

    public static boolean isOtherUrl(PromotedApp ad) {
        // A null url fails both prefix tests, so it counts as other.
        return !startsWithDetailsPrefix(ad.url) && !isMarketOrAltUrl(ad.url);
    }

    public static String getInstallerReferrer(PromotedApp ad) {
        Context context = AppContext.getContext();
        if (isIdUrl(ad.url)) {
            if (PackageUtil2.isPackageInstalled(context, "com.android.vending") || TextUtils.isEmpty(ad.referrer)) {
                return "";
            }
        } else if (!startsWithWebPrefix(ad.url)) {
            return "";
        }
        return "";
    }

    /**
     * 构造 market URL
     */
    public static String buildMarketUrl(PromotedApp ad) {
        // Any exception, such as a null ad or a null url reaching substring, falls through to the
        // link for this app's own package.
        try {
            // A url that is exactly the id prefix carries no query, so the own package is used;
            // otherwise the first idPrefix.length() characters are cut off and the rest becomes
            // the query.
            if (idPrefix.equals(ad.url)) {
                return "market://details?id=" + AppContext.getContext().getPackageName();
            }
            return "market://details?" + ad.url.substring(idPrefix.length());
        } catch (Exception ignored) {
        }
        return String.format(Locale.US, "market://details?id=%s", AppContext.getContext().getPackageName());
    }

    public static String extractReferrerParam(PromotedApp ad) {
        try {
            // String.replace drops every occurrence of webPrefix, not just the leading one; a url
            // equal to the prefix alone falls back to ad.referrer.
            if (!TextUtils.isEmpty(ad.url) && ad.url.startsWith(webPrefix) && !webPrefix.equals(ad.url)) {
                return ad.url.replace(webPrefix, "");
            }
        } catch (Exception ignored) {
        }
        return ad.referrer;
    }

    /**
     * 判断是否为 id 形式（与 isIdUrl 不同，只检查 null，不检查空字符串）
     */
    public static boolean startsWithIdPrefix(String url) {
        return url != null && url.startsWith(idPrefix);
    }
}
