/*
 * Samples this app's cumulative received and sent byte counters once per second, turns each change
 * into per-second rates and publishes them through a shared flow that replays the latest value. It
 * also adds per-domain, per-day traffic totals to a Room table. startMonitoring sets the stored
 * recording switch and starts the polling loop, and stopMonitoring clears it, cancels the loop and
 * publishes a zero rate. The sampler keeps the previous counters and timestamp between ticks, and
 * reset clears them. Traffic writes run on the IO dispatcher, and a mutex serializes them so
 * read-then-insert updates do not interleave.
 */
package evlenia

import android.content.Context
import android.net.TrafficStats
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.db.NetworkTrafficBean
import com.cytabex.browser.db.NetworkTrafficDao
import com.cytabex.browser.model.SpeedInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * 网速监听 + 流量记录 单例
 */
class NetworkSpeedMonitor private constructor(private val context: Context) {

    /**
     * Resolved on first use, so building the singleton does not open the database.
     */
    private val dao: NetworkTrafficDao by lazy {
        HomeRoomDB.getInstance(context).networkTrafficDao()
    }

    /**
     * With SupervisorJob, a failing child does not cancel the polling loop or other launched work;
     * cancelScope ends all of them.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 发送速度变化的 Flow */
    private val speedFlow = MutableSharedFlow<SpeedInfo>(replay = 1)

    /**
     * Cancelled and replaced on each start, so a repeated start does not leave the earlier loop
     * running.
     */
    private var job: Job? = null
    /**
     * Byte counters and time from the previous tick, which the next rate is measured against.
     */
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L
    private var lastTimestamp = 0L

    private var currentSpeed = SpeedInfo(0L, 0L)

    private val trafficLock = Mutex()

    fun startMonitoring() {
        // 开关未开启时先将其打开
        if (!isRecording()) {
            Prefs2.putBoolean(settingKey, true)
        }
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                recordSpeed()
                delay(POLL_INTERVAL)
            }
        }
    }

    private suspend fun recordSpeed() {
        val now = System.currentTimeMillis()
        val uid = context.applicationInfo.uid
        val rxBytes = TrafficStats.getUidRxBytes(uid)
        val txBytes = TrafficStats.getUidTxBytes(uid)

        // For example, 1.2 s since the last tick and 600000 new received bytes gives a deltaTime
        // of 1.2 and an rxSpeed of 500000 bytes per second.
        val deltaTime = (now - lastTimestamp) / 1000f
        // Emits nothing when the clock has not advanced, which avoids dividing by zero.
        if (deltaTime > 0) {
            val rxSpeed = ((rxBytes - lastRxBytes) / deltaTime).toLong()
            val txSpeed = ((txBytes - lastTxBytes) / deltaTime).toLong()
            currentSpeed = SpeedInfo(rxSpeed, txSpeed)
            speedFlow.emit(currentSpeed)
        }

        // Stored even when no rate was emitted, so the next tick measures from this sample.
        lastRxBytes = rxBytes
        lastTxBytes = txBytes
        lastTimestamp = now
    }

    fun stopMonitoring() {
        Prefs2.putBoolean(settingKey, false)
        job?.cancel()
        job = null
        // Launched because emit suspends; with replay 1, later observers also receive this zero
        // rate.
        scope.launch { speedFlow.emit(SpeedInfo(0L, 0L)) }
    }

    fun reset() {
        lastRxBytes = 0L
        lastTxBytes = 0L
        lastTimestamp = 0L
    }

    fun observeSpeed(): Flow<SpeedInfo> = speedFlow.asSharedFlow()

    fun cancelScope() {
        scope.cancel()
    }

    // ==================== 流量记录 ====================

    /**
     * 记录指定域名当前时间区间的流量
     * 叠加到同一个URL的流量上
     * 在后台协程中 IO 写数据库
     */
    fun recordTraffic(url: String?, domain: String, title: String, bytes: Long, isWifi: Boolean) {
        // Nothing is stored for a zero or negative byte count or a null url.
        if (bytes <= 0 || url == null) return
        scope.launch(Dispatchers.IO) {
            trafficLock.lock()
            try {
                val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
                val currentDate = sdf.format(Date(System.currentTimeMillis()))
                // Looked up by domain and formatted day; on a hit, the bytes are added to the wifi
                // or mobile total chosen by isWifi.
                val existing = dao.getByUrl(domain, currentDate)
                val updated = if (existing != null) {
                    existing.copy(
                        mobileBytes = existing.mobileBytes + if (!isWifi) bytes else 0,
                        wifiBytes = existing.wifiBytes + if (isWifi) bytes else 0,
                        time = System.currentTimeMillis(),
                    )
                } else {
                    NetworkTrafficBean(
                        domain = domain,
                        link = SpeedMonitor.toBaseUrl(url),
                        title = title.ifEmpty { domain },
                        mobileBytes = if (!isWifi) bytes else 0,
                        wifiBytes = if (isWifi) bytes else 0,
                        time = System.currentTimeMillis(),
                        date = currentDate,
                    )
                }
                dao.insert(updated)
            } catch (_: Exception) {
            } finally {
                trafficLock.unlock()
            }
        }
    }

    // ==================== Singleton ====================

    fun isRecording(): Boolean = Prefs2.getBoolean(settingKey, true)

    companion object {
        // Preference key for the recording switch, which isRecording reads with true as the
        // default.
        private val settingKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private const val POLL_INTERVAL = 1000L

        @Volatile
        private var instance: NetworkSpeedMonitor? = null

        // Double-checked locking over the volatile field; only the application context is kept, so
        // the singleton does not hold an activity.
        fun getInstance(context: Context): NetworkSpeedMonitor {
            return instance ?: synchronized(this) {
                instance ?: NetworkSpeedMonitor(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
