/*
 * Keeps a process-wide record of charger connection, battery percentage and temperature, updated
 * by a broadcast receiver that onStart registers on the application context and onStop
 * unregisters, so the two calls must be paired. Each handled broadcast updates the fields first
 * and then calls notifyListeners with an event name. The remaining functions read a temperature
 * through reflection and a level from BatteryManager, then combine the two into one scaled number.
 */
package evlenia

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryMonitor : EventDispatcher() {

    val actionPrimary = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val actionSecondary = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Volatile so that a write made in onReceive is seen by readers on other threads.
     */
    @Volatile
    var connected = false

    /**
     * 电池电量
     */
    var batteryPercent = DeviceStats.instance.getBatteryCapacity(ActivityStack.application)

    /**
     * 电池温度
     */
    var temperature = Float.NaN

    override fun onStart() {
        // The filter starts with one action and adds two more; registering on the application
        // context ties the receiver to the process rather than to one activity.
        ActivityStack.application.registerReceiver(batteryReceiver, IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }

    override fun onStop() {
        // unregisterReceiver throws if the receiver is not registered, so this must follow a
        // matching onStart.
        ActivityStack.application.unregisterReceiver(batteryReceiver)
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    // Both connection actions share this branch; connected becomes true only for
                    // this one action and false for the other.
                    val newConnect = intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    connected = newConnect
                    notifyListeners(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val temp = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                    // A missing extra yields -1, and zero or below is ignored, so temperature
                    // keeps its last value, which is NaN until a first valid reading; for example
                    // 312 becomes 31.2.
                    if (temp > 0) {
                        temperature = temp / 10.0F
                    }
                    // Level defaults to 50 and max to -1, and the percentage is recomputed only
                    // when max is positive; for example level 45 of max 60 gives 75.
                    val level = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 50)
                    val max = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                    if (max > 0) batteryPercent = (level * 100.0 / max).toInt()
                    notifyListeners(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    @SuppressLint("PrivateApi")
    fun getBatteryTemperature(context: Context): Int {
        var temp = 38.0
        val className = StringCipher.decode(byteArrayOf(), byteArrayOf())
        try {
            // Loads a class by name, builds it through a constructor taking a Context and calls a
            // no-argument method on it; any failure along the way lands in the catch.
            val targetClass = Class.forName(className)
            val ctor = targetClass.getConstructor(Context::class.java)
            val instance = ctor.newInstance(context)
            val method = targetClass.getMethod(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            val value = method.invoke(instance)
            if (value == null) {
                return 3800
            } else {
                val text = value.toString()
                // The result's text is parsed as a double and truncated, so "3650.7" becomes 3650;
                // text that is not a number throws and reaches the fallback.
                return (text.toDouble()).toInt()
            }
        } catch (t: Throwable) {}
        // Falls back to 3800 when the value cannot be read.
        return (temp * 100).toInt()
    }

    fun getBatteryLevel(): Int {
        val context = ActivityStack.application
        val serviceName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val systemService: Any? = context.getSystemService(serviceName)
        // Gives 0 when the service is missing or is not a BatteryManager.
        val level: Int = (systemService as? BatteryManager)?.getIntProperty(4) ?: 0
        return level
    }
    fun getWeightedBatteryTemperature(context: Context): Int {
        val temperature = getBatteryTemperature(context)
        // Divides the temperature by 100, multiplies by the level and truncates; for example 3800
        // with level 80 gives 38.0 * 80 = 3040.
        return (temperature / 100.0f * getBatteryLevel()).toInt()
    }
}
