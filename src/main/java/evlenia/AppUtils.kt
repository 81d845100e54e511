package evlenia

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import java.util.UUID

/** Small app helpers: sizes, per-view click times, ids, dates, backgrounds and links. */
object AppUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DimensionUtils.dpToPx(context, dp)

    @JvmStatic
    fun getLastClickTime(view: View): Long = view.getLastClickTime()

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) = view.setLastClickTime(time)

    @JvmStatic
    fun newRandomId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun randomUuid(): String = newRandomId()

    @JvmStatic
    fun formatTimestamp(timeMillis: Long, pattern: String): String = timeMillis.formatTimestamp(pattern)

    @JvmStatic
    fun formatDateText(isoDate: String, pattern: String): String = formatIsoDateFallback(isoDate, pattern)

    /** A rectangle of the colour with corners of the given dp. */
    @JvmStatic
    fun createCardBackground(color: Int, cornerDp: Double): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = DimensionUtils.dpToPx(AppContext.get(), cornerDp.toFloat()).toFloat()
    }

    @JvmStatic
    fun createRoundedBackground(color: Int, cornerDp: Double): GradientDrawable = createCardBackground(color, cornerDp)

    @JvmStatic
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppContext.get().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getAppVersionName(): String = try {
        AppContext.get().packageManager.getPackageInfo(AppContext.getPackageName(), 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
