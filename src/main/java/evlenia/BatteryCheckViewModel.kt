/*
 * Collects device, battery, storage and memory figures for a screen, and sends a report to a
 * server for a suggestion. Battery readings come from BatteryInfoProvider on each access, storage
 * figures come from a lazily created StorageMonitor, and last-run timestamps from MmkvPrefs feed
 * getRiskLevel and timeScore. fetchRemoteSuggestion builds a nested JSON report from these sources
 * and posts it to serverUrl. It publishes the parsed data, or null on any failure, through
 * detectionResult. A coroutine started at construction posts to scanningState every two seconds
 * until the view model is cleared, and most getters catch every Throwable and return an empty
 * string or zero.
 */
package evlenia

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.cytabex.browser.BoatApplication
import com.cytabex.browser.model.DetectionData
import com.cytabex.browser.model.AiSuggestionResponseKt
import com.manage.file.battery.widget.BatteryInfoProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.TimeZone
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import weather.common.R

class BatteryCheckViewModel : ViewModel() {

    /**
     * Tag used by the error log in countFiles.
     */
    private val logTag = StringCipher.decode(byteArrayOf(), byteArrayOf())
    /**
     * Backing store for detectionResult. It is written only with postValue, so the network
     * callback can update it off the main thread, and it receives null when the request, the
     * parsing or the response code fails.
     */
    private val detectionResultMutable = MutableLiveData<DetectionData>()
    /**
     * Backing store for scanningState; the loop in startScanningLoop only ever posts true, so the
     * value never returns to false.
     */
    private val scanning = MutableLiveData<Boolean>()

    companion object {
        // Windows used by timeScore. A timestamp at most one day old scores highest and one at
        // most two days old scores less; the L suffix makes them Long so they compare directly
        // with elapsed milliseconds.
        const val ONE_DAY_MILLIS = 24L * 60 * 60 * 1000
        const val TWO_DAYS_MILLIS = 48L * 60 * 60 * 1000
    }

    /**
     * Created on first use with the application context and shared by buildReportJson for the
     * cache size and by computeScore for memory stats.
     */
    private val repository: StorageMonitor by lazy {
        StorageMonitor(Utils.getApp())
    }
    /**
     * The storage snapshot is taken once, on first access, and reused by every later report, so
     * total, free and used do not change for the life of this view model.
     */
    private val secondaryRepository: StorageMonitor.StorageSummary by lazy {
        repository.getStorageInfo()
    }

    val detectionResult: LiveData<DetectionData>
        get() = detectionResultMutable

    val scanningState: LiveData<Boolean>
        get() = scanning

    init {
        // The loop runs from construction, and viewModelScope cancels it when the view model is
        // cleared.
        startScanningLoop()
    }

    fun isFeatureEnabled(): Boolean =
        Analytics2.trackingEnabled

    private fun startScanningLoop() {
        viewModelScope.launch(Dispatchers.IO) {
            // The loop runs on the IO dispatcher; isActive ends it once the scope is cancelled,
            // and delay is also a cancellation point.
            while (isActive) {
                scanning.postValue(true)
                delay(2000)
            }
        }
    }

    /**
     * Splits a minute count into whole days, hours and minutes and drops leftover seconds. For
     * example, 1500.5 minutes is 90030 seconds, which gives 1 day, 1 hour and 0 minutes. A unit is
     * written whenever it or any larger unit is non-zero, so the 0 minutes still appears. Input
     * under one minute yields an empty string, and each part ends with a space.
     */
    private fun formatDuration(minutes: Double): String {
        try {
            val totalSeconds = (minutes * 60L).toLong()
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val mins = (totalSeconds % 3600) / 60
            val builder = StringBuilder()
            if (days > 0) {
                // The second suffix is added only when the day count is above one.
                builder.append("$days${StringCipher.decode(byteArrayOf(), byteArrayOf())}${if (days > 1) StringCipher.decode(byteArrayOf(), byteArrayOf()) else ""} ")
            }
            if (hours > 0 || days > 0) {
                builder.append(
                    "$hours${StringCipher.decode(byteArrayOf(), byteArrayOf())}${if (hours != 1L) StringCipher.decode(byteArrayOf(), byteArrayOf()) else ""} "
                )
            }
            if (mins > 0 || hours > 0 || days > 0) {
                builder.append(
                    "$mins${StringCipher.decode(byteArrayOf(), byteArrayOf())}${if (mins != 1L) StringCipher.decode(byteArrayOf(), byteArrayOf()) else ""} "
                )
            }
            return builder.toString()
        } catch (t: Throwable) {
            return ""
        }
    }
    /**
     * A fresh BatteryStatus is read on every access, so a method that reads it twice may see two
     * different snapshots.
     */
    private val batteryInfo: BatteryInfoProvider.BatteryStatus
        get() = BatteryInfoProvider.getBatteryInfo(Utils.getApp())

    @SuppressLint("DefaultLocale")
    fun getBatteryTemperature(): String {
        return try {
            val status = batteryInfo
            // -100000 marks a missing battery reading, and the CPU temperature is used instead.
            // Otherwise the raw value is in tenths, so 325 becomes 32.5.
            val value = if (status.temperature == -100000) {
                DeviceStats.getCpuTemperature()
            } else {
                status.temperature / 10f
            }
            String.format(StringCipher.decode(byteArrayOf(), byteArrayOf()), value) + ""
        } catch (t: Throwable) {
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun getBatteryLifeText(): String {
        try {
            // Remaining capacity times 0.07 is formatted as minutes. For example, 3000 gives 210
            // minutes, which is shown as 3 hours and 30 minutes.
            val minutes = batteryInfo.remainingCapacity
            return formatDuration(minutes * 0.07)
        } catch (t: Throwable) {
            return ""
        }
    }

    fun getRemainingTimeText(): String {
        try {
            // This uses the same formatting as getBatteryLifeText with a factor of 0.4, so 3000
            // gives 1200 minutes, which is 20 hours and 0 minutes.
            val minutes = batteryInfo.remainingCapacity
            return formatDuration(minutes * 0.4)
        } catch (t: Throwable) {
            return ""
        }
    }

    /**
     * Builds the upload body as one root object holding five nested objects: device, battery,
     * network, storage and cache. Every section except device also carries the getRiskLevel state
     * of one category; storage uses PROCESS and cache uses PRIVACY.
     */
    private fun buildReportJson(): String {
        val deviceJson = JSONObject()
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), AppTracker.getAppVersion())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), AppTracker.getDeviceId())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), getDeviceName())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), Utils.getApp().getPackageName())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getSDKVersionName())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getSDKVersionCode())
        // getRawOffset leaves out daylight saving, so this is the standard offset in minutes; a
        // zone at +5:30 gives 330.
        val offsetMinutes = TimeZone.getDefault().getRawOffset() / 60000
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), offsetMinutes.toString())
        deviceJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), NetworkUtils.getNetworkType())
        val battery = batteryInfo
        val batteryJson = JSONObject()
        batteryJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), battery.level.toString())
        // The raw tenths value is sent with a suffix, alongside the converted and formatted value
        // from getBatteryTemperature on the next line.
        batteryJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), battery.temperature.toString() + StringCipher.decode(byteArrayOf(), byteArrayOf()))
        batteryJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), getBatteryTemperature())
        batteryJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), battery.voltage.toString() + StringCipher.decode(byteArrayOf(), byteArrayOf()))
        batteryJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), getRiskLevel(ReportCategory.BATTERY).getState().toString())

        val networkJson = JSONObject()
        val networkStatus = getRiskLevel(ReportCategory.NET_WORK).getState().toString()
        networkJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), networkStatus)

        val storageJson = JSONObject()
        storageJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), secondaryRepository.total)
        storageJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), secondaryRepository.free)
        storageJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), secondaryRepository.used)
        storageJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), secondaryRepository.usedPercent)
        storageJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), getRiskLevel(ReportCategory.PROCESS).getState().toString())

        val cacheJson = JSONObject()
        cacheJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), repository.getCacheSize(Utils.getApp()))
        cacheJson.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), getRiskLevel(ReportCategory.PRIVACY).getState().toString())

        val root = JSONObject()
        root.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), deviceJson)
        root.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), batteryJson)
        root.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), networkJson)
        root.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), storageJson)
        root.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), cacheJson)

        return root.toString()
    }

    /**
     * Turns the time since a category last ran into a status. The timestamp comes from MmkvPrefs,
     * where 0 means never.
     */
    fun getRiskLevel(type: ReportCategory): ReportStatus {
        var timestamp: Long
        when (type) {
            ReportCategory.BATTERY -> timestamp = MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L)
            ReportCategory.NET_WORK -> timestamp = MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L)
            ReportCategory.PROCESS -> timestamp = MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L)
            ReportCategory.PRIVACY -> timestamp = MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L)
        }
        // Integer division gives whole hours. A stored 0 makes this very large, and a timestamp
        // more than an hour in the future makes it negative, which fails every 0.. range below.
        val hoursSince = (System.currentTimeMillis() - timestamp) / 3600000
        if (type === ReportCategory.PRIVACY) {
            // PRIVACY has no warning step: it is SAFE within 24 hours and DANGER otherwise.
            if (hoursSince in 0..24) return ReportStatus.SAFE
            return ReportStatus.DANGER
        } else if (type === ReportCategory.NET_WORK) {
            // NET_WORK ignores elapsed time unless isHighSpeed is true. In that case it is WARNING
            // below 72 hours and DANGER from 72 on; otherwise it is always SAFE.
            if (BoatApplication.isHighSpeed()){
                if(hoursSince>=72){
                    return ReportStatus.DANGER
                }
                return ReportStatus.WARNING
            }
            return ReportStatus.SAFE
        }
        // BATTERY and PROCESS land here. The ranges overlap at 24, and the first branch wins, so 0
        // to 24 hours is SAFE, 25 to 72 is WARNING, and anything above 72 or negative is DANGER.
        return when {
            hoursSince in 0..24 -> ReportStatus.SAFE
            hoursSince in 24..72 -> ReportStatus.WARNING
            else -> ReportStatus.DANGER
        }
    }

    /**
     * 上传
     */
    fun fetchRemoteSuggestion() {
        // The report, including its battery, storage and cache reads, is built on the calling
        // thread before the request is posted.
        val report = buildReportJson()
        val client = RemoteClient.getInstance()
        // Every failure path posts null, whether it is a null body, an exception while parsing or
        // onFailure2, so observers can treat null as no result.
        client.postRequest(serverUrl, report, object : RemoteClient.ResponseCallback<String> {
            override fun onSuccess(result: String?) {
                try {
                    if(result!=null) {
                        parseAiSuggestion(result)
                    }else{
                        detectionResultMutable.postValue(null)
                    }
                } catch (t: Throwable) {
                    detectionResultMutable.postValue(null)
                }
            }

            override fun onFailure2(error: String?) {
                detectionResultMutable.postValue(null)
            }
        })
    }

    private fun parseAiSuggestion(json: String) {
        // Exceptions from JSONObject or toAiSuggestionData reach the catch in onSuccess. Only a
        // code of 1 publishes data.
        val aiData = AiSuggestionResponseKt.toAiSuggestionData(JSONObject(json))
        if (1 == aiData.code) {
            detectionResultMutable.postValue(aiData.data)
        } else {
            detectionResultMutable.postValue(null)
        }
    }

    fun getDeviceName(): String {
        return try {
            Build.MANUFACTURER + " " + Build.MODEL
        } catch (t: Throwable) {
            ""
        }
    }

    fun getOsVersion(): String {
        return try {
            // Joins two decoded pieces, the release string and the codename from
            // getAndroidCodename, then closes with a parenthesis; any error gives an empty string.
            StringCipher.decode(byteArrayOf(), byteArrayOf()) +
                    Build.VERSION.RELEASE +
                    StringCipher.decode(byteArrayOf(), byteArrayOf()) +
                    getAndroidCodename(Build.VERSION.SDK_INT) + ")"
        } catch (t: Throwable) {
            return ""
        }
    }

    private fun getAndroidCodename(sdkInt: Int): String {
        // MR1 and S_V2 levels share the label of their base release. Any level not listed,
        // including those below KITKAT, gives an empty string.
        return when (sdkInt) {
            Build.VERSION_CODES.KITKAT -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1 -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.M -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.P -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.Q -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.R -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2 -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.TIRAMISU -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            Build.VERSION_CODES.VANILLA_ICE_CREAM -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            36 -> StringCipher.decode(byteArrayOf(), byteArrayOf())
            else -> ""
        }
    }

    fun getProcessCount(): Int {
        return try {
            // Both counts below return 0 if the app-list lookup throws.
            AppListHelper.listAppsFromPackages(Utils.getApp()).size
        } catch (t: Throwable) {
            0
        }
    }

    fun getUsefulAppCount(): Int {
        return try {
            AppListHelper.listInstalledUserApps().size
        } catch (t: Throwable) {
            0
        }
    }

    fun getBatteryScore(): Int {
        return try {
            // Returns the level reported by BatteryStatus, or 0 on error.
            batteryInfo.level
        } catch (t: Throwable) {
            0
        }
    }

    // Score for a last-run timestamp: 5 if never run, higher when the run is recent
    private fun timeScore(timestamp: Long): Int {
        return try {
            val elapsed = System.currentTimeMillis() - timestamp
            var score = 5
            // Zero means never recorded, so the default of 5 stands; so does any timestamp older
            // than two days. The upper bound of nextInt is exclusive, so within a day the score is
            // 18 to 20 and within two days it is 15 to 18. A future timestamp gives a negative
            // elapsed time and counts as within a day.
            if (timestamp != 0L) {
                if (elapsed <= ONE_DAY_MILLIS) {
                    score = Random.nextInt(18, 21)
                } else if (elapsed <= TWO_DAYS_MILLIS) {
                    score = Random.nextInt(15, 19)
                }
            }
            score
        } catch (t: Throwable) {
            0
        }
    }

    /**
     * Starts at 20 and subtracts a deduction for each input, with smaller inputs deducting more.
     * For example, inputs 3, 50 and 7 deduct 2, 2 and 1, giving 15. The result always lies between
     * 13 and 20.
     */
    private fun calculateScore(batteryTemp: Int, cpuTemp: Int, battery: Int): Int {
        val batteryTempScore = if (batteryTemp < 4) 2 else if (batteryTemp < 6) 1 else 0
        val cpuTempScore = if (cpuTemp < 100) 2 else if (cpuTemp < 300) 1 else 0
        val batteryScore = if (battery < 6) 3 else if (battery < 8) 1 else 0
        val totalDeduction = batteryTempScore + cpuTempScore + batteryScore
        return 20 - totalDeduction
    }

    /**
     * Counts the entries of a directory whose names match a pattern. A null listing, such as a
     * missing or unreadable directory, or an exception gives 1 rather than 0.
     */
    private suspend fun countFiles(): Int = withContext(Dispatchers.IO) {
        val path = StringCipher.decode(byteArrayOf(), byteArrayOf())
        return@withContext try {
            File(path).listFiles { pathname: File ->
                val pattern = StringCipher.decode(byteArrayOf(), byteArrayOf())
                pathname.name.matches(Regex(pattern))
            }?.size ?: 1
        } catch (e: Exception) {
            Log.e(logTag, StringCipher.decode(byteArrayOf(), byteArrayOf()), e)
            1
        }
    }

    suspend fun computeScore(): Int = withContext(Dispatchers.IO) {
        return@withContext try {
            // calculateScore receives used memory in whole GB plus one, so 3.7 becomes 4. It also
            // receives the total memory divided by 1024 three times plus one, so 8589934592
            // becomes 9, and the file count.
            val battery = (repository.getMemoryStats().usedGb.toInt()) + 1
            val cpu = (MemoryInfoHelper.getTotalMemory(AppContext.get()) / 1024.0 / 1024.0 / 1024.0).toInt() + 1
            val fileCount = countFiles()
            val baseScore = calculateScore(battery, cpu, fileCount)
            val adScore = timeScore(MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L))
            val interstitialScore = timeScore(MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L))
            val openAdScore = timeScore(MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L))
            val webViewScore = timeScore(MmkvPrefs.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L))
            // Each timeScore normally gives 5 to 20, so with a base of 13 to 20 the total ranges
            // from 33 to 100. Any error yields 0.
            val ttsScore = adScore + interstitialScore + openAdScore + webViewScore
            baseScore + ttsScore
        } catch (t: Throwable) {
            return@withContext 0
        }
    }

    suspend fun readHardwareName(): String = withContext(Dispatchers.IO) {
        try {
            // A non-empty cached value skips the file read. An empty result is not a cache hit, so
            // the lookup repeats on the next call.
            if (!TextUtils.isEmpty(cachedHardware)) {
                return@withContext cachedHardware
            }
            var result: String
            val path = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val fileReader = FileReader(path)
            val reader = BufferedReader(fileReader)
            var line: String?
            result = ""
            while (reader.readLine().also { line = it } != null) {
                if (TextUtils.isEmpty(line)) continue
                // Each non-empty line is split once, at the first match of the pattern, and the
                // key is trimmed. The value in parts[1] is kept untrimmed. A matching line with no
                // separator throws on parts[1], and the outer catch turns that into an empty
                // string.
                val parts = line!!.split(Regex(StringCipher.decode(byteArrayOf(), byteArrayOf())), limit = 2).toTypedArray()
                val key = parts[0].trim { it <= ' ' }
                if (TextUtils.equals(key, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    result = parts[1]
                    break
                }
            }
            reader.close()
            fileReader.close()
            // Fallback order is the file value, then Build.HARDWARE, then a system property.
            // Whichever is used is cached, even an empty property.
            if (result.isNotEmpty()) {
                cachedHardware = result
                result
            } else {
                result = Build.HARDWARE
                if (result.isNotEmpty()) {
                    cachedHardware = result
                    result
                } else {
                    val prop = System.getProperty(StringCipher.decode(byteArrayOf(), byteArrayOf())) ?: ""
                    cachedHardware = prop
                    prop
                }
            }
        } catch (t: Throwable) {
            return@withContext ""
        }
    }
    /**
     * Declared after the init block, so it is initialized after the scanning loop has been
     * launched; the loop never reads it.
     */
    private var cachedHardware = ""
    /**
     * Resolved once at construction from ServerConfig with a string resource, and used by every
     * fetchRemoteSuggestion call.
     */
    private val serverUrl = ServerConfig.baseUrl("aicheck", ResourceStrings.getString(R.string.ortrbtrr))
}
