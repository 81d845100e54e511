/*
 * Shows a battery summary card and offers three buttons that move the device's brightness, screen
 * timeout and auto-rotation toward configured targets. Construction inflates the layout and runs
 * bindView, which fills the text fields once from BatteryInfoProvider and wires every click
 * handler. Each button applies its setting directly when the app can write system settings;
 * otherwise it stores the action in pendingAction and starts the permission request. After that
 * flow the host calls handlePendingAction, which repaints the buttons once permission is granted.
 * The finish button hands needsRefresh to the finish listener.
 */
package com.manage.file.battery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.manage.file.R
import com.manage.file.databinding.LayoutDeviceStateViewBinding
import evlenia.AppGlobals
import evlenia.DeviceStats
import evlenia.DisplayUtils
import evlenia.EventTracker2
import evlenia.PermissionDialog
import evlenia.StartupManager
import evlenia.StringCipher
import evlenia.SystemSettings
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

/**
 * Both constructor forms delegate to FrameLayout, so the view can be created from code or inflated
 * from XML.
 */
class BatteryHealthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The three action codes are the values that the click handlers store in pendingAction, and
     * handlePendingAction switches on them.
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_LOWER_BRIGHTNESS = 120
        const val STATE_ADJUST_TIMEOUT = 121
        const val STATE_DISABLE_ROTATION = 122
        const val STATE_WRITE_SETTINGS = 123
    }

    /**
     * The binding is inflated with this view as its parent and attached to it, so the layout's
     * root becomes this FrameLayout's only child.
     */
    private var binding: LayoutDeviceStateViewBinding? = null
    private var finishListener: ((Boolean) -> Unit)? = null
    private var titleClickListener: ((Boolean) -> Unit)? = null
    /**
     * Cleared whenever a button has to ask for permission, set by handlePendingAction for
     * STATE_WRITE_SETTINGS once access is granted, and passed to the finish listener on tap.
     */
    private var needsRefresh = false
    /**
     * -1 means no action is waiting; handlePendingAction always resets it to -1 after handling.
     */
    private var pendingAction = -1

    init {
        val inflater = LayoutInflater.from(context)
        // Inflation must finish before bindView, because bindView and every helper it calls reach
        // the views through binding.
        binding = LayoutDeviceStateViewBinding.inflate(inflater, this, true)
        bindView()
    }

    /**
     * Passing all zeros still leaves a bottom margin equal to the navigation bar height when
     * gesture navigation is off, as applyMargins shows.
     */
    fun resetMargins() {
        applyMargins(context, binding?.flBatteryHealth, 0, 0, 0, 0)
    }

    /**
     * True only when both brightness and timeout are at or below their targets; rotation is not
     * part of the check.
     */
    fun isWithinLimits(): Boolean {
        return SystemSettings.getBrightness(context) <= getTargetBrightness() &&
            SystemSettings.getScreenTimeout(context, 0) <= timeoutMillis()
    }

    fun getNeedsRefresh(): Boolean = needsRefresh

    fun setNeedsRefresh(value: Boolean) {
        needsRefresh = value
    }

    fun getFinishListener(): ((Boolean) -> Unit)? = finishListener

    fun setFinishListener(listener: ((Boolean) -> Unit)?) {
        finishListener = listener
    }

    fun enableFinish() {
        binding?.tvFinish?.isEnabled = true
    }

    fun getTitleClickListener(): ((Boolean) -> Unit)? = titleClickListener

    fun setTitleClickListener(listener: ((Boolean) -> Unit)?) {
        titleClickListener = listener
    }

    /**
     * Redraws all three buttons from the live system values, so it is called after every change
     * and after permission returns.
     */
    fun refreshButtons() {
        SystemSettings.getBrightness(context)
        SystemSettings.getScreenTimeout(context, 0)
        SystemSettings.getRotation(context)
        binding?.let { b ->
            if (SystemSettings.canWriteSettings(context)) {
                val color = ContextCompat.getColor(context, R.color.action_text)
                val done = context.getString(R.string.done)
                val orangeBg = ContextCompat.getDrawable(context, R.drawable.bg_action_button)
                val grayBg = ContextCompat.getDrawable(context, R.drawable.bg_action_applied)

                if (SystemSettings.getBrightness(context) != getTargetBrightness()) {
                    b.btLowerScreenBright.setTextColor(color)
                    b.btLowerScreenBright.text = done
                    b.btLowerScreenBright.background = orangeBg
                } else {
                    b.btLowerScreenBright.text = ""
                    b.btLowerScreenBright.background = grayBg
                }

                if (SystemSettings.getScreenTimeout(context, timeoutMillis()) != timeoutMillis()) {
                    b.btAdjustTimeout.setTextColor(color)
                    b.btAdjustTimeout.text = done
                    b.btAdjustTimeout.background = orangeBg
                } else {
                    b.btAdjustTimeout.text = ""
                    b.btAdjustTimeout.background = grayBg
                }

                // Rotation counts as disabled only when the value read is 0, which is the same
                // value disableRotation writes.
                if (SystemSettings.getRotation(context) != 0) {
                    b.btDisableScreenRotation.setTextColor(color)
                    b.btDisableScreenRotation.text = done
                    b.btDisableScreenRotation.background = orangeBg
                } else {
                    b.btDisableScreenRotation.text = ""
                    b.btDisableScreenRotation.background = grayBg
                }
            } else {
                val grayBg = ContextCompat.getDrawable(context, R.drawable.bg_set_button)
                val setText = context.getString(R.string.set)
                b.btLowerScreenBright.setTextColor(ContextCompat.getColor(context, R.color.set_text))
                b.btAdjustTimeout.setTextColor(ContextCompat.getColor(context, R.color.set_text))
                b.btDisableScreenRotation.setTextColor(ContextCompat.getColor(context, R.color.set_text))
                b.btLowerScreenBright.background = grayBg
                b.btAdjustTimeout.background = grayBg
                b.btDisableScreenRotation.background = grayBg
                b.btLowerScreenBright.text = setText
                b.btAdjustTimeout.text = setText
                b.btDisableScreenRotation.text = setText
            }
        }
    }

    fun bindView() {
        resetMargins()
        binding?.apply {
            title.setOnClickListener { titleClickListener?.invoke(true) }
            val info = BatteryInfoProvider.getBatteryInfo(context)
            // Level is shown as a whole percentage.
            tvLevel.text = "${info.level}%"
            tvVoltage.text = String.format(context.getString(R.string.voltage_format), info.voltage)
            tvHealth.text = healthText(info.health)
            tvTotalCapacity.text = String.format(context.getString(R.string.capacity_format), info.capacity)
            tvCurrentCapacity.text = String.format(context.getString(R.string.capacity_format), info.remainingCapacity)
            tvBattery.text = info.technology ?: StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            // The raw current reading is divided by 1000 and made positive, so both 1500 and -1500
            // display as 1.5.
            tvCurrent.text = String.format(context.getString(R.string.capacity_format), abs(info.current.toFloat() / 1000))
            // -100000 marks a missing battery reading; the device value is used instead.
            val temperature = if (info.temperature == -100000) DeviceStats.getCpuTemperature() else info.temperature.toFloat() / 10
            tvTemp.text = "${String.format(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), temperature)}"
            tvFinish.setOnClickListener {
                EventTracker2.sendSingleC(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                finishListener?.invoke(needsRefresh)
            }
            // The three handlers share one pattern: without permission they clear needsRefresh,
            // record their code and open the request, and return before changing any setting.
            btLowerScreenBright.setOnClickListener {
                if (!SystemSettings.canWriteSettings(context)) {
                    needsRefresh = false
                    pendingAction = STATE_LOWER_BRIGHTNESS
                    showPermissionDialog()
                    return@setOnClickListener
                }
                lowerBrightness()
            }
            btAdjustTimeout.setOnClickListener {
                if (!SystemSettings.canWriteSettings(context)) {
                    needsRefresh = false
                    pendingAction = STATE_ADJUST_TIMEOUT
                    showPermissionDialog()
                    return@setOnClickListener
                }
                applyTimeout()
            }
            btDisableScreenRotation.setOnClickListener {
                if (!SystemSettings.canWriteSettings(context)) {
                    needsRefresh = false
                    pendingAction = STATE_DISABLE_ROTATION
                    showPermissionDialog()
                    return@setOnClickListener
                }
                disableRotation()
            }
            // The initial paint reflects whatever settings and permission exist when the view is
            // built.
            refreshButtons()
        }
    }

    /**
     * The write is skipped when brightness already matches the target, but the buttons are redrawn
     * either way.
     */
    fun lowerBrightness() {
        if (SystemSettings.getBrightness(context) != getTargetBrightness()) {
            SystemSettings.setBrightness(context, getTargetBrightness())
        }
        refreshButtons()
    }

    fun applyTimeout() {
        if (SystemSettings.getScreenTimeout(context, timeoutMillis()) != timeoutMillis()) {
            SystemSettings.setScreenTimeout(context, timeoutMillis())
        }
        refreshButtons()
    }

    fun disableRotation() {
        if (SystemSettings.getRotation(context) != 0) {
            SystemSettings.setRotation(context, 0)
        }
        refreshButtons()
    }

    /**
     * The context argument only stops the call when it is null, and every dp conversion uses
     * AppGlobals.context.
     */
    fun applyMargins(
        context: Context?,
        view: View?,
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        context ?: return
        val params = (view?.layoutParams as? ViewGroup.MarginLayoutParams)
        params?.setMargins(
            DisplayUtils.dpToPx(AppGlobals.context, left),
            DisplayUtils.dpToPx(AppGlobals.context, top),
            DisplayUtils.dpToPx(AppGlobals.context, right),
            if (ImmersionBar.isGesture(AppGlobals.context)) DisplayUtils.dpToPx(AppGlobals.context, bottom)
            else ImmersionBar.getNavigationBarHeight(AppGlobals.context) + DisplayUtils.dpToPx(AppGlobals.context, bottom)
        )
        view?.layoutParams = params
    }

    fun showPermissionDialog() {
        // A dialog needs an AppCompatActivity; from any other context the settings request is
        // opened at once without asking first.
        val activity = context as? AppCompatActivity
        if (activity == null) {
            SystemSettings.requestWriteSettings(context)
            return
        }
        val dialog = PermissionDialog(activity)
        // The request starts only when the user confirms; dismissing the dialog leaves
        // pendingAction set until handlePendingAction runs.
        dialog.setOnConfirmListener { SystemSettings.requestWriteSettings(dialog.context) }
        dialog.show()
    }

    /**
     * Any health code not listed falls through to the generic other label.
     */
    fun healthText(health: Int): String {
        return when (health) {
            BatteryInfoProvider.HEALTH_UNKNOWN -> context.getString(R.string.health_unknown)
            BatteryInfoProvider.HEALTH_GOOD -> context.getString(R.string.health_good)
            BatteryInfoProvider.HEALTH_OVERHEAT -> context.getString(R.string.health_overheat)
            BatteryInfoProvider.HEALTH_DEAD -> context.getString(R.string.health_dead)
            BatteryInfoProvider.HEALTH_OVER_VOLTAGE -> context.getString(R.string.health_over_voltage)
            BatteryInfoProvider.HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.health_failure)
            else -> context.getString(R.string.health_other)
        }
    }

    /**
     * The stored setting is in seconds and defaults to 30, so with no setting the target is 30 ×
     * 1000 = 30000 ms.
     */
    fun timeoutMillis(): Long {
        return StartupManager.getInstance().getIntSetting(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 30) * 1000L
    }

    /**
     * The same 30 default applies here, but the value is used directly as a brightness level with
     * no scaling.
     */
    fun getTargetBrightness(): Int {
        return StartupManager.getInstance().getIntSetting(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 30)
    }

    /**
     * If permission is still missing, nothing is redrawn and needsRefresh is left unchanged, yet
     * the pending code is cleared anyway.
     */
    fun handlePendingAction() {
        when (pendingAction) {
            STATE_LOWER_BRIGHTNESS, STATE_ADJUST_TIMEOUT, STATE_DISABLE_ROTATION -> {
                if (SystemSettings.canWriteSettings(context)) refreshButtons()
            }
            STATE_WRITE_SETTINGS -> {
                if (SystemSettings.canWriteSettings(context)) needsRefresh = true
            }
        }
        pendingAction = -1
    }

    fun setStringProviders(
        stringProvider: () -> String = { StringCipher.decrypt(byteArrayOf(), byteArrayOf()) },
        secondProvider: () -> String
    ) {
        // No-op
    }
}
