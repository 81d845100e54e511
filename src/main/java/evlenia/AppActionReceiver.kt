/*
 * Handles app broadcasts by matching the intent action against three decoded action strings. The
 * first two branches read an integer result extra that defaults to 201, pass it to
 * FeatureFlags2.applyAction, and then finish open activities of a class picked by that code. The
 * second branch first sends one tracking event chosen by an error code or, failing that, by a type
 * code. The third branch sends a paired event and logs the action against the top activity through
 * recordEvent. Unless ThrottleUtils reports throttling, it then schedules dispatchUpdate two
 * seconds later.
 */
package evlenia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import sollato.HomeActivity
import sollato.OptionActivity
import sollato.WarningActivity
import sollato.RocketWeatherActivity
import sollato.BrowserActivity
import sollato.WebViewActivity

class AppActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent fails this assertion before any branch runs.
        val action = intent!!.getAction()
        // The branches are tested in order, so an action that matches more than one decoded string
        // only reaches the first.
        if (action == Config.decode(ByteArray(0), ByteArray(0))) {
            // A broadcast without this extra counts as 201, so it finishes OptionActivity
            // instances.
            val unlockResult = intent.getIntExtra(Config.decode(ByteArray(0), ByteArray(0)), 201)
            FeatureFlags2.applyAction(context!!, unlockResult)
            // Codes other than 201, 202 and 204 finish nothing.
            when (unlockResult) {
                201 -> ActivityStackManager.instance.finishActivitiesOfClass(
                    OptionActivity::class.java
                )

                202 -> ActivityStackManager.instance.finishActivitiesOfClass(
                    WarningActivity::class.java
                )

                204 -> ActivityStackManager.instance.finishActivitiesOfClass(
                    RocketWeatherActivity::class.java
                )
            }
        } else if (action == Config.decode(ByteArray(0), ByteArray(0))) {
            val result = intent.getIntExtra(Config.decode(ByteArray(0), ByteArray(0)), 201)
            // -1 marks an absent extra for both codes.
            val adErrorCode = intent.getIntExtra(Config.decode(ByteArray(0), ByteArray(0)), -1)
            val adType = intent.getIntExtra(Config.decode(ByteArray(0), ByteArray(0)), -1)
            // The error code takes precedence: when both extras are present, only the error event
            // is sent. Values outside the listed cases send nothing.
            if (adErrorCode != -1) {
                when (adErrorCode) {
                    0 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                    1 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                    2 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                    3 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                }
            } else if (adType != -1) {
                when (adType) {
                    0 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                    1 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                    2 -> EventTracker2.sendSingle(Config.decode(ByteArray(0), ByteArray(0)))
                }
            }
            // The result is applied whichever event was sent, but unlike the first branch there is
            // no 204 case here.
            FeatureFlags2.applyAction(context!!, result)
            when (result) {
                201 -> ActivityStackManager.instance.finishActivitiesOfClass(
                    OptionActivity::class.java
                )

                202 -> ActivityStackManager.instance.finishActivitiesOfClass(
                    WarningActivity::class.java
                )
            }
        } else if (TextUtils.equals(action, Config.decode(ByteArray(0), ByteArray(0)))) {
            EventTracker2.sendPairIfEnabled(
                true,
                Config.decode(ByteArray(0), ByteArray(0)),
                Config.decode(ByteArray(0), ByteArray(0))
            )
            // Throttling is read before recordEvent resets lastEventTime, so the decision reflects
            // the state before this event.
            val isThrottled = ThrottleUtils.isRefreshThrottled()
            recordEvent(Config.decode(ByteArray(0), ByteArray(0)))
            if (!isThrottled) {
                // After 2000 ms the handler runs dispatchUpdate with the captured context, which
                // it asserts is non-null.
                Scheduler3.getHandler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            AppActionReceiver.dispatchUpdate(context)
                        }
                    },
                    2000
                )
            }
        }
    }

    /**
     * Reports a duration with no extra data, then logs the action under a key chosen by the top
     * activity's type. Any other activity type logs nothing. With no top activity it returns early
     * and leaves lastEventTime unchanged.
     */
    fun recordEvent(action: String) {
        ActivityLauncher.reportDuration(action, null)
        val currentActivity = ActivityStackManager.instance.getTopActivity() ?: return
        if (currentActivity is HomeActivity) {
            ActivityLauncher.logEvent(Config.decode(ByteArray(0), ByteArray(0)), action)
        } else if (currentActivity is BrowserActivity) {
            ActivityLauncher.logEvent(Config.decode(ByteArray(0), ByteArray(0)), action)
        } else if (currentActivity is WebViewActivity) {
            ActivityLauncher.logEvent(Config.decode(ByteArray(0), ByteArray(0)), action)
        }
        ActivityLauncher.lastEventTime = 0L
    }

    companion object {
        val launchAction: String = Config.decode(ByteArray(0), ByteArray(0))

        @JvmStatic
        fun dispatchUpdate(context: Context?) {
            Analytics2.getInstance().trackEvent(context!!, Config.decode(ByteArray(0), ByteArray(0)))
        }
    }
}
