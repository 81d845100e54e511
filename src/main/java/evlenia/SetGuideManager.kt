/*
 * Builds a queue of guide prompts (notification, default-setting, widget) when constructed, from a
 * JSON string array read from startup settings, and hands them one at a time to a registered
 * GuideListener. Each recognised key in the array adds its task only if that task's eligibility
 * check passes, and tasks keep the array order. Callers set the listener, then call finishStep or
 * runNextTask to pop the head task and dispatch it with firstRun. When the queue is empty,
 * runNextTask may still dispatch SET_DEFAULT through shouldSetDefault, and defaultHandled limits
 * that prompt to once per instance.
 */
package evlenia

import android.os.Build
import android.text.TextUtils
import sollato.ShortcutWidgetProvider
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.cytabex.browser.model.SetGuideTask
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList

class SetGuideManager(val packageName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {

    companion object {
        @JvmField
        val rootPackage = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val pendingTasks = CopyOnWriteArrayList<SetGuideTask>()

    var firstRun = MMKV.defaultMMKV().decodeBool(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        true
    )

    private var listener: GuideListener? = null

    init {
        val str: String
        // The settings key the array is read from depends on whether packageName equals a fixed
        // value.
        if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)) {
            str = StartupManager.getInstance()
                .getStringSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        } else {
            str = StartupManager.getInstance()
                .getStringSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }
        val type = object : TypeToken<Array<String>>() {}.type
        var keyArr: Array<String>?
        try {
            // If parsing throws, the catch parses a built-in array instead, again chosen by
            // packageName; a null result leaves the queue empty.
            keyArr = GsonHelper.fromJson(str, type) as Array<String>?
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the built-in key list when the stored one cannot be parsed
            if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)) {
                keyArr = GsonHelper.fromJson(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , type
                ) as Array<String>?
            } else {
                keyArr = GsonHelper.fromJson(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , type
                ) as Array<String>?
            }
        }
        // With a null or empty array nothing is queued, so runNextTask can only fall back to
        // shouldSetDefault.
        if (keyArr?.isNotEmpty() == true) {
            pendingTasks.clear()
            for (keyStr in keyArr) {
                // When firstRun is false, only the first eligible key is queued, because once the
                // list holds one task the condition fails for every later key; with keys [a, b, c]
                // all eligible, firstRun true queues three tasks and false queues one. A key
                // repeated in the array is queued twice when firstRun is true.
                if (firstRun || pendingTasks.isEmpty()) {
                    // Each key is compared with three fixed values in turn; an unmatched key or a
                    // failed eligibility check adds nothing.
                    if (StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) == keyStr && isNotificationEligible()
                    ) {
                        pendingTasks.add(SetGuideTask.NOTIFICATION)
                    } else if (StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) == keyStr && isEligibleForDefault()
                    ) {
                        pendingTasks.add(SetGuideTask.SET_DEFAULT)
                    } else if (StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) == keyStr && isWidgetEligible()
                    ) {
                        pendingTasks.add(SetGuideTask.WIDGET)
                    }
                }
            }
        }
        logState()
    }

    /**
     * Sends three events, each with a value picked by a current app check and with packageName
     * plus a suffix; the constructor calls it once after the queue is built.
     */
    fun logState() {
        EventTracker2.sendFourParamsC(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (StringChecks.hasFlag(
                    Utils.getApp(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        EventTracker2.sendFourParamsC(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (DefaultBrowserDialogs.isCurrentAppDefault(Utils.getApp()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        EventTracker2.sendFourParamsC(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (StringChecks.hasFlag(
                    Utils.getApp(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * A stored flag that is true blocks the widget prompt outright; otherwise the prompt is
     * eligible only while the widget is not enabled.
     */
    fun isWidgetEligible(): Boolean {
        if (MMKV.defaultMMKV().decodeBool(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
        ) {
            return false
        }

        return !ShortcutWidgetProvider.isWidgetEnabled()
    }

    /**
     * Logs the setting count, then returns true only when all five hold: not yet handled,
     * packageName equals rootPackage, Android 10 (Q) or later, the app is not the default, and the
     * count is exactly 1.
     */
    fun shouldSetDefault(): Boolean {
        val setDefaultGuideCount = StartupManager.getInstance().getIntSetting(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), 1
        )
        AnalyticsEvents.logEventNotFrequent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            setDefaultGuideCount.toString()
        )
        return !defaultHandled
                && packageName == rootPackage
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !DefaultBrowserDialogs.isCurrentAppDefault(Utils.getApp())
                && setDefaultGuideCount == 1
    }

    /**
     * This initialiser runs after the init block, so init must not read or set defaultHandled.
     */
    private var defaultHandled = false

    /**
     * Dispatches the next task first; for any package other than rootPackage it then stores false
     * under a fixed key.
     */
    fun finishStep() {
        runNextTask()
        if (!TextUtils.equals(rootPackage, packageName)) {
            MMKV.defaultMMKV().encode(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
        }
    }

    /**
     * The stored time defaults to 0 when no attempt has been recorded.
     */
    fun isNotificationEligible(): Boolean {
        val lastAttempt = MMKV.defaultMMKV().decodeLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0L
        )

        val queryNotificationStatus = StartupManager.getInstance()
            .getBooleanSetting(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )

        var finalLastAttempt = lastAttempt
        // When the setting is on, on API 33 or later, and no time is stored yet, the current time
        // is both used and saved, so this first call finds the attempt recent and returns false.
        if (queryNotificationStatus) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (lastAttempt == 0L) {
                    finalLastAttempt = System.currentTimeMillis()
                    MMKV.defaultMMKV().encode(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                }
            }
        }

        if (TimeUtils.isRecent(finalLastAttempt)) {
            return false
        }

        // Past the recency check, the prompt is eligible only while the flag check fails.
        return !StringChecks.hasFlag(
            Utils.getApp(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * True only when the app is not the default and the install time is not recent; being the
     * default skips the install-time lookup.
     */
    fun isEligibleForDefault(): Boolean {
        var defaultNotSet = !DefaultBrowserDialogs.isCurrentAppDefault(
            Utils
                .getApp()
        )
        if (defaultNotSet) {
            val installTime = InstallInfo.getInstallTime()
            defaultNotSet = !TimeUtils.isRecent(installTime)
        }
        return defaultNotSet
    }

    /**
     * Tasks leave in queue order. Taking SET_DEFAULT from the queue sets defaultHandled, so
     * shouldSetDefault will not offer it a second time.
     */
    fun runNextTask() {
        if (pendingTasks.isNotEmpty()) {
            val task = pendingTasks.removeAt(0)
            if (!defaultHandled && task == SetGuideTask.SET_DEFAULT) {
                defaultHandled = true
            }
            dispatchTask(task)
        } else {
            // With an empty queue, SET_DEFAULT can still be dispatched once, and defaultHandled is
            // set before dispatch.
            if (shouldSetDefault()) {
                defaultHandled = true
                dispatchTask(SetGuideTask.SET_DEFAULT)
            }
        }
    }

    /**
     * With no listener set, a dispatched task is dropped, and it has already been removed from the
     * queue. Other enum values do nothing.
     */
    fun dispatchTask(task: SetGuideTask) {
        when (task) {
            SetGuideTask.WIDGET -> {
                listener?.onWidget(firstRun)
            }

            SetGuideTask.NOTIFICATION -> {
                listener?.onNotify(firstRun)
            }

            SetGuideTask.SET_DEFAULT -> {
                listener?.onSetDefault(firstRun)
            }

            else -> {
            }
        }
    }

    fun setGuideListener(listener: GuideListener) {
        this.listener = listener
    }

    interface GuideListener {
        fun onNotify(firstRun: Boolean)
        fun onWidget(firstRun: Boolean)
        fun onSetDefault(firstRun: Boolean)
    }
}
