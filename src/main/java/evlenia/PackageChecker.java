/*
 * Reads two remote JSON configs, an update prompt and an export prompt, checks them, and stores
 * their fields in the "u_s_c_p" and "e_s_c_p" preference stores. The matching load methods rebuild
 * UpdateConfig and ExportConfig from those stores, re-applying the same defaults. Each load
 * returns null when required fields are missing, so a save has to succeed first. An MD5 hash of
 * the prompt text is kept with each config, and a changed hash clears the stored show counters and
 * timestamps. The remaining helpers gate showing on those counters, build the dialog and its
 * callbacks, pick a click handler or VIEW intent from the URL prefix, and fill analytics Bundles.
 */
package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import evlenia.PromptDialogBuilder.DialogCancelAction;
import evlenia.PromptDialogBuilder.DialogShowAction;
import evlenia.PromptDialogBuilder.DismissCallback;
import evlenia.PromptDialogBuilder.ShowCallback;

public class PackageChecker {

    /**
     * Removes only the "itm" key from the update store and swallows any failure. saveUpdateConfig
     * calls it after every successful write and then sets "itm" again only when a newer version is
     * available.
     */
    public static void clearItemTimestamp() {
        try {
            PrefsHelper2.editPrefs("u_s_c_p").remove("itm").apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when the config is saved, and also when it is empty or "{}". Returns false when
     * vc or an is rejected or the JSON fails to parse, logging a config_error event that names the
     * failing field. An early return skips editor.apply(), so none of this call's puts are
     * persisted and the previously stored config stays intact.
     */
    public static boolean saveUpdateConfig() {
        String configJson = ConfigReader2.getString("XUeogy", "");
        try {
            // An empty or "{}" config writes nothing and leaves earlier stored values in place.
            if (!TextUtils.isEmpty(configJson) && !configJson.equals("{}")) {
                SharedPreferences.Editor editor = PrefsHelper2.editPrefs("u_s_c_p");
                JSONObject json = new JSONObject(configJson);
                String versionName = json.optString("vn");
                editor.putString("vn", versionName);
                int versionCode = json.optInt("vc");
                // optInt returns 0 for a missing or non-numeric "vc", so such a config is rejected
                // here.
                if (versionCode <= 0) {
                    Bundle extras2 = buildConfigErrorEvent("vc");
                    EventLogger2.logEvent("67305333", extras2, false);
                    return false;
                }
                editor.putInt("vc", versionCode);
                // The value is stored as given and only clamped up to 0 when negative.
                int firstShowDelayMillis = json.optInt("fs", 0);
                if (firstShowDelayMillis < 0) {
                    firstShowDelayMillis = 0;
                }
                editor.putInt("fs", firstShowDelayMillis);
                String url = json.optString("an");
                boolean hasMarketPrefix = StoreLinks.hasDetailsQueryPrefix(url);
                // The URL must match one of the two StoreLinks prefixes. loadUpdateConfig and
                // createActionHandler test the same two prefixes.
                if (!hasMarketPrefix && !StoreLinks.hasWrappedLinkPrefix(url)) {
                    Bundle extras2 = buildConfigErrorEvent("an");
                    EventLogger2.logEvent("67305333", extras2, false);
                    return false;
                }
                editor.putString("an", url);
                // The JSON carries hours and the store keeps milliseconds under the same key. For
                // example, d_it_h 24 gives 24 × 3,600,000 = 86,400,000 ms. A missing, zero or
                // negative value falls back to the Env default, and so does a product that
                // overflows to a negative number.
                long dailyCooldownMillis = json.optLong("d_it_h", 0) * TimeUnit.HOURS.toMillis(1);
                if (dailyCooldownMillis <= 0) {
                    dailyCooldownMillis = Env.defaults.timing.getDailyIntervalMillis();
                }
                editor.putLong("d_it_h", dailyCooldownMillis);
                long normalCooldownMillis = json.optLong("n_it_h", 0) * TimeUnit.HOURS.toMillis(1);
                if (normalCooldownMillis <= 0) {
                    normalCooldownMillis = Env.defaults.timing.getNormalIntervalMillis();
                }
                editor.putLong("n_it_h", normalCooldownMillis);
                // A missing key gives 6. No range check is applied.
                int dailyMaxShows = json.optInt("d_m_s_t", 6);
                editor.putInt("d_m_s_t", dailyMaxShows);
                int normalMaxShows = json.optInt("n_m_s_t", 6);
                editor.putInt("n_m_s_t", normalMaxShows);
                String dialogTitle = json.optString("d_te");
                editor.putString("d_te", dialogTitle);
                String dialogContent = json.optString("d_ct");
                editor.putString("d_ct", dialogContent);
                // The fallback covers a missing key, and the isEmpty check covers an explicit
                // empty string.
                String dialogBtnStr = json.optString("d_bt", "TRY IT");
                if (TextUtils.isEmpty(dialogBtnStr)) {
                    dialogBtnStr = "TRY IT";
                }
                editor.putString("d_bt", dialogBtnStr);
                String normalNotificationTitle = json.optString("n_te");
                editor.putString("n_te", normalNotificationTitle);
                String normalNotificationContent = json.optString("n_ct");
                editor.putString("n_ct", normalNotificationContent);
                String downloadUrl = json.optString("dl_u");
                editor.putString("dl_u", downloadUrl);
                // Only the version code and the four prompt texts feed the hash. Changing the URL,
                // intervals, limits or button text therefore does not reset counters. For example,
                // vc 12 with titles "A", "B", "", "" hashes the string "12AB".
                String dataHash = computeConfigHash(versionCode, dialogTitle, dialogContent, normalNotificationTitle, normalNotificationContent);
                String cachedDataHash2 = PrefsHelper2.getStringPref("u_s_c_p", "hs", "");
                // The first save finds no stored hash, so it also clears the counters.
                if (TextUtils.isEmpty(cachedDataHash2) || !cachedDataHash2.equals(dataHash)) {
                    // content changed: reset the show counters and timestamps
                    SharedPreferences.Editor editor2 = PrefsHelper2.editPrefs("u_s_c_p");
                    editor2.remove("d_s_t_s");
                    editor2.remove("n_s_t_s");
                    editor2.remove("n_d_g_t");
                    editor2.remove("s_n_t_t");
                    editor2.remove("u_d_f_t");
                    editor2.apply();
                }
                editor.putString("hs", dataHash);
                editor.apply();
                // "itm" is cleared and then set to now only when the installed version code is
                // lower than the remote one. It therefore records when an update became available.
                clearItemTimestamp();
                int installedVersionCode = AppContext.getVersionCode();
                if (installedVersionCode < versionCode) {
                    PrefsHelper2.putLongPref("u_s_c_p", "itm", System.currentTimeMillis());
                }
            }
            // Also reached for an empty or "{}" config.
            return true;
        } catch (Exception e) {
            Bundle extras2 = buildConfigErrorEvent("json");
            EventLogger2.logEvent("67305333", extras2, false);
            return false;
        }
    }

    /**
     * Produces the same Bundle as buildShowEventWithType. The id_s value is the timestamp as a
     * decimal string.
     */
    public static Bundle buildShowEvent(long currentTimeMillis, String from, String type) {
        Bundle extras = new Bundle();
        extras.putString("id_s", String.valueOf(currentTimeMillis));
        extras.putString("action_s", "show");
        extras.putString("from_source_s", from);
        extras.putString("type_s", type);
        return extras;
    }

    /**
     * An empty or null name returns false without a lookup. Otherwise the result is true only when
     * InstallerInfo returns info whose packageName equals the requested one.
     */
    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo info = InstallerInfo.getPackageInfo(AppContext.getContext(), packageName);

        return info != null && TextUtils.equals(info.packageName, packageName);
    }

    public static Bundle buildShowEventWithType(long value, String from, String type) {
        Bundle extras = new Bundle();
        extras.putString("id_s", String.valueOf(value));
        extras.putString("action_s", "show");
        extras.putString("from_source_s", from);
        extras.putString("type_s", type);
        return extras;
    }

    /**
     * type_s separates export errors from update errors. from_source_s names the failing field:
     * "pkg", "an" or "json".
     */
    public static Bundle buildExportConfigErrorEvent(String field) {
        Bundle extras = new Bundle();
        extras.putString("type_s", "export_config_error");
        extras.putString("from_source_s", field);
        return extras;
    }

    /**
     * from_source_s carries "vc", "an" or "json" from saveUpdateConfig.
     */
    public static Bundle buildConfigErrorEvent(String field) {
        Bundle extras = new Bundle();
        extras.putString("type_s", "config_error");
        extras.putString("from_source_s", field);
        return extras;
    }

    /**
     * Same prefix-based selection as createActionHandler, applied to an ExportConfig.
     */
    public static ContextPredicate<Context> buildExportActionHandler(ExportConfig config) {
        if (StoreLinks.hasDetailsQueryPrefix(config.url)) {
            return new StoreLauncher(config);
        } else if (StoreLinks.hasWrappedLinkPrefix(config.url)) {
            return new UrlViewAction(config);
        } else {
            return new FalsePredicate();
        }
    }

    /**
     * Concatenates the version code and four strings with no separator, encodes them with the
     * platform default charset via getBytes(), and returns the MD5 digest as hex.
     */
    public static String computeConfigHash(int i, String s, String s2, String s3, String s4) {
        String dataTogether2 = i + s + s2 + s3 + s4;
        byte[] dataDigest = MessageDigests.digest("MD5", dataTogether2.getBytes());
        return HexUtils.toHex(dataDigest);
    }

    /**
     * Returns null when "vc" is not positive, the URL fails both prefix checks, or any read
     * throws. Intervals are already in milliseconds because saveUpdateConfig converts them. The
     * three empty strings fill constructor slots that the store does not hold.
     */
    @Nullable
    public static UpdateConfig loadUpdateConfig() {
        try {
            String versionName = PrefsHelper2.getStringPref("u_s_c_p", "vn", "");
            int versionCode = PrefsHelper2.getIntPref("u_s_c_p", "vc", 0);
            if (versionCode <= 0) {
                return null;
            }
            int firstShowDelayMillis = PrefsHelper2.getIntPref("u_s_c_p", "fs", 0);
            if (firstShowDelayMillis < 0) {
                firstShowDelayMillis = 0;
            }
            String url = PrefsHelper2.getStringPref("u_s_c_p", "an", "");
            boolean hasMarketPrefix = StoreLinks.hasDetailsQueryPrefix(url);
            if (!hasMarketPrefix && !StoreLinks.hasWrappedLinkPrefix(url)) {
                return null;
            }
            // A value of zero or less, including a missing key, is replaced by the same Env
            // default that saveUpdateConfig uses.
            long dailyCooldownMillis = PrefsHelper2.getLongPref("u_s_c_p", "d_it_h", 0);
            if (dailyCooldownMillis <= 0) {
                dailyCooldownMillis = Env.defaults.timing.getDailyIntervalMillis();
            }
            long normalCooldownMillis = PrefsHelper2.getLongPref("u_s_c_p", "n_it_h", 0);
            if (normalCooldownMillis <= 0) {
                normalCooldownMillis = Env.defaults.timing.getNormalIntervalMillis();
            }
            int dailyMaxShows = PrefsHelper2.getIntPref("u_s_c_p", "d_m_s_t", 6);
            int normalMaxShows = PrefsHelper2.getIntPref("u_s_c_p", "n_m_s_t", 6);
            String dialogTitle = PrefsHelper2.getStringPref("u_s_c_p", "d_te", "");
            String dialogContent = PrefsHelper2.getStringPref("u_s_c_p", "d_ct", "");
            String dialogBtnStr = PrefsHelper2.getStringPref("u_s_c_p", "d_bt", "TRY IT");
            String normalNotificationTitle = PrefsHelper2.getStringPref("u_s_c_p", "n_te", "");
            String normalNotificationContent = PrefsHelper2.getStringPref("u_s_c_p", "n_ct", "");
            String downloadUrl = PrefsHelper2.getStringPref("u_s_c_p", "dl_u", "");
            String dataHash = PrefsHelper2.getStringPref("u_s_c_p", "hs", "");
            return new UpdateConfig(versionName, versionCode, dialogTitle, firstShowDelayMillis,
                    downloadUrl,
                    url,
                    dialogContent,
                    normalNotificationTitle,
                    normalNotificationContent,
                    dialogBtnStr,
                    dailyCooldownMillis, normalCooldownMillis,
                    dailyMaxShows, normalMaxShows,
                    "", "", "",
                    dataHash);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The url argument is stored as text_s and extra as package_name_s, beside from, to, type and
     * stage.
     */
    public static Bundle buildClickEvent(long value, String from, String to, String type, String stage, String url, String extra) {
        Bundle extras = new Bundle();
        extras.putString("id_s", String.valueOf(value));
        extras.putString("action_s", "click");
        extras.putString("from_source_s", from);
        extras.putString("type_s", type);
        extras.putString("to_destination_s", to);
        extras.putString("trigger_s", stage);
        extras.putString("text_s", url);
        extras.putString("package_name_s", extra);
        return extras;
    }

    /**
     * Market links get a store launcher and search links a browser fallback. Any other URL gets
     * FalsePredicate.
     */
    public static ContextPredicate<Context> createActionHandler(final UpdateConfig dialogConfig) {
        // The prefix tests run in the same order as in saveUpdateConfig. A URL that passes both
        // tests gets a StoreLauncher.
        if (StoreLinks.hasDetailsQueryPrefix(dialogConfig.url)) {
            return new StoreLauncher(dialogConfig);
        } else if (StoreLinks.hasWrappedLinkPrefix(dialogConfig.url)) {
            return new UrlViewAction(dialogConfig);
        } else {
            return new FalsePredicate();
        }
    }

    /**
     * Export-store counterpart of clearItemTimestamp: removes "itm" and ignores any failure.
     */
    public static void clearExportItemTimestamp() {
        try {
            PrefStore.editPrefs("e_s_c_p").remove("itm").apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * When StoreLinks extracts an empty URL, this returns a bare Intent with no action or data,
     * and callers must handle that. Otherwise it builds a VIEW intent with FLAG_ACTIVITY_NEW_TASK
     * so it can be started from a non-Activity context.
     */
    public static Intent buildExportIntent(Context context, ExportConfig appConfig) {
        Intent intent = new Intent("android.intent.action.VIEW");
        String refParam = StoreLinks.extractUrl(appConfig);
        if (TextUtils.isEmpty(refParam)) return new Intent();

        Uri uri = Uri.parse(refParam);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Nullable
    public static ExportConfig loadExportConfig() {
        try {
            String pkg;
            pkg = PrefStore.getStringPref("e_s_c_p", "pkg", "");
            if (TextUtils.isEmpty(pkg)) return null;

            int fs = PrefStore.getIntPref("e_s_c_p", "fs", 0);
            if (fs < 0) fs = 0;

            String url = PrefStore.getStringPref("e_s_c_p", "an", "");
            boolean hasMarketPrefix = StoreLinks.hasDetailsQueryPrefix(url);
            if (!hasMarketPrefix && !StoreLinks.hasWrappedLinkPrefix(url)) {
                return null;
            }
            // The "Sec" names hold milliseconds, because saveExportConfig multiplies by 1000
            // before storing. The defaults are 15 minutes, 48 hours and 4 hours in milliseconds,
            // matching the save path.
            long dailyIntervalSec = PrefStore.getLongPref("e_s_c_p", "d_it_s", 0);
            if (dailyIntervalSec <= 0) {
                dailyIntervalSec = TimeUnit.MINUTES.toMillis(15);
            }
            long normalIntervalSec = PrefStore.getLongPref("e_s_c_p", "n_it_s", 0);
            if (normalIntervalSec <= 0) {
                normalIntervalSec = TimeUnit.HOURS.toMillis(48);
            }
            long outTimeIntervalSec = PrefStore.getLongPref("e_s_c_p", "out_it_s", 0);
            if (outTimeIntervalSec <= 0) {
                outTimeIntervalSec = TimeUnit.HOURS.toMillis(4);
            }
            // -1 is the default for a missing key, the same value saveExportConfig writes when the
            // JSON omits it.
            int dailyMaxShows = PrefStore.getIntPref("e_s_c_p", "d_m_s_t", -1);
            int normalMaxShows = PrefStore.getIntPref("e_s_c_p", "n_m_s_t", -1);
            int outMaxShows = PrefStore.getIntPref("e_s_c_p", "out_m_s_t", -1);

            String dialogTitle = PrefStore.getStringPref("e_s_c_p", "d_te", "");
            String dialogContent = PrefStore.getStringPref("e_s_c_p", "d_ct", "");
            String dialogBtnStr = PrefStore.getStringPref("e_s_c_p", "d_bt", "TRY IT");
            String normalNotificationTitle = PrefStore.getStringPref("e_s_c_p", "n_te", "");
            String normalNotificationContent = PrefStore.getStringPref("e_s_c_p", "n_ct", "");
            String downloadUrl = PrefStore.getStringPref("e_s_c_p", "dl_u", "");
            String dataHash = PrefStore.getStringPref("e_s_c_p", "hs", "");

            return new ExportConfig(pkg, dialogTitle, fs,
                    downloadUrl,
                    url,
                    dialogContent,
                    normalNotificationTitle,
                    normalNotificationContent,
                    dialogBtnStr,
                    dailyIntervalSec, normalIntervalSec,
                    dailyMaxShows, normalMaxShows, outTimeIntervalSec,
                    outMaxShows,
                    dataHash);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Mirrors saveUpdateConfig, with three differences: "pkg" is required instead of "vc",
     * intervals arrive in seconds, and errors go through EventLogger with export_config_error. It
     * returns true for an empty config, and an early return leaves the store unchanged because the
     * editor is never applied.
     */
    public static boolean saveExportConfig() {
        String configJson = ConfigReader2.getString("d7zKvT", "");
        try {
            if (!TextUtils.isEmpty(configJson) && !configJson.equals("{}")) {
                SharedPreferences.Editor editor = PrefStore.editPrefs("e_s_c_p");

                JSONObject json = new JSONObject(configJson);
                String refParam = json.optString("pkg");
                if (TextUtils.isEmpty(refParam)) {
                    Bundle extras2 = buildExportConfigErrorEvent("pkg");
                    EventLogger.logEvent("67305333", extras2, false);
                    return false;
                }
                editor.putString("pkg", refParam);

                int firstShowDelayMillis = json.optInt("fs", 0);
                if (firstShowDelayMillis < 0) {
                    firstShowDelayMillis = 0;
                }
                editor.putInt("fs", firstShowDelayMillis);

                String url = json.optString("an");
                boolean hasMarketPrefix = StoreLinks.hasDetailsQueryPrefix(url);
                if (!hasMarketPrefix && !StoreLinks.hasWrappedLinkPrefix(url)) {
                    Bundle extras2 = buildExportConfigErrorEvent("an");
                    EventLogger.logEvent("67305333", extras2, false);
                    return false;
                }
                editor.putString("an", url);

                // For example, d_it_s 3600 gives 3,600,000 ms. Zero, a missing key or a negative
                // product falls back to 15 minutes.
                long dailyIntervalMillis = json.optLong("d_it_s", 0) * TimeUnit.SECONDS.toMillis(1);
                if (dailyIntervalMillis <= 0) {
                    dailyIntervalMillis = TimeUnit.MINUTES.toMillis(15);
                }
                editor.putLong("d_it_s", dailyIntervalMillis);

                long normalIntervalMillis = json.optLong("n_it_s", 0) * TimeUnit.SECONDS.toMillis(1);
                if (normalIntervalMillis <= 0) {
                    normalIntervalMillis = TimeUnit.HOURS.toMillis(48);
                }
                editor.putLong("n_it_s", normalIntervalMillis);

                long outIntervalMillis = json.optLong("out_it_s", 0) * TimeUnit.SECONDS.toMillis(1);
                if (outIntervalMillis <= 0) {
                    outIntervalMillis = TimeUnit.HOURS.toMillis(4);
                }
                editor.putLong("out_it_s", outIntervalMillis);

                // No range check here either. The -1 written for a missing key is what
                // loadExportConfig also uses as its default.
                int dailyMaxShows = json.optInt("d_m_s_t", -1);
                editor.putInt("d_m_s_t", dailyMaxShows);

                int normalMaxShows = json.optInt("n_m_s_t", -1);
                editor.putInt("n_m_s_t", normalMaxShows);

                int outMaxShows = json.optInt("out_m_s_t", -1);
                editor.putInt("out_m_s_t", outMaxShows);

                String dialogTitle = json.optString("d_te");
                editor.putString("d_te", dialogTitle);

                String dialogContent = json.optString("d_ct");
                editor.putString("d_ct", dialogContent);

                String dialogBtnStr = json.optString("d_bt", "TRY IT");
                if (TextUtils.isEmpty(dialogBtnStr)) {
                    dialogBtnStr = "TRY IT";
                }
                editor.putString("d_bt", dialogBtnStr);

                String normalNotificationTitle = json.optString("n_te");
                editor.putString("n_te", normalNotificationTitle);

                String normalNotificationContent = json.optString("n_ct");
                editor.putString("n_ct", normalNotificationContent);

                editor.putString("dl_u", json.optString("dl_u"));

                // Same concatenate-and-MD5 scheme as computeConfigHash, but keyed on the package
                // name instead of a version code.
                String dataTogether2 = refParam + dialogTitle + dialogContent + normalNotificationTitle + normalNotificationContent;
                byte[] data = MessageDigests.digest("MD5", dataTogether2.getBytes());
                String dataHash = HexUtils.toHex(data);
                String cachedDataHash2 = PrefStore.getStringPref("e_s_c_p", "hs", "");
                if (TextUtils.isEmpty(cachedDataHash2) || !cachedDataHash2.equals(dataHash)) {
                    // content changed: reset the show counters and timestamps
                    SharedPreferences.Editor editor2 = PrefStore.editPrefs("e_s_c_p");
                    // This clears a different key set from the update store's reset, including the
                    // "out"-related timestamps "d_o_s_t" and "s_o_d_t".
                    editor2.remove("n_s_t_s");
                    editor2.remove("d_o_s_t");
                    editor2.remove("d_c_c_t");
                    editor2.remove("s_n_t_t");
                    editor2.remove("s_o_d_t");
                    editor2.remove("u_d_f_t");
                    editor2.apply();
                }
                editor.putString("hs", dataHash);
                editor.apply();
                clearExportItemTimestamp();

                // "itm" is set to now only when the target package is not installed, after being
                // cleared just above.
                if (!isPackageInstalled(refParam)) {
                    PrefStore.putLongPref("e_s_c_p", "itm", System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            Bundle extras2 = buildExportConfigErrorEvent("json");
            EventLogger.logEvent("67305333", extras2, false);
            return false;
        }
        return true;
    }

    /**
     * Flag 512 or flag 128 configs get a DefaultDialogBuilder. Other configs ask Env for a builder
     * and fall back to the default one on null. All four callbacks are set before build(), and
     * they share the builder's duration, the source, the extracted URL and the raw URL. The
     * confirm predicate goes to the show callback, and cancel goes to both the cancel action and
     * the dismiss callback.
     */
    public static Dialog showDialog(final Activity activity, final UpdateConfig config, final String fromSource, ContextPredicate<Context> confirm, ContextPredicate<Context> cancel) {
        PromptDialogBuilder builder;
        if (StoreLinks.isFlag512(config)) {
            builder = new DefaultDialogBuilder(true, true);
        } else if (StoreLinks.isFlag128(config)) {
            builder = new DefaultDialogBuilder(true, true);
        } else {
            builder = Env.defaults.timing.createDialog(activity, config);
            if (builder == null) {
                builder = new DefaultDialogBuilder(true, true);
            }
        }

        long delayMillis = builder.getDurationMillis();
        // type is the raw configured URL, while refParam is the URL StoreLinks extracts from the
        // config.
        String type = config.url;
        String refParam = StoreLinks.extractUrl(config);
        ShowCallback showCallback = new ShowCallback(confirm, config, fromSource, delayMillis, refParam, type);
        DialogCancelAction dialogStopHandler = new DialogCancelAction(cancel, delayMillis, fromSource, refParam, type, config);
        DismissCallback dismissCallback = new DismissCallback(cancel, delayMillis, fromSource, refParam, type, config);

        builder.setShowCallback(showCallback);
        builder.setDismissCallback(dismissCallback);
        builder.setCancelAction(dialogStopHandler);
        builder.setShowAction(new DialogShowAction(delayMillis, fromSource));
        return builder.build(activity, config);
    }

    /**
     * Runs inline when already on the main looper and swallows any exception. From any other
     * thread the callable is posted to the main thread.
     */
    public static void runOnMainThread(Callable callable) {
        // A thread with no Looper has myLooper() null, so it takes the posting branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                callable.call();
            } catch (Exception ignored) {
            }
        } else {
            BackgroundExecutors.execute(callable, AsyncExecutors.getMainThreadExecutor());
        }
    }

    /**
     * Update-config twin of buildExportIntent: it returns an empty Intent when no URL is extracted
     * and otherwise a NEW_TASK VIEW intent.
     */
    public static Intent buildIntent(Context context, UpdateConfig appConfig) {
        Intent intent = new Intent("android.intent.action.VIEW");
        String refParam = StoreLinks.extractUrl(appConfig);
        if (TextUtils.isEmpty(refParam)) return new Intent();

        Uri uri = Uri.parse(refParam);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Only null, or an Activity that is finishing or destroyed, yields false. Any non-Activity
     * Context, such as the application context, counts as alive.
     */
    public static final boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            if (activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHuaweiOrNewerAndroid() {
        // True for the Huawei brand on any version, or for any brand on API 31 (Android 12) and
        // above.
        return "huawei".equalsIgnoreCase(Build.BRAND) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Every value, including the three ints, is stored as a string.
     */
    public static Bundle buildInstallClickEvent(long id, String from, String to, String type, String trigger, int resultCode, String text, int versionCode, int installType) {
        Bundle extras = new Bundle();
        extras.putString("id_s", String.valueOf(id));
        extras.putString("action_s", "click");
        extras.putString("from_source_s", from);
        extras.putString("type_s", type);
        extras.putString("to_destination_s", to);
        extras.putString("trigger_s", trigger);
        extras.putString("result_code_s", String.valueOf(resultCode));
        extras.putString("text_s", text);
        extras.putString("version_code_s", String.valueOf(versionCode));
        extras.putString("install_type_s", String.valueOf(installType));
        return extras;
    }

    /**
     * Flag 128 configs are gated only by the window since "u_d_f_t". All other configs go through
     * the count-and-interval check.
     */
    public static boolean canShowDialog(final Context context, final UpdateConfig config) {
        if (StoreLinks.isFlag128(config)) {
            return canShowInWeekInterval(config);
        }
        return canShowDefaultDialog(config);
    }

    /**
     * Allows a show when maxShows is negative (no limit) or the "n_d_g_t" count is below it. The
     * interval must also have passed since "d_s_t_s". A missing timestamp (-1) allows a show at
     * once, and so does a clock set back before the last show. For example, with an 86,400,000 ms
     * interval and the last show 10 hours ago, 36,000,000 is less than the interval, so this
     * returns false. This method only reads the counters and never increments them.
     */
    private static boolean canShowDefaultDialog(final UpdateConfig config) {
        int todayShowTimes = PrefsHelper2.getIntPref("u_s_c_p", "n_d_g_t", 0);
        if (config.maxShows < 0 || todayShowTimes < config.maxShows) {
            long lastShowTimestamp = PrefsHelper2.getLongPref("u_s_c_p", "d_s_t_s", -1);
            if (lastShowTimestamp <= 0) {
                return true;
            }
            long currentTimestamp = System.currentTimeMillis();
            boolean validRange = currentTimestamp - lastShowTimestamp >= 0;
            return !validRange || currentTimestamp - lastShowTimestamp >= config.intervalMillis;
        }
        return false;
    }

    private static boolean canShowInWeekInterval(final UpdateConfig config) {
        // The repeated flag check makes a direct call with any other config return false. Show
        // counts are not consulted on this path.
        if (StoreLinks.isFlag128(config)) {
            long lastShowTimestamp = PrefsHelper2.getLongPref("u_s_c_p", "u_d_f_t", -1);
            if (lastShowTimestamp <= 0) {
                return true;
            }
            long currentTimestamp = System.currentTimeMillis();
            boolean validRange = currentTimestamp - lastShowTimestamp >= 0;
            return !validRange || currentTimestamp - lastShowTimestamp >= Env.defaults.timing.getWindowMillis();
        } else {
            return false;
        }
    }
}
