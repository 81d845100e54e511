package evlenia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object BatteryMonitor : EventDispatcher() {

    val actionPrimary = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val actionSecondary = StringDecoder.decode(byteArrayOf(), byteArrayOf())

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
        ActivityStack.application.registerReceiver(batteryReceiver, IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }

    override fun onStop() {
        ActivityStack.application.unregisterReceiver(batteryReceiver)
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val newConnect = intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    connected = newConnect
                    notifyListeners(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val temp = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                    if (temp > 0) {
                        temperature = temp / 10.0F
                    }
                    val level = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 50)
                    val max = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                    batteryPercent = (level * 1.0 / max).toInt()
                    notifyListeners(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

}
