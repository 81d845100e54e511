/*
 * Reads the device's battery state and packages it as an immutable BatteryStatus snapshot.
 * getBatteryInfo fetches the sticky battery intent and passes it to readBatteryValues, which
 * writes intent extras, BatteryManager properties and a reflectively read capacity into the shared
 * BatteryValues object. buildStatus then turns those values into a BatteryStatus. BatteryValues is
 * a single object, so each readBatteryValues call overwrites the fields left by the previous one.
 */
package com.manage.file.battery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import evlenia.BatteryMonitor
import evlenia.StringCipher

object BatteryInfoProvider {

    /**
     * readBatteryValues maps each matching BatteryManager health constant onto one of these codes;
     * any other value becomes HEALTH_UNKNOWN.
     */
    const val HEALTH_UNKNOWN: Int = 0

    const val HEALTH_GOOD: Int = 1

    const val HEALTH_OVERHEAT: Int = 2

    const val HEALTH_DEAD: Int = 3

    const val HEALTH_OVER_VOLTAGE: Int = 4

    const val HEALTH_UNSPECIFIED_FAILURE: Int = 5

    const val HEALTH_COLD: Int = 6

    /**
     * Singleton that readBatteryValues fills and returns as itself, so buildStatus and every
     * caller share one set of fields.
     */
    object BatteryValues {
        const val UNKNOWN_INT: Int = -1
        const val UNKNOWN_VOLTAGE: Int = -100000
        const val UNKNOWN_CAPACITY: Double = -1.0

        var level = UNKNOWN_INT
        var temperature = UNKNOWN_INT
        var current = UNKNOWN_INT
        var voltage = UNKNOWN_VOLTAGE
        var capacity = UNKNOWN_CAPACITY
        var health = HEALTH_UNKNOWN
        var technology: String? = null
        var charging = false
    }

    data class BatteryStatus(
        val level: Int,
        val current: Int,
        val temperature: Int,
        val voltage: Int,
        val capacity: Double,
        val remainingCapacity: Double,
        val health: Int = HEALTH_UNKNOWN,
        val technology: String?,
        val charging: Boolean = false
    ) {
        override fun toString(): String = super.toString()
    }

    fun configure(
        readSysProp: () -> String = { StringCipher.decode(byteArrayOf(), byteArrayOf()) },
        readAltProp: () -> String
    ) {
    }

    @JvmStatic
    fun getBatteryInfo(context: Context): BatteryStatus {
        val intentFilter = IntentFilter(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        // With a null receiver the call only returns the current sticky intent. When none is
        // available, an empty Intent is used, so every extra read later falls back to its default.
        val intent = context.registerReceiver(null, intentFilter) ?: Intent()
        val values = readBatteryValues(intent, context)
        return buildStatus(values, context)
    }

    fun buildStatus(values: BatteryValues, context: Context): BatteryStatus {
        val manager = context.getSystemService(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        ) as? BatteryManager
        // A zero level from the sticky intent falls back to the system capacity property.
        val level = when {
            // Any nonzero level is replaced by BatteryMonitor's reading. On the zero path, a
            // missing BatteryManager service makes the level 0.
            values.level != 0 -> BatteryMonitor.getBatteryLevel()
            else -> manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        }
        // remainingCapacity treats the chosen level as a percentage of capacity: for example,
        // 4000.0 at level 50 gives 4000.0 * 50 / 100 = 2000.0. The charging flag comes from the
        // service, not from the intent.
        return BatteryStatus(
            level = level,
            current = values.current,
            temperature = values.temperature,
            voltage = values.voltage,
            capacity = values.capacity,
            remainingCapacity = values.capacity * level / 100,
            health = values.health,
            technology = values.technology,
            charging = manager?.isCharging ?: false
        )
    }

    fun readBatteryValues(intent: Intent, context: Context): BatteryValues {
        val values = BatteryValues
        // Level and temperature default to 0 here rather than UNKNOWN_INT. A 0 level is what makes
        // buildStatus switch to the capacity property.
        values.level = intent.getIntExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            0
        )
        values.temperature = intent.getIntExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            0
        )
        values.voltage = intent.getIntExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            -100000
        )
        // A missing health extra yields -1, which matches no branch and maps to HEALTH_UNKNOWN.
        values.health = when (intent.getIntExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            -1
        )) {
            BatteryManager.BATTERY_HEALTH_GOOD -> HEALTH_GOOD
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> HEALTH_OVERHEAT
            BatteryManager.BATTERY_HEALTH_DEAD -> HEALTH_DEAD
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> HEALTH_OVER_VOLTAGE
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> HEALTH_UNSPECIFIED_FAILURE
            BatteryManager.BATTERY_HEALTH_COLD -> HEALTH_COLD
            else -> HEALTH_UNKNOWN
        }
        values.technology = intent.getStringExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )

        val manager = context.getSystemService(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        ) as? BatteryManager
        // If the service is unavailable, the stored current is kept: UNKNOWN_INT, or the value
        // from an earlier call.
        values.current = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) ?: values.current
        values.capacity = readReflectedDouble(
            context,
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        val monitor = BatteryMonitor
        monitor.getBatteryTemperature(context)
        monitor.getWeightedBatteryTemperature(context)
        monitor.getBatteryLevel()
        return values
    }

    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    fun readReflectedDouble(
        context: Context,
        name: String
    ): Double {
        // Loads a class by name, finds its declared one-String method, builds an instance through
        // its Context constructor, and invokes the method with name, casting the result to Double.
        // Any Exception on the way, including a failed lookup or cast, is printed and becomes
        // UNKNOWN_CAPACITY (-1.0).
        return try {
            val managerClass = Class.forName(
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            )
            val valueMethod = managerClass.getDeclaredMethod(
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                String::class.java
            )
            val instance = managerClass
                .getConstructor(Context::class.java)
                .newInstance(context)
            valueMethod.invoke(
                instance,
                name
            ) as Double
        } catch (error: Exception) {
            error.printStackTrace()
            BatteryValues.UNKNOWN_CAPACITY
        }
    }
}
