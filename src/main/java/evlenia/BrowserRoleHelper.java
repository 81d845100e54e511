/*
 * Decides whether the app can ask Android to become the default browser and, if so, starts that
 * request. requestBrowserRole first calls canRequestBrowserRole, which needs
 * isBrowserRoleAvailable and a default handler for BROWSER_INTENT that belongs to another package.
 * That handler is found by resolveBrowserIntent through resolveIntent, and a filtered failure
 * there comes back as null. isDefault reuses the same lookup to report whether the app's own
 * package is that handler.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.TransactionTooLargeException;

import com.cytabex.browser.BoatApplication;

public class BrowserRoleHelper {

    public static final int REQUEST_CODE_ROLE = 1001;

    /**
     * Built once when the class loads and shared by every lookup; its action, category and data
     * scheme all come from StringDecoder.
     */
    public static final Intent BROWSER_INTENT = new Intent()
            .setAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), "", null))
            ;

    /**
     * @return whether the platform supports the browser role and we don't currently hold it.
     */
    @SuppressLint("NewApi")
    public static boolean isBrowserRoleAvailable(Activity activity) {
        int version = Build.VERSION.SDK_INT;
        // RoleManager exists only from API 29, so older devices never offer the request.
        if (version < 29) {
            return false;
        }
        RoleManager roleManager = (RoleManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (roleManager == null) return false;
        boolean roleAvailable = roleManager.isRoleAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean roleHeld = roleManager.isRoleHeld(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An app that already holds the role gets false, so it is not asked again.
        return roleAvailable && !roleHeld;
    }

    /**
     * Request role browser asynchronously.
     *
     * @return Whether the browser role request was started.
     */
    @SuppressLint({"WrongConstant", "NewApi"})
    public static boolean requestBrowserRole(Activity activity) {
        if (!canRequestBrowserRole(activity)) return false;

        Intent intent = ((RoleManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).createRequestRoleIntent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The user's answer arrives in the activity's onActivityResult under REQUEST_CODE_ROLE;
        // true here means only that the dialog was launched.
        activity.startActivityForResult(intent, REQUEST_CODE_ROLE);
        return true;
    }

    public static boolean canRequestBrowserRole(Activity activity) {
        if (!isBrowserRoleAvailable(activity)) return false;

        ResolveInfo info = resolveBrowserIntent();
        if (info == null) return false;
        // A null resolution, or one that points at this app, both block the request.
        return !isOwnPackage(info);
    }

    // Swallows null pointers and oversized binder transactions; rethrows anything else.
    public static void handleResolveException(RuntimeException e, Intent intent) {
        // The size check looks at the wrapped cause, not at the exception itself.
        if (!(e instanceof NullPointerException) && !(e.getCause() instanceof TransactionTooLargeException)) {
            throw e;
        }
    }

    /**
     * @return whether the intent will be handled by our own package
     */
    public static boolean isOwnPackage(ResolveInfo info) {
        String packageName = info.activityInfo.packageName;
        if (BoatApplication.instance.getPackageName().equals(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * @return whether our own package handles the browser intent by default
     */
    public static boolean isDefault(Activity activity) {
        ResolveInfo info = resolveBrowserIntent();
        return info != null && info.activityInfo != null && isOwnPackage(info);
    }

    public static ResolveInfo resolveIntent(Intent intent, int flags) {
        // Try-with-resources closes the scope when the block exits, even when the query throws.
        try (StrictModeCompatScope scope = StrictModeCompatScope.allowThreadDiskReadsScope()) {
            return BoatApplication.instance.getPackageManager().resolveActivity(intent, flags);
        } catch (RuntimeException e) {
            // Any exception that is not rethrown ends up as null, so callers treat a failed query
            // like no match.
            BrowserRoleHelper.handleResolveException(e, intent);
            return null;
        }
    }

    public static ResolveInfo resolveBrowserIntent() {
        // MATCH_DEFAULT_ONLY limits the match to activities that declare the default category.
        return resolveIntent(BROWSER_INTENT, PackageManager.MATCH_DEFAULT_ONLY);
    }
}
