package evlenia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Reads and writes the system settings that the battery saver changes. */
object SystemSettings {

    fun canWriteSettings(context: Context): Boolean = Settings.System.canWrite(context)

    fun requestWriteSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun getBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

    fun setBrightness(context: Context, brightness: Int) {
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
    }

    fun getScreenTimeout(context: Context, default: Long): Long =
        Settings.System.getLong(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, default)

    fun setScreenTimeout(context: Context, timeoutMillis: Long) {
        Settings.System.putLong(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, timeoutMillis)
    }

    fun getRotation(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)

    fun setRotation(context: Context, rotation: Int) {
        Settings.System.putInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, rotation)
    }
}
