/*
 * Gathers device readings (battery level, memory use and a CPU temperature) through one shared
 * DeviceReader held in `instance`, with two static forwarders for Java callers. Temperature comes
 * from scanning a directory for matching entries, checking a type file and reading a value file in
 * each, and falling back to BatteryMonitor.temperature when nothing usable is found.
 * getSafeCpuTemperature adds a second fallback that replaces readings under 25 with a random
 * value. The battery and memory methods query Android system services on each call and keep no
 * state of their own.
 */
package evlenia

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import java.io.File

object DeviceStats {
    @JvmField
    val instance = DeviceReader()

    class DeviceReader {
        companion object {
            private fun randomFallbackTemperature(): Float {
                // Math.random() is in [0, 1), so the result lies in [30, 42).
                return (12f * Math.random()).toFloat() + 30f
            }

            private fun getFallbackTemperature(): Float {
                return BatteryMonitor.temperature
            }

            private fun isCpuEntry(file: File): Boolean {
                return file.name.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * Returns NaN for empty input or values outside (0, 100); a string that fails toFloat
             * or toInt throws NumberFormatException, which readFromFiles catches.
             */
            private fun parseTemperature(s: String): Float {
                if (s.isEmpty()) {
                    return Float.NaN
                }
                if (s.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                    val parsed = s.toFloat()
                    if (parsed > 0 && parsed < 100) {
                        return parsed
                    }
                }
                // Values without a decimal point are read as millidegrees
                val scaled = s.toInt() / 1000f
                // Example: "45000" gives 45.0, while "150000" gives 150 and so NaN.
                return if (scaled > 0 && scaled < 100) scaled else Float.NaN
            }
        }

        // Starts BatteryMonitor, whose temperature readFromFiles returns as its fallback.
        fun init(context: Context) {
            BatteryMonitor.start()
        }

        fun getBatteryCapacity(context: Context): Int {
            var capacity = 0
            try {
                val manager = context.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as BatteryManager
                capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } catch (e: Throwable) {
            }
            // Any failure leaves capacity at 0, and the clamp maps negative property values to 0
            // and caps the result at 100.
            return capacity.coerceAtLeast(0).coerceAtMost(100)
        }

        fun getBatteryPercent(context: Context): Int {
            // Registering a null receiver returns the current sticky intent without subscribing to
            // later broadcasts.
            val intent = context.registerReceiver(null, IntentFilter(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            if (intent != null) {
                val level = intent.getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
                val scale = intent.getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
                if (level >= 0 && scale > 0) {
                    // Example: level 45 and scale 50 give 90; a missing intent or invalid extras
                    // fall through to 100.
                    return (level.toFloat() / scale * 100).toInt()
                }
            }
            return 100
        }

        fun getMemoryUsagePercent(context: Context): Int {
            val manager = context.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as? ActivityManager
            val info = ActivityManager.MemoryInfo()
            manager?.getMemoryInfo(info)
            val total = info.totalMem
            val used = total - info.availMem
            // The percentage is truncated toward zero; if the service lookup fails, info keeps its
            // initial values.
            return (used.toFloat() / total * 100).toInt()
        }

        fun getSafeCpuTemperature(): Float {
            val temp = readFromFiles()
            // Readings below 25, including low fallback values, are replaced by
            // resolveTemperature() with no argument, which yields a random value in [30, 42).
            return if (temp < 25f) {
                resolveTemperature()
            } else {
                temp
            }
        }

        fun readFromFiles(): Float {
            var files: Array<File>? = null
            try {
                // listFiles returns null when the directory is missing or unreadable; that case
                // and any thrown error both lead to the fallback.
                files = File(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).listFiles { file -> isCpuEntry(file) }
            } catch (e: Throwable) {
            }
            if (files.isNullOrEmpty()) {
                return getFallbackTemperature()
            }
            for (file in files) {
                try {
                    val s = File(file, StringDecoder2.decode(byteArrayOf(), byteArrayOf())).readText().trim()
                    // An entry is skipped unless its type text contains one of three markers, and
                    // the first entry whose value parses wins, so listing order decides between
                    // several matches.
                    if (!s.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        && !s.contains(StringDecoder2.decode(byteArrayOf(62, -59, 47, -40, 57, -23, 62, -52, 21, -59, 47, -40, 57, -39, 56), byteArrayOf(74, -74)))
                        && !s.contains(StringDecoder2.decode(byteArrayOf(-91, 15, -71, 25, -81, 4), byteArrayOf()))
                    ) {
                        continue
                    }
                    // Read errors and parse exceptions are swallowed, so the loop moves on to the
                    // next entry.
                    val temperature = parseTemperature(File(file, StringDecoder2.decode(byteArrayOf(), byteArrayOf(88, -8))).readText().trim())
                    if (!temperature.isNaN()) {
                        return temperature
                    }
                } catch (e: Throwable) {
                }
            }
            return getFallbackTemperature()
        }

        fun resolveTemperature(
            f: Float? = null
        ): Float {
            // A non-null argument is returned unchanged.
            return f ?: randomFallbackTemperature()
        }
    }

    @JvmStatic
    fun getCpuTemperature(): Float {
        // Unlike getSafeCpuTemperature, this applies no replacement for low readings.
        return instance.readFromFiles()
    }

    @JvmStatic
    fun getBatteryCapacity(context: Context): Int {
        return instance.getBatteryCapacity(context)
    }
}
