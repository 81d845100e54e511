/*
 * Loads weather forecasts for a saved city or for the device's IP location, answering from a local
 * cache when it is fresh and asking the server only for the sections that are stale or missing.
 * fetchCityWeather and requestIpWeather run on an IO coroutine and check the cache in a fixed
 * order: force flag, absent cache, isNotValid, overall age unless daemon waives it, then per-type
 * expiry through typesNeedingFetch. They either return the cache with code 201 on the main thread
 * or hand off to fetchWeatherForecast or postIpWeather. Those post a JSON body, merge the reply
 * with earlier cached data section by section, record a fetch time for each requested type, save
 * in the background, and invoke the callback. The helper methods pick today's daily entry and the
 * nearest hourly entry, and decide whether it is daytime.
 */
package evlenia

import com.garralia.weather.model.City
import com.garralia.weather.model.CityInfo
import com.garralia.weather.model.DailyForecast
import com.garralia.weather.model.ResponseIPWeather
import com.garralia.weather.model.ResponseWeather
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.SunInfo
import com.garralia.weather.model.TwelveHoursWeather
import com.garralia.weather.model.WeatherInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import weather.common.config.BaseInfo

object WeatherLoader {

    /**
     * Type keys sent to the server in weatherTypeList; they are also appended to the city key (or
     * used alone for IP weather) to form the per-type fetch-time keys in WeatherCache.
     */
    const val CURRENT_WEATHER: String = "CURRENT_WEATHER"
    const val HOURLY_WEATHER = "HOURLY_WEATHER"
    const val DAILY_WEATHER = "DAILY_WEATHER"
    const val DAILY_ALARMS = "DAILY_ALARMS"
    const val COUNTRY_ALERT = "COUNTRY_ALERT"
    const val WEATHER_INDEX = "WEATHER_INDEX"
    /**
     * Each of these list builders returns a new mutable list on every call, so a caller may change
     * it without affecting later callers.
     */
    @JvmStatic
    fun basicTypes(): ArrayList<String> {
        return arrayListOf(CURRENT_WEATHER,HOURLY_WEATHER,DAILY_WEATHER)
    }

    @JvmStatic
    fun fallbackWeatherTypes(): ArrayList<String> {
        return arrayListOf(CURRENT_WEATHER,HOURLY_WEATHER,DAILY_WEATHER)
    }

    /**
     * DAILY_ALARMS is not in this list, so typesNeedingFetch checks the alert section only when a
     * caller passes that type itself.
     */
    @JvmStatic
    fun allWeatherTypes(): ArrayList<String> {
        return arrayListOf(
            CURRENT_WEATHER,
            HOURLY_WEATHER,
            DAILY_WEATHER,
            COUNTRY_ALERT,
            WEATHER_INDEX
        )
    }

    @JvmStatic
    fun currentWeatherType(): ArrayList<String> {
        return arrayListOf(CURRENT_WEATHER)
    }

    @JvmStatic
    fun hourlyWeatherTypes(): ArrayList<String> {
        return arrayListOf(HOURLY_WEATHER)
    }

    fun currentOnlyTypes(): ArrayList<String> {
        return arrayListOf(CURRENT_WEATHER)
    }

    fun currentAndDailyTypes(): ArrayList<String> {
        return arrayListOf(CURRENT_WEATHER, DAILY_WEATHER)
    }

    /**
     * Calls back with null, without any request, when there is no located city or its key is null
     * or empty; otherwise it always calls back with a CityInfo, even if the forecast is null, in
     * which case every weather field in it is null.
     */
    fun loadCityInfo(weatherTypeList: List<String>,callBack: ((CityInfo?) -> Unit)) {
        val locationCity = CityRepository.findLocationCity()
        if (null == locationCity || locationCity.key.isNullOrEmpty()) {
            callBack(null)
            return
        }
        // Goes through the cache path with forceUpdate false and daemon 1; the result code is
        // ignored here, so a cache hit (201), a server answer and a failure answer (500 with
        // cached data) all build a CityInfo the same way.
        fetchCityWeather(locationCity.key!!, false,1,weatherTypeList){requestCode,forecast ->
            val findTodayForecast = findTodayForecast(forecast)
            val findNearestHourly = findNearestHourly(forecast)
            // Only the first current-conditions entry is used.
            val currentWeatherInfo = forecast?.current?.firstOrNull()
            val countryAlerts = forecast?.countryAlerts
            val airAndPollens = forecast?.airAndPollen
            val sunInfo = forecast?.extra?.sun
            val cityInfo = CityInfo(
                locationCity,
                currentWeatherInfo,
                findTodayForecast,
                findNearestHourly,
                countryAlerts,
                airAndPollens,
                sunInfo
            )
            callBack(cityInfo)

        }


    }

    /**
     * 请求天气
     */
    fun fetchWeatherForecast(cityKey: String,daemon: Int?, weatherTypeList: List<String>,callBack: ((code: Int?,ResponseWeatherForecast?) -> Unit),preData: ResponseWeatherForecast? = null) {
        // Records when a request was attempted, before the network call and whatever its outcome.
        MmkvPrefs.put(AppContext.get(), "key_get_weather_time", System.currentTimeMillis())
        // A null daemon is dropped from the body, since org.json's put removes a key whose value
        // is null.
        val jsonObject = JSONObject().apply {
            put("cityKey", cityKey)
            put("daemon", daemon)
            put("baseInfo", baseInfoJson())
            put("weatherTypeList", JSONArray().apply {
                weatherTypeList.forEach {
                    put(it)
                }
            })
        }

        // enqueue is asynchronous, so this method returns before either callback below runs.
        ApiClient.service
            .fetchForecast(
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
            .enqueue(object : Callback<ResponseWeather> {
                override fun onFailure(call: Call<ResponseWeather>, t: Throwable) {
                    // A network failure is reported as 500 together with whatever forecast is
                    // cached for this city, which may be null.
                    callBack(500,WeatherCache.INSTANCE.getWeatherForecast(cityKey))
                }

                override fun onResponse(
                    call: Call<ResponseWeather>,
                    response: Response<ResponseWeather>
                ) {
                    if (response.isSuccessful) {
                        val responseWeather = response.body()
                        val data: ResponseWeatherForecast? = responseWeather
                            ?.data
                        if (null != data) {
                            val now = Date()

                            // Each section comes from the reply, or else from preData. preData is
                            // passed only on a partial refresh, so sections that were not
                            // requested keep their cached values. For example, if only
                            // CURRENT_WEATHER expired, the reply has current but a null daily, and
                            // the cached daily is kept.
                            val dailyData= data.daily ?: preData?.daily
                            val twelveHours=data.hourly ?: preData?.hourly
                            val currentWeatherInfo=data.current ?: preData?.current
                            val weatherAlert=data.alert ?: preData?.alert
                            val airAndPollensData=data.airAndPollen ?: preData?.airAndPollen
                            val extraData=data.extra ?: preData?.extra
                            val countryAlertData=data.countryAlerts ?: preData?.countryAlerts
                            val indexData=data.index ?: preData?.index

                            // The merged forecast is stamped with now; requestIpWeather and
                            // fetchCityWeather later read a forecast's lastDate to judge the age
                            // of the whole cache.
                            val responseWeatherForecast = ResponseWeatherForecast(
                                dailyData,
                                twelveHours,
                                currentWeatherInfo,
                                weatherAlert,
                                airAndPollensData,
                                extraData,
                                now,
                                countryAlertData,
                                indexData
                            )

                            // The cache write runs without blocking; the callback below can fire
                            // before the save finishes. Fetch times are stamped only for the types
                            // actually requested, each for this city.
                            GlobalScope.launch(Dispatchers.IO) {
                                weatherTypeList.forEach {
                                    WeatherCache.INSTANCE.setForecastTime( cityKey + it, now.time )
                                }
                                WeatherCache.INSTANCE.putForecast(cityKey, responseWeatherForecast)
                            }
                            // Passes on the code from the response body, not the HTTP status.
                            callBack(responseWeather?.code,responseWeatherForecast)
                        } else{
                            // A successful HTTP reply with a null body or null data yields the
                            // body's code, which may be null, and no forecast; the cache is not
                            // consulted.
                            callBack(responseWeather?.code,null)
                        }
                    } else {
                        // Tracks the HTTP status code as a string under the weather module.
                        EventTracker.trackParams(
                            "interface_error",
                            response.code().toString(),
                            "module_weather"
                        )
                        response.errorBody()
                        // Every non-2xx status becomes 400 with no data; unlike onFailure, the
                        // cache is not returned here.
                        callBack(400,null)
                    }
                }
            })
    }

    /**
     * epochDate is in seconds, so it is scaled to milliseconds before TimeUtils2.isToday. The
     * first matching entry in list order wins, and entries without a date are skipped.
     */
    fun findTodayForecast(responseWeatherForecast: ResponseWeatherForecast?): DailyForecast? =
        responseWeatherForecast?.daily?.dailyForecasts?.firstOrNull {
            val epochDate = it.epochDate
            epochDate != null && TimeUtils2.isToday(epochDate.toLong() * 1000)
        }

    /**
     * A type is returned when its own fetch time has expired, or when its section is null in the
     * cached forecast. baseGlobal selects the IP-weather timestamps instead of those of cityKey.
     * Types outside the when branches are judged by expiry alone. The input order is kept.
     */
    fun typesNeedingFetch(
        baseGlobal: Boolean, responseWeatherForecast: ResponseWeatherForecast, weatherTypeList: List<String>, cityKey: String = ""
    ): MutableList<String> {
        // Built in the order of weatherTypeList, so the request later lists the types in the
        // caller's order.
        val actuallyExpiredTypes = mutableListOf<String>()
        weatherTypeList.forEach { type ->
            val cacheTime = if (baseGlobal) WeatherCache.INSTANCE.getIpTime( type) else WeatherCache.INSTANCE.getForecastTime(cityKey + type)
            if (ExpiryPolicy.instance.isExpired(type, cacheTime)
            ) {
                actuallyExpiredTypes.add(type)
            } else {
                // A type that is not expired is still fetched if its section is missing from the
                // cached forecast.
                when (type) {
                    CURRENT_WEATHER -> {
                        if (null == responseWeatherForecast.current) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    HOURLY_WEATHER -> {
                        if (null == responseWeatherForecast.hourly) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    DAILY_WEATHER -> {
                        if (null == responseWeatherForecast.daily) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    COUNTRY_ALERT -> {
                        if (null == responseWeatherForecast.countryAlerts) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    DAILY_ALARMS -> {
                        if (null == responseWeatherForecast.alert) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    WEATHER_INDEX -> {
                        if (null == responseWeatherForecast.index) {
                            actuallyExpiredTypes.add(type)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        return actuallyExpiredTypes
    }

    /**
     * 离当前时间一小时以内的逐时数据
     */
    fun findNearestHourly(responseWeatherForecast: ResponseWeatherForecast?): TwelveHoursWeather? {
        // Picks the first entry in list order whose time lies within one hour before or after now,
        // not the closest one. With now at 10:20, an entry at 09:30 (50 min away) comes before one
        // at 10:00 (20 min away), and 09:30 is returned.
        return responseWeatherForecast?.hourly?.firstOrNull {
            // Entries without a timestamp never match.
            val epochDateTime = it.epochDateTime ?: return@firstOrNull false
            val abs = abs(System.currentTimeMillis() - (epochDateTime.toLong() * 1000))
            // The range is inclusive, so an entry exactly 3600000 ms (one hour) away still
            // matches.
            abs in 0L..3600000L
        }
    }

    /**
     * Missing or zero sunrise and sunset times give true. Otherwise only the time of day is
     * compared, as zero-padded 24-hour HH:mm strings in the device's zone, where string order
     * matches clock order.
     */
    fun isDaytime(sunInfo: SunInfo?): Boolean {
        val epochRise = sunInfo?.epochRise ?: 0L
        val epochSet = sunInfo?.epochSet ?: 0L

        val sunriseTime = epochRise * 1000
        val sunsetTime = epochSet * 1000
        if (sunriseTime > 0L && sunsetTime > 0L) {
            val currentTime = System.currentTimeMillis()

            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }

            val sunrise = timeFormat.format(Date(sunriseTime))
            val sunset = timeFormat.format(Date(sunsetTime))
            val current = timeFormat.format(Date(currentTime))

            // Sunset reads earlier than sunrise when the span wraps midnight on the device clock,
            // e.g. rise 22:30 and set 06:10; then 23:00 and 05:00 are daytime, while 12:00 is not.
            return if (sunset < sunrise) {
                when {
                    current >= sunrise -> true
                    current <= sunset -> true
                    // 黄昏时间（日落和次日日出之间）不算白天
                    current > sunset && current < sunrise -> false
                    else -> false
                }
            } else {
                // Normal case with inclusive bounds: with rise 06:00 and set 18:30, a current time
                // of 18:30 counts as daytime.
                current in sunrise..sunset
            }
        } else {
            return true
        }
    }


    /**
     * The city the weather is shown for: the located one, else the first saved.
     */
    @JvmStatic
    fun getLocation(): City? = CityRepository.findLocationCity()

    fun baseInfoJson(): JSONObject {
        // A new JSONObject is built on every call, so each request body carries freshly gathered
        // base info.
        return BaseInfo().getJSONObject()
    }

    /**
     * Follows the same decision order as fetchCityWeather, but uses the single IP-weather cache
     * entry and per-type timestamps keyed by type alone.
     */
    fun requestIpWeather(forceUpdate: Boolean = false,daemon: Int?=1, weatherTypeList: List<String>,callBack: ((code:Int?,ResponseIPWeather?) -> Unit)){
        // Runs on the IO dispatcher so the cache reads do not happen on the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            if (forceUpdate) {
                postIpWeather(daemon, weatherTypeList,callBack)
                return@launch
            }
            val rsponseIPWeather = WeatherCache.INSTANCE.getIpWeather()

            if (null == rsponseIPWeather) {
                postIpWeather(daemon, weatherTypeList,callBack)
                return@launch
            }

            val responseWeatherForecast =
                rsponseIPWeather.data?.weatherInfo
            // A cached wrapper whose weatherInfo is null is treated like a cache miss.
            if (null == responseWeatherForecast) {
                postIpWeather(daemon, weatherTypeList,callBack)
                return@launch
            }

            // The checks from here on send a request for the full list without preData, so no
            // cached section is merged into that reply.
            if (responseWeatherForecast.isNotValid()) {
                postIpWeather(daemon, weatherTypeList,callBack)
                return@launch
            }
            // A null lastDate is passed to isCacheTooOld as 0.
            val policy = ExpiryPolicy.instance
            // 缓存时间只在未忽略时检查
            if (!policy.ignoresCacheAge(daemon) &&
                policy.isCacheTooOld(responseWeatherForecast.lastDate?.time ?: 0L)
            ) {
                postIpWeather(daemon, weatherTypeList,callBack)
                return@launch
            }
            // Passes true so the IP timestamps are read and cityKey keeps its empty default.
            val needFetchTypes = typesNeedingFetch(true, responseWeatherForecast, weatherTypeList )

            if (needFetchTypes.isNotEmpty()) {
                // Asks only for the stale types and passes the cached forecast as preData, so
                // fresh sections survive in the merged result.
                postIpWeather(daemon, needFetchTypes,callBack,responseWeatherForecast)
            } else {
                withContext(Dispatchers.Main) {
                    // 201 marks an answer from the cache; it is delivered on the main dispatcher,
                    // and the wrapper is returned as cached.
                    callBack(201,rsponseIPWeather)
                }
            }
        }




    }
    /**
     * 请求IP天气
     */
    fun  postIpWeather(daemon: Int?, weatherTypeList: List<String>,callBack: ((code:Int?,ResponseIPWeather?) -> Unit),preData: ResponseWeatherForecast? = null)
    {
        // Same body as the city request, but without cityKey; the server locates the caller
        // itself.
        val jsonObject = JSONObject().apply {
            put("daemon", daemon)
            put("baseInfo", baseInfoJson())
            put("weatherTypeList", JSONArray().apply {
                weatherTypeList.forEach {
                    put(it)
                }
            })
        }
        ApiClient.service
            .fetchIpWeather(
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
            .enqueue(object : Callback<ResponseIPWeather> {
                override fun onFailure(
                    call: Call<ResponseIPWeather>,
                    t: Throwable
                ) {
                    // Unlike the city path, a failure returns 500 with no cached data.
                    callBack(500,null)
                }

                override fun onResponse(
                    call: Call<ResponseIPWeather>,
                    response: Response<ResponseIPWeather>
                ) {
                    if (response.isSuccessful) {
                        val responseIPWeather = response.body()
                        val responseIPWeatherInfo: WeatherInfo? =
                           responseIPWeather?.data
                        val weatherInfo = responseIPWeatherInfo?.weatherInfo
                        if (null != weatherInfo) {
                            val now = Date()
                            val dailyData= weatherInfo.daily ?: preData?.daily
                            val twelveHours=weatherInfo.hourly ?: preData?.hourly
                            val currentWeatherInfo=weatherInfo.current ?: preData?.current
                            val weatherAlert=weatherInfo.alert ?: preData?.alert
                            val airAndPollensData=weatherInfo.airAndPollen ?: preData?.airAndPollen
                            val extraData=weatherInfo.extra ?: preData?.extra
                            val countryAlertData=weatherInfo.countryAlerts ?: preData?.countryAlerts
                            val indexData=weatherInfo.index ?: preData?.index

                            val responseWeatherForecast = ResponseWeatherForecast(
                                dailyData,
                                twelveHours,
                                currentWeatherInfo,
                                weatherAlert,
                                airAndPollensData,
                                extraData,
                                now,
                                countryAlertData,
                                indexData
                            )
                            // Only the forecast sections are merged with preData; locationInfo
                            // always comes from this reply, even when it is null.
                            val realInfo = WeatherInfo(
                                responseWeatherForecast,
                                responseIPWeatherInfo?.locationInfo
                            )
                            val rsponseIPWeather = ResponseIPWeather(realInfo)
                            // Fetch times are stamped only for the types requested, keyed by type
                            // alone, and the whole wrapper replaces the saved IP weather; the
                            // callback below may run before this finishes.
                            GlobalScope.launch(Dispatchers.IO) {
                                weatherTypeList.forEach {
                                    WeatherCache.INSTANCE.setIpTime(it, now.time)
                                }
                                WeatherCache.INSTANCE.saveIpWeather(rsponseIPWeather)
                            }

                            // Returns the rebuilt wrapper with merged data, not the raw response
                            // body.
                            callBack(responseIPWeather?.code,rsponseIPWeather)
                        }else{
                            callBack(responseIPWeather?.code,null)
                        }
                    }else{
                        // The error body is read but not used.
                        response.errorBody()
                        // Every non-2xx status becomes 400 with no data.
                        callBack(400,null)
                    }
                }
            })
    }

    /**
     * The checks run in order, and the first one that fails triggers a request for the full
     * weatherTypeList with no preData; only when all of them pass is the request narrowed to the
     * stale types. The daemon value is sent to the server and also decides whether the overall age
     * check is skipped.
     */
    fun fetchCityWeather(cityKey: String,forceUpdate: Boolean=false,daemon: Int?=1, weatherTypeList: List<String>,callBack: ((code:Int?,ResponseWeatherForecast?) -> Unit)){

        GlobalScope.launch(Dispatchers.IO) {
            if (forceUpdate) {
                fetchWeatherForecast(cityKey, daemon,weatherTypeList, callBack)
                return@launch
            }

            val cachedForecast =
                WeatherCache.INSTANCE.getWeatherForecast(cityKey)

            // No cache entry for this city key means a full request.
            if (cachedForecast == null) {
                fetchWeatherForecast(cityKey, daemon,weatherTypeList, callBack)
                return@launch
            }

            // isNotValid forces a full request even when the cache entry exists.
            if (cachedForecast.isNotValid()) {
                fetchWeatherForecast(cityKey, daemon,weatherTypeList, callBack)
                return@launch
            }

            val policy = ExpiryPolicy.instance
            // 缓存时间只在未忽略时检查
            if (!policy.ignoresCacheAge(daemon) &&
                policy.isCacheTooOld(cachedForecast.lastDate?.time ?: 0L)
            ) {
                fetchWeatherForecast(cityKey, daemon,weatherTypeList,callBack)
                return@launch
            }
            // Passes false so the timestamps are read under cityKey plus type.
            val needFetchTypes = typesNeedingFetch(false, cachedForecast, weatherTypeList, cityKey)
            if (needFetchTypes.isNotEmpty()) {
                // The cached forecast serves as preData, so sections not requested now keep their
                // cached values in the merged reply.
                fetchWeatherForecast(cityKey, daemon,needFetchTypes,callBack,cachedForecast)
            } else {
                withContext(Dispatchers.Main) {
                    // Every requested type is fresh and present, so the cache is returned as 201
                    // on the main dispatcher without any network call.
                    callBack(201,cachedForecast)
                }
            }
        }

    }
}
