/*
 * Builds and shows an alert dialog for an AppInfo on the activity currently held by ActivityState.
 * showDialog wires four context objects, made with two predicates, into a BaseDialogHelper. It
 * lays out a DialogLayout styled by the app theme and attaches click, cancel and show listeners
 * that all share that helper. Whether UrlBuilder reports the info as required decides the negative
 * button, the exit label and whether the dialog can be cancelled.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

import java.lang.ref.WeakReference;

@SuppressLint("LongLogTag")
public abstract class BaseDialog extends ExportContext {
    /**
     * The activity comes from ActivityState.currentActivity, and its application context is what
     * the positive and retry listeners receive.
     */
    public void showDialog(Context context, final AppInfo info) {
        final Activity activity = ActivityState.currentActivity.get();

        // Passes when PackageChecker's matcher for this info matches the current Environment; only
        // ContextOne gets it, the others get the always-false predicate below.
        DialogPredicate foundPredicate = new DialogPredicate<Context>() {
            @Override
            public boolean test(Context context) {
                Matcher matcher = PackageChecker.forInfo(info);
                Environment environment = Environment.current();
                return matcher.matches(environment);
            }
        };

        DialogPredicate foundPredicate2 = new DialogPredicate<Context>() {
            @Override
            public boolean test(Context context) {
                return false;
            }
        };

        BaseDialogHelper helper = new BoolPairConfig(true, true);
        long startTime = helper.startTime;
        String referrer = UrlBuilder.getReferrer(info);

        ContextOne primaryContext = new ContextOne(foundPredicate, info, "auto", startTime, referrer, info.packageName);
        ExportDialogCondition secondaryContext = new ExportDialogCondition(foundPredicate2, startTime, "auto", referrer, info.packageName, info);
        ContextTwo tertiaryContext = new ContextTwo(foundPredicate2, startTime, "auto", referrer, info.packageName, info);
        ContextFour fallbackContext = new ContextFour(startTime, "auto");

        // The slots are filled crosswise: primary holds the ExportDialogCondition, secondary the
        // ContextTwo, tertiary the ContextFour and fallback the ContextOne.
        helper.secondaryContext = tertiaryContext;
        helper.primaryContext = secondaryContext;
        helper.tertiaryContext = fallbackContext;
        helper.fallbackContext = primaryContext;

        Context appContext = activity.getApplicationContext();

        DialogLayout dialogLayout = new DialogLayout(activity);
        dialogLayout.setTitle(info.title);
        dialogLayout.setBody(info.body);
        dialogLayout.setButtonText(info.buttonLabel);

        Drawable icon = AppConfig.theme.dialogTheme.getIcon(activity);
        if (icon != null) {
            dialogLayout.setIcon(icon);
        }
        if (UrlBuilder.isRequired(info)) {
            dialogLayout.setExitLabel("exit");
        }

        AppConfig.theme.dialogTheme.applyTo(dialogLayout);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();

        // The window is set up before show: no title bar, a transparent background and a dim of
        // 0.6 behind the dialog.
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.6f);
        }

        dialogLayout.setPositiveButton(new DialogClickListener(helper, appContext), dialog);

        // For required info the exit button is used with flag false and the dialog cannot be
        // cancelled. Otherwise a retry button is used with flag true, and the back key cancels
        // through CancelListener.
        if (UrlBuilder.isRequired(info)) {
            dialogLayout.setNegativeButton(new ExitClickListener(helper, activity), dialog, false);
        } else {
            dialogLayout.setNegativeButton(new RetryClickListener(helper, appContext), dialog, true);
        }

        dialog.setOnCancelListener(new CancelListener(helper));
        dialog.setOnShowListener(new DialogShowListener(helper));
        dialog.setCancelable(!UrlBuilder.isRequired(info));
        dialog.setCanceledOnTouchOutside(false);

        // With debugEnabled, a dialog remembered from an earlier call is dismissed first if still
        // showing; errors from the dismissal are ignored.
        if (helper.debugEnabled) {
            Dialog oldDialog = BaseDialogHelper.dialogRef.get();
            if (oldDialog != null && oldDialog.isShowing()) {
                try {
                    oldDialog.dismiss();
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // The new dialog is remembered, through a weak reference, only when verboseEnabled is set.
        if(helper.verboseEnabled){
            BaseDialogHelper.dialogRef = new WeakReference<Dialog>(dialog);
        }

        // Any exception from show is swallowed, so the caller gets no signal that the dialog did
        // not appear.
        try {
            dialog.show();
        } catch (Exception e) {
            // ignore
        }
    }


    public BaseDialog(Context context, String str) {
        super(context, str);
    }

    /**
     * Shows using the context stored by the ExportContext constructor.
     */
    public void show(AppInfo info) {
        showDialog(context, info);
    }

}
