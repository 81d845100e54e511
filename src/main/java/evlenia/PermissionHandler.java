package evlenia;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a web page's request for the camera or the microphone: grants what the app holds and asks
 * the user for the rest.
 */
public class PermissionHandler {

    public static final int REQUEST_CODE = 0x1008;

    public final Activity activity;
    public PermissionRequest pending;

    public PermissionHandler(Activity activity) {
        this.activity = activity;
    }

    public void handlePermissionRequest(PermissionRequest request) {
        pending = request;
        List<String> missing = new ArrayList<>();
        for (String resource : request.getResources()) {
            String permission = permissionFor(resource);
            if (permission != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // The page's request stays pending until the user has chosen.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            return;
        }
        onRequestPermissionsResult(REQUEST_CODE);
    }

    /** Answers the pending request once the user has chosen, with what the app now holds. */
    public void onRequestPermissionsResult(int requestCode) {
        PermissionRequest request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        for (String resource : request.getResources()) {
            String permission = permissionFor(resource);
            if (permission != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(resource);
            }
        }
        if (granted.isEmpty()) {
            request.deny();
        } else {
            request.grant(granted.toArray(new String[0]));
        }
        pending = null;
    }

    public static String permissionFor(String resource) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
            return Manifest.permission.CAMERA;
        }
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
            return Manifest.permission.RECORD_AUDIO;
        }
        return null;
    }

    public void cancel() {
        pending = null;
    }

    public void release() {
        pending = null;
    }
}
