/*
 * Collects Android helper extensions: no-op logging hooks, a click debouncer, null guards,
 * string-resource lookups, guarded dialog calls, and ISO-8601 offset date formatting. The
 * debouncer keeps its state in the view's own tag under R.id.btnConfirm, which setLastClickTime
 * writes and getLastClickTime reads. Resource lookups use the fragment's context when attached,
 * otherwise AppContext, and return "" on any exception. Date strings go through
 * formatWithOffsetZone on API 26+ or parseWithLegacyFormat below it. Both paths parse in the
 * string's own offset and return "" on failure.
 */
package evlenia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.Checkable

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.TimeZone

const val LOG_TAG = "weather_common"

// Logging hooks; they produce no output.
internal inline fun logLabels(tag: () -> String = { LOG_TAG }, message: () -> String) {
}

internal inline fun traceLabels(tag: () -> String = { LOG_TAG }, message: () -> String) {
}

internal inline fun saveLabels(tag: () -> String = { LOG_TAG }, message: () -> String) {
}

internal inline fun reportLabels(tag: () -> String = { LOG_TAG }, message: () -> String) {
}

internal inline fun noteLabels(tag: () -> String = { LOG_TAG }, message: () -> String) {
}

// Logcat tags are limited to 23 characters.
internal fun Any.tagFor(): String {
    // "weather_common." already takes 15 of the 23 characters, so only 8 characters of the class
    // name survive; MainActivity becomes "weather_common.MainActi".
    val raw = "$LOG_TAG.${javaClass.simpleName}"
    return raw.take(23)
}

internal fun <T : View> T.setDebouncedClickListener(delayMillis: Long = 800L, onClick: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // Checkable views skip the time check so every toggle is delivered. Other clicks pass
            // only when more than delayMillis have elapsed since the last accepted one: with the
            // 800 ms default, a last click at 1000 and now at 1700 gives 700, and that click is
            // dropped.
            if (now - getLastClickTime() > delayMillis || this@setDebouncedClickListener is Checkable) {
                // The timestamp is stored only for accepted clicks, so rejected clicks do not
                // extend the window.
                setLastClickTime(now)
                onClick.invoke(this@setDebouncedClickListener)
            }
        }
    })
}

internal fun <T : View> T.getLastClickTime(): Long {
    // A missing or non-Long tag reads as 0, so the first click always passes the time check.
    return (getTag(R.id.btnConfirm) as? Long) ?: 0L
}

internal fun <T : View> T.setLastClickTime(timestamp: Long) {
    setTag(R.id.btnConfirm, timestamp)
}

internal fun <T: Any, R: Any> ifBothNotNull(param1: T?, param2: R?, callback: (T, R) -> Unit) {
    if (param1 != null && param2 != null) {
        callback(param1, param2)
    }
}

internal fun <T: Any, R: Any, Q: Any> ifAllNotNull(param1: T?, param2: R?, param3: Q?, callback: (T, R, Q) -> Unit) {
    if (param1 != null && param2 != null && param3 != null) {
        callback(param1, param2, param3)
    }
}
internal fun isMainThread(): Boolean {
    return Looper.getMainLooper().isCurrentThread
}

/**
 * Falls back to the application context when the fragment is detached, so it still resolves a
 * string after onDetach.
 */
internal fun Fragment.getStringSafe(@StringRes resId: Int) : String {
    return try { context?.resources?.getString(resId) ?:
    AppContext.get().resources.getString(resId)
    } catch (th: Exception) {
        ""
    }
}

internal fun Fragment.getFragmentString(@StringRes resId: Int, vararg formatArgs: Any) : String {
    return try { (context ?: AppContext.get()).resources.getString(resId, *formatArgs)
    } catch (th: Exception) {
        ""
    }
}

/**
 * The receiver is a string resource id. With a null formatArg the raw string is returned without
 * formatting.
 */
internal fun Int.getAppString(formatArg: String? = null): String {
    if (formatArg == null) {
        return try {
            AppContext.get().resources.getString(this)
        } catch (e: Throwable) {
            ""
        }
    }
    return try {
        AppContext.get().resources.getString(this, formatArg)
    } catch (e: Throwable) {
        ""
    }
}

/**
 * The callback is bound to the activity's lifecycle and is enabled from the start, so it consumes
 * back presses even when action is null.
 */
internal fun AppCompatActivity.addBackPressedCallback(action:(() -> Unit)?) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action?.invoke()
        }
    })
}

@SuppressLint("SimpleDateFormat")
internal fun String.formatIsoDate(format: String = "yyyy-MM-dd HH:mm:ss.SSS z EEEE") : String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        formatWithOffsetZone(this, format)
    else
        parseWithLegacyFormat(this, format)
}

@SuppressLint("SimpleDateFormat")
internal fun Long.formatTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss.SSS z EEEE"): String {
    return try {
        SimpleDateFormat(pattern).format(this)
    } catch (e: Throwable) {
        ""
    }
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun formatWithOffsetZone(raw: String, pattern: String): String {
    return try {
        val timeZone = parseOffsetTimeZone(raw)
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").apply {
            this.timeZone = timeZone
        }
        val date = inputFormat.parse(raw)
        // The output uses the same zone as the input, so it shows the string's original local
        // time, not the device's.
        SimpleDateFormat(pattern).apply { this.timeZone = timeZone }.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun parseOffsetTimeZone(raw: String): TimeZone {
    // A malformed string throws from here; formatWithOffsetZone catches it and returns "".
    val offset = OffsetDateTime.parse(raw).offset
    // An offset of +08:00 yields "GMT+08:00". A zero offset prints as "Z", and getTimeZone maps
    // the resulting unknown id to GMT, which is the same zone.
    return TimeZone.getTimeZone("GMT$offset")
}

private fun parseWithLegacyFormat(raw: String, pattern: String): String {
    // 25 is the exact length of the yyyy-MM-ddTHH:mm:ss+hh:mm form, so strings with fractional
    // seconds or a trailing Z return "".
    if (raw.length != 25) return ""
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        // The last six characters are the "+hh:mm" offset.
        val offset = raw.substring(raw.length - 6, raw.length)
        val date = inputFormat.parse(raw)
        val timeZone = TimeZone.getTimeZone("GMT$offset")
        SimpleDateFormat(pattern).apply { this.timeZone = timeZone }.format(date)
    } catch (e: Exception) {
        ""
    }
}

/**
 * A null receiver does nothing, and any exception from show is swallowed.
 */
internal fun DialogFragment?.showDialogSafely(manager: FragmentManager, tag: String) {
    try {
        this?.show(manager, tag)
    } catch (_: Throwable) {
    }
}

private fun getTimeZoneLegacy(raw: String): TimeZone {
    // A string of any other length uses the device's default zone.
    if (raw.length != 25) return TimeZone.getDefault()
    return try {
        val offset = raw.substring(raw.length - 6, raw.length)
        TimeZone.getTimeZone("GMT$offset")
    } catch (e: Exception) {
        TimeZone.getDefault()
    }
}

internal fun DialogFragment?.dismissAllowingStateLossSafely(){
    try {
        // Dismisses only while the host activity is neither finishing nor destroyed.
        if (isActivityAlive(this?.activity)) this?.dismissAllowingStateLoss()
    } catch (_: Throwable) {
    }
}

/**
 * On API 26+ a malformed string throws from parseOffsetTimeZone, and that exception is not caught
 * here. The legacy path returns the default zone instead.
 */
internal fun getTimeZoneCompat(raw: String): TimeZone {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        parseOffsetTimeZone(raw)
    } else {
        getTimeZoneLegacy(raw)
    }
}

internal fun isActivityAlive(act: Activity?): Boolean {
    if (act == null) return false
    if (act.isFinishing) return false
    if (act.isDestroyed) return false
    return true
}

/**
 * Behaves the same as formatIsoDate, but takes the string as a parameter.
 */
@SuppressLint("SimpleDateFormat")
internal fun formatIsoDateFallback(raw: String, format: String = "yyyy-MM-dd HH:mm:ss.SSS z EEEE") : String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        formatWithOffsetZone(raw, format)
    else
        parseWithLegacyFormat(raw, format)
}

internal fun DialogFragment?.dismissSafely() {
    try {
        if (isActivityAlive(this?.activity)) this?.dismiss()
    } catch (_: Throwable) {
    }
}

internal fun Dialog?.showDialogSafely() {
    try {
        this?.show()
    } catch (_: Throwable) {
    }
}

internal fun Dialog?.dismissSafely() {
    try {
        this?.dismiss()
    } catch (_: Throwable) {
    }
}

/**
 * Returns false once the fragment is detached, because activity is null then.
 */
internal fun Fragment.isFragmentActivityAlive(): Boolean =
    isActivityAlive(this.activity)
