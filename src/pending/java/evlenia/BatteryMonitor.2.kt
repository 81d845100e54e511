package evlenia

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager

object BatteryMonitor {

    @SuppressLint("PrivateApi")
    fun getBatteryTemperature(context: Context): Int {
        var temp = 38.0
        val className = StringCipher.decode(byteArrayOf(), byteArrayOf())
        try {
            val targetClass = Class.forName(className)
            val ctor = targetClass.getConstructor(Context::class.java)
            val instance = ctor.newInstance(context)
            val method = targetClass.getMethod(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            val value = method.invoke(instance)
            if (value == null) {
                return 3800
            } else {
                val text = value.toString()
                return (text.toDouble()).toInt()
            }
        } catch (t: Throwable) {}
        // Falls back to 3800 when the value cannot be read.
        return (temp * 100).toInt()
    }

    fun getBatteryLevel(): Int {
        val context = AppStack.appContext
        val serviceName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val systemService: Any? = context.getSystemService(serviceName)
        val level: Int = (systemService as BatteryManager).getIntProperty(4)
        return level
    }
    fun getWeightedBatteryTemperature(context: Context): Int {
        val temperature = getBatteryTemperature(context)
        return (temperature / 100.0f * getBatteryLevel()).toInt()
    }
}
