package evlenia

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.com.weather.databinding.DialogRocketRequestGpsBinding
import com.com.weather.databinding.DialogRocketRequestLocationBinding

/**
 * The location permission and location service steps of the weather page.
 */
object LocationPermissionUtils {

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * True when the app holds a location permission.
     */
    fun canShowRationale(): Boolean = permissions.any {
        ContextCompat.checkSelfPermission(AppContextProvider.get(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun isPermanentlyDenied(activity: Activity): Boolean =
        permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun isLocationServiceEnabled(): Boolean {
        val manager = AppContextProvider.get().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    fun getPermissionContract() = ActivityResultContracts.RequestMultiplePermissions()

    fun requestPermissions(launcher: ActivityResultLauncher<Array<String>>?) {
        launcher?.launch(permissions)
    }

    fun showGpsSettingsDialog(activity: Activity, listener: ResultDialog.ResultListener) {
        val binding = DialogRocketRequestGpsBinding.inflate(activity.layoutInflater)
        ResultDialog(activity, binding.root, binding.cancelTv, binding.continueTv, listener).show()
    }

    fun showRationaleDialog(activity: Activity, listener: ResultDialog.ResultListener) {
        val binding = DialogRocketRequestLocationBinding.inflate(activity.layoutInflater)
        ResultDialog(activity, binding.root, binding.cancelTv, binding.continueTv, listener).show()
    }

    fun openLocationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun openAppSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
