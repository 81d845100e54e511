/*
 * Shows the prompts that ask the user to make this app the default browser, and opens the system
 * screens where that choice is made. The two bottom-sheet builders return null, show nothing and
 * build nothing when the activity is unusable or the app already handles the settings link;
 * otherwise they build a dialog once, or reuse the one passed in, and show it. Their confirm
 * buttons call openDefaultAppsSettings, which works down a chain of fallback intents. Each launch
 * and choice is logged through AnalyticsEvents or AdReporter, and the settings link is resolved by
 * getSettingsUri.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import sollato.SplashActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

public final class DefaultBrowserDialogs {
    /**
     * Passed to startActivityForResult in openDefaultAppsSettings, so the calling activity can
     * tell this result apart in onActivityResult.
     */
    public static final int REQUEST_CODE = 1111;
    /**
     * These decoded constants are computed once, when the class is first loaded; the ad types are
     * passed as the value to trackAdEvent.
     */
    public static final String adPlacementRb = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adTypeAlert = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adTypeSettings = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adTypeInstall = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adTypeDefaultSet = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean promptConfirmed = false;
    public static DefaultBrowserDialogs instance;
    /**
     * Set to true here only when a prompt is skipped because the app is already the default.
     */
    public static boolean settingsLaunched = false;
    public static boolean pendingPrompt = false;

    public static final String textPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FROM_SETTINGS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public interface DefaultBrowserCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * The caller keeps the returned dialog and may pass it back in, which skips building and only
     * shows it again; a null return means nothing was shown.
     */
    public static BrowserDialog showDefaultBrowserDialog(final Activity activity, @Nullable BrowserDialog dialog,
                                                  final DefaultBrowserCallback callback) {
        if (isActivityUnusable(activity)) {
            return null;
        }

        // Two checks are made: the role helper and a package-manager lookup. If either reports
        // this app as default, the skip is logged and no dialog is built.
        if (BrowserRoleHelper.isDefault(activity) || isCurrentAppDefault(activity) || activity.isFinishing()) {
            settingsLaunched = true;
            AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        if (dialog == null) {
            dialog = new BrowserDialog(activity) {
                @Override
                public int getGravity() {
                    return Gravity.BOTTOM;
                }

                @Override
                public View createContentView() {
                    View view = getLayoutInflater().inflate(R.layout.ss, null);

                    view.findViewById(R.id.bebro).setOnClickListener(view1 -> onCancelClicked(callback, view1));
                    view.findViewById(R.id.ttsu).setOnClickListener(view1 -> onConfirmClicked(callback, activity, view1));

                    return view;
                }

                private void onCancelClicked(@Nullable final DefaultBrowserCallback callback,
                                             final View view) {
                    if (callback != null) {
                        callback.onCancel();
                    }

                    AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dismiss();
                }

                // The dialog is not dismissed here, so it stays open behind the settings screen.
                private void onConfirmClicked(@Nullable final DefaultBrowserCallback callback,
                                              final Activity activity, final View view) {
                    if (callback != null) {
                        callback.onConfirm();
                    }

                    openDefaultAppsSettings(activity);
                    AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
            // The listener is attached only to a newly built dialog; a reused dialog keeps
            // whatever listener it already has.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(callback, dialog1, keyCode, event));
        }

        AnalyticsEvents.logNameEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Outside taps and the cancel path are disabled, so the dialog closes only through the
        // cancel button's dismiss; back reaches the callback through onDialogKey.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }

    public static void openBrowserSettings(final Context context) {
        launchDefaultBrowserIntent(context);
        trackAdEvent(adTypeInstall);
    }

    /**
     * Nothing is shown when message is null, though the builder is still created.
     */
    public static void showSettingsAlert(final Activity activity, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.urtroou)
                .setPositiveButton(R.string.tsowoub, (dialog, which)
                        -> onPositiveClicked(activity, dialog, which))
                .setNegativeButton(R.string.butobrrbb, (dialog, which) -> onNegativeClicked(dialog, which));

        if (message != null) {
            builder.setMessage(message);
            builder.show();
        }
    }

    /**
     * Type 2 picks the animated layout; any other value picks the plain layout. Both layouts must
     * contain the same two button ids.
     */
    public static BrowserDialog showDefaultBrowserPrompt(final Activity activity, @Nullable BrowserDialog dialog, int type) {

        if (isActivityUnusable(activity) || isCurrentAppDefault(activity) ||
                activity.isFinishing()) {
            return null;
        }

        if (dialog == null) {
            dialog = new BrowserDialog(activity) {
                @Override
                public int getGravity() {
                    return Gravity.BOTTOM;
                }

                @Override
                public View createContentView() {
                    View view;
                    if (type == 2) {
                        view = getLayoutInflater().inflate(R.layout.srru, null);
                        // The animation assets are chosen from the system dark-mode setting at the
                        // time the content view is built.
                        boolean isDarkMode = ThemeUtils.isSystemDarkMode(getContext());

                        LottieAnimationView lottieAnimationView = view.findViewById(R.id.rtsww);
                        if (isDarkMode) {
                            lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A repeat count of -1 makes Lottie loop the animation without end.
                            lottieAnimationView.setRepeatCount(-1);
                        } else {
                            lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            lottieAnimationView.setRepeatCount(-1);
                        }

                        lottieAnimationView.playAnimation();
                    } else {
                        view = getLayoutInflater().inflate(R.layout.tort, null);
                    }

                    view.findViewById(R.id.bebro).setOnClickListener(view2 -> onCloseClicked(view2));
                    view.findViewById(R.id.ttsu).setOnClickListener(view2 -> onConfirmClicked(activity, view2));
                    return view;
                }

                private void onCloseClicked(View view) {
                    dismiss();
                    Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AnalyticsEvents.logNamedBundleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                }

                private void onConfirmClicked(Activity activity, View view) {
                    // The role is checked again at click time, so a user who became default while
                    // the sheet was open is not sent to settings; the click is logged either way.
                    if (!BrowserRoleHelper.isDefault(activity)) {
                        openDefaultAppsSettings(activity);
                    }

                    Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AnalyticsEvents.logNamedBundleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                }
            };
        }

        // The dialog is returned even when the activity is finishing and show is skipped, so
        // callers get a non-null dialog that may not be visible.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }

        return dialog;
    }

    public static DefaultBrowserDialogs getInstance() {
        if (instance == null) {
            instance = new DefaultBrowserDialogs();
        }
        return instance;
    }

    /**
     * Resolves the settings-link intent with MATCH_DEFAULT_ONLY and compares the winning package
     * with this app's package. When nothing resolves, the name is null and the result is false.
     */
    public static boolean isCurrentAppDefault(final Context context) {
        final Intent browserIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), getSettingsUri(context));
        final ResolveInfo resolveInfo =
                context.getPackageManager().resolveActivity(browserIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        final String resolvePkg =
                resolveInfo != null && resolveInfo.activityInfo != null
                        ? resolveInfo.activityInfo.packageName : null;

        return TextUtils.equals(context.getPackageName(), resolvePkg);
    }

    public static Uri getSettingsUri(final Context context) {
        return Uri.parse(context.getString(R.string.tourbsoru))
                .buildUpon()
                .clearQuery()
                .path("")
                .build();
    }


    public static void showAlertAndTrack(final Activity activity, final String message) {
        showSettingsAlert(activity, message);
        trackAdEvent(adTypeAlert);
    }

    /**
     * Works through three attempts, each started only if the one before threw. The first opens the
     * settings screen for a result and also starts SplashActivity. The second starts the settings
     * screen again with FLAG_ACTIVITY_NEW_TASK. The third opens a screen addressed by this app's
     * package URI. All failures are printed and swallowed.
     */
    public static void openDefaultAppsSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent2 = new Intent(activity, SplashActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
            activity.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * A null activity counts as unusable, so the callers can accept null safely.
     */
    public static boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * The dialog is dismissed after the intent is started; if startActivity throws, the dismiss is
     * skipped.
     */
    public static void onPositiveClicked(Activity activity, DialogInterface dialog, int which) {
        launchDefaultBrowserIntent(activity);
        dialog.dismiss();
    }

    public static void onNegativeClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The back key counts as cancelling the dialog; the event is not consumed.
    public static boolean onDialogKey(DefaultBrowserCallback callback, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && callback != null) {
            callback.onCancel();
        }
        return false;
    }

    /**
     * Every call is reported under the same event name, adTypeSettings, and the given ad type goes
     * in as a single parameter.
     */
    public static void trackAdEvent(String adType) {
        AdReporter report = AdReporter.getInstance();
        report.track(adTypeSettings, report.buildParams(StringDecoder.decode(new byte[]{}, new byte[]{}), adType));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The data is the trimmed
     * settings link and the type is null. The tracking call comes after startActivity, so a failed
     * launch logs nothing; openBrowserSettings therefore logs two events, the DefaultSet type
     * first and then Install.
     */
    public static void launchDefaultBrowserIntent(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setDataAndType(getSettingsUri(context), null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(EXTRA_FROM_SETTINGS, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        trackAdEvent(adTypeDefaultSet);
    }

    /**
     * Falls back to BrowserRoleHelper.resolveBrowserIntent when the package manager finds no
     * default handler. It returns null when neither lookup yields an activity.
     */
    public static String getDefaultBrowserPackage(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), getSettingsUri(context));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null) {
            info = BrowserRoleHelper.resolveBrowserIntent();
        }
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }

    /**
     * The result comes only from the remote-config flag, not from the device's role state.
     */
    public static boolean isBrowserRoleHeld() {
        ConfigResolver rm = RemoteConfig.getInstance();
        return rm.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With a null callback, both buttons and the back key skip the callback step and only log,
     * dismiss or open settings.
     */
    public static BrowserDialog showDialog(Activity activity) {
        return showDefaultBrowserDialog(activity, null, null);
    }
}
