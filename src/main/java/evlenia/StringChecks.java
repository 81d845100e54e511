package evlenia;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runtime permissions: whether one is granted, and a request for some with its callback. */
public final class StringChecks {

    public static boolean hasFlag(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkStringFlag(Context context, String permission) {
        return hasFlag(context, permission);
    }

    public static Request newRequest(FragmentActivity activity) {
        return new Request(activity);
    }

    public static final class Request {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();
        private ActivityResultLauncher<String[]> launcher;

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        public Request withPermission(String permission) {
            permissions.add(permission);
            return this;
        }

        public void callback(PermissionCallback callback) {
            launcher = activity.getActivityResultRegistry().register("permission_request_" + hashCode(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult(result, callback));
            launcher.launch(permissions.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result, PermissionCallback callback) {
            launcher.unregister();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = true;
            for (String permission : permissions) {
                if (Boolean.TRUE.equals(result.get(permission)) || hasFlag(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    doNotAskAgain &= !activity.shouldShowRequestPermissionRationale(permission);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        }
    }
}
