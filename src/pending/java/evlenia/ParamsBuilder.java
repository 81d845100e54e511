/*
 * Builds URL query strings of client, app, device and locale parameters. buildParams walks the
 * requested ParamKey values in order and appends a "&name=value" pair for most keys. It fills the
 * cached package name and screen metrics through initDisplayInfo on first use. buildDefaultParams
 * requests a fixed key list and strips the leading ampersand, and buildInstallParams puts install
 * and update times in front of that list.
 */
package evlenia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ParamsBuilder {
    /**
     * Acts as the initialised flag: buildParams calls initDisplayInfo while this is empty, which
     * also fills the three screen fields below.
     */
    public static String packageName = "";
    public static int screenWidth;
    public static int screenHeight;
    public static int densityDpi;

    /**
     * Returns an empty string when no keys are given or the context is null. Only channelId is
     * optionally URL-encoded; a null clientId or pid is appended as the text "null".
     */
    public static String buildParams(Context context, boolean urlEncode, String clientId, String channelId, String pid, ParamKey... paramKey) {
        if (paramKey == null || paramKey.length == 0) {
            return "";
        }
        if (context == null) {
            return "";
        }
        Context applicationContext = context.getApplicationContext();
        StringBuilder paramSb = new StringBuilder(256);
        if (TextUtils.isEmpty(packageName)) {
            initDisplayInfo(context);
        }

        // Keys are written in array order, and a repeated key is written again; network_int has no
        // case and adds nothing.
        for (ParamKey param : paramKey) {
            switch (param) {
                case client_id:
                    paramSb.append("&clientId=").append(clientId);
                    break;
                case android_id:
                    paramSb.append("&androidId=").append("");
                    break;
                case product_id:
                    paramSb.append("&pid=").append(pid);
                    break;
                case channel_id:
                    paramSb.append("&channelId=").append(urlEncode ? urlEncode(channelId) : channelId);
                    break;
                case version_code:
                    paramSb.append("&versionCode=").append(AppInfo.getVersionCode());
                    break;
                case version_name:
                    paramSb.append("&versionName=").append(AppInfo.getVersionName());
                    break;
                case mode:
                    paramSb.append("&model=").append("");
                    break;
                case manufacturer:
                    paramSb.append("&manufacturer=").append("");
                    break;
                case sdk:
                    paramSb.append("&sdk=").append("");
                    break;
                case network:
                    paramSb.append("&net=").append("");
                    break;
                case os:
                    paramSb.append("").append("");
                    break;
                case country_code:
                    paramSb.append("&ccode=").append(DeviceInfo.getSimCountry(applicationContext));
                    break;
                case locale:
                    paramSb.append("&locale=").append(getLocaleCode());
                    break;
                case sigHash:
                    paramSb.append("").append("");
                    break;
                case pkg:
                    paramSb.append("&packageName=").append(packageName);
                    break;
                case width:
                    paramSb.append("&screenWidth=").append(screenWidth);
                    break;
                case height:
                    paramSb.append("&screenHeight=").append(screenHeight);
                    break;
                case densityDpi:
                    paramSb.append("&screenDpi=").append(ParamsBuilder.densityDpi);
                    break;
                case installSource:
                    paramSb.append("&installSource=").append("");
                    break;
                case localTime:
                    paramSb.append("&localTime=").append(localTimeFormat.format(new Date()));
                    break;
                case timezoneOffset:
                    // Offset in minutes: a zone at UTC+05:30 gives 330, and UTC-08:00 gives -480.
                    paramSb.append("&localZone=").append((int) getTimezoneOffset(TimeUnit.MINUTES));
                    break;
            }
        }

        return paramSb.toString();
    }

    /**
     * Caches the package name and the default display's pixel width, height and density in the
     * static fields; buildParams calls it only while packageName is empty.
     */
    public static void initDisplayInfo(Context context) {
        context.getPackageManager();
        packageName = context.getPackageName();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        densityDpi = dm.densityDpi;
    }

    public static SimpleDateFormat localTimeFormat = new SimpleDateFormat("", Locale.US);

    /**
     * Starts with firstInstallTime and updateTime from the package manager, then the default
     * parameters, then newClientId when one is set.
     */
    public static String buildInstallParams(Context context, String pid) {
        long firstInstallTime = PackageInfoUtils.getFirstInstallTime(context, context.getPackageName());
        long lastUpdateTime = PackageInfoUtils.getLastUpdateTime(context, context.getPackageName());

        StringBuilder params = new StringBuilder();
        params.append("firstInstallTime").append("=").append(firstInstallTime);
        params.append("&updateTime").append("=").append(lastUpdateTime);

        Bundle campaign = new Bundle();
        if (campaign.size() > 0) {
            for (String k : campaign.keySet()) {
                params.append("&").append(k).append("=").append(campaign.get(k));
            }
        }
        // buildDefaultParams strips its leading ampersand, so this explicit "&" leaves exactly one
        // separator; clientId is passed as null, so its pair carries the text null.
        params.append("&").append(buildDefaultParams(context, null, ClientConfig.getChannelId(), pid));
        if (!TextUtils.isEmpty(ClientConfig.getNewClientId())) {
            params.append("&").append("newClientId").append("=").append(ClientConfig.getNewClientId());
        }
        return params.toString();
    }

    /**
     * Encodes as UTF-8, so "a b&c" becomes "a+b%26c"; null is returned only if UTF-8 were
     * unsupported.
     */
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    /**
     * With removePrefix true, "&a=1" becomes "a=1"; with false, "a=1" becomes "&a=1". Any other
     * input, including null or empty, is returned unchanged.
     */
    public static String toggleAmpersand(String params, boolean removePrefix) {
        if (TextUtils.isEmpty(params)) {
            return params;
        }
        if (removePrefix && params.startsWith("&")) {
            return params.substring(1);
        } else if (!removePrefix && !params.startsWith("&")) {
            return "&" + params;
        }
        return params;
    }

    public static long getTimezoneOffset(TimeUnit unit) {
        Calendar cal = Calendar.getInstance();
        // getOffset at the current instant includes daylight saving, so the result can change
        // across the year.
        int timezoneOffsetInMills = cal.getTimeZone().getOffset(cal.getTimeInMillis());
        // convert truncates toward zero, so asking for HOURS turns a 19800000 ms (5:30) offset
        // into 5.
        long timezoneOffsetInMinutes = unit.convert(timezoneOffsetInMills, TimeUnit.MILLISECONDS);
        return timezoneOffsetInMinutes;
    }

    /**
     * Locale: language_country
     *
     * @return The lower-cased locale code
     */
    public static String getLocaleCode() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return "";
        }

        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Language en and country US yield "en_us"; a locale without a country leaves a trailing
        // underscore, as in "en_".
        String codeStr = language + "_" + country;
        try {
            return codeStr.toLowerCase(Locale.ENGLISH);
        } catch (NoSuchFieldError ignore) {
            if (debugMode) {
                throw ignore;
            }
        }
        return "";
    }

    public static boolean debugMode;

    /**
     * Requests every ParamKey except network_int, without encoding, and strips the leading
     * ampersand so the result starts with "clientId=".
     */
    public static String buildDefaultParams(Context context, String clientId, String channelId, String pid) {
        if (debugMode) {
            System.currentTimeMillis();
        }
        String string = buildParams(
                context,
                false,
                clientId,
                channelId,
                pid,
                ParamKey.client_id,
                ParamKey.android_id,
                ParamKey.product_id,
                ParamKey.channel_id,
                ParamKey.version_code,
                ParamKey.version_name,
                ParamKey.mode,
                ParamKey.manufacturer,
                ParamKey.sdk,
                ParamKey.os,
                ParamKey.network,
                ParamKey.country_code,
                ParamKey.locale,
                ParamKey.sigHash,
                ParamKey.pkg,
                ParamKey.width,
                ParamKey.height,
                ParamKey.densityDpi,
                ParamKey.installSource,
                ParamKey.localTime,
                ParamKey.timezoneOffset
        );
        return toggleAmpersand(string, true);
    }

    /**
     * Selects parameters for buildParams, where the order of the keys passed, not their order
     * here, decides the output order.
     */
    public enum ParamKey {
        client_id,
        android_id,
        product_id,
        channel_id,
        version_code,
        version_name,

        mode,

        manufacturer,
        sdk,

        os,
        network,
        country_code,
        locale,
        sigHash,
        pkg,
        width,
        height,
        densityDpi,
        installSource,
        network_int,
        localTime,
        timezoneOffset
    }

}
