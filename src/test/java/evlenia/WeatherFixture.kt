package evlenia

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast
import com.tencent.mmkv.MMKV
import localserver.WeatherServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/** The stand-in weather server the tests share, with the cities and forecasts they hand it. */
object WeatherFixture {

    /**
     * Retrofit calls back on the main thread on Android; it tells Android by the VM name, which
     * under Robolectric is the JVM's, so its platform is made to see Android once.
     */
    private val androidCallbacks: Unit by lazy {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, WeatherFixture::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
        Unit
    }

    val server: WeatherServer by lazy {
        WeatherServer().also { System.setProperty("server.weather", it.url()) }
    }

    fun setUp(app: Application) {
        androidCallbacks
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        MMKV.initialize(app)
        ActivityStackManager.application = app
        UnitDisplay.initDisplay()
        server.clear()
        WeatherCache.forecastCache.clear()
        stores.clear()
    }

    fun city(key: String, name: String, location: Boolean = false) =
        """{"key":"$key","type":"City","localizedName":"$name","country":{"id":"AA","localizedName":"Country $key"},""" +
            """"administrativeArea":{"id":"A1","localizedName":"Area $key"},"isLocation":$location}"""

    private fun value(celsius: Double) =
        """{"metric":{"value":$celsius,"unit":"C","unitType":17},"imperial":{"value":${celsius * 1.8 + 32},"unit":"F","unitType":18}}"""

    private fun metric(celsius: Double) = """{"value":$celsius,"unit":"C","unitType":17}"""

    /**
     * A forecast whose current temperature is [current] °C; day i has maximum [current] + i and
     * minimum [current] - 5 - i, air quality [airQuality] + 10 i; hour i is [current] + i °C.
     */
    fun forecast(current: Double, airQuality: Int = 42, alerts: Int = 1, days: Int = 5): String {
        val today = LocalDate.now(ZoneOffset.UTC)
        val daily = (0 until days).joinToString(",") { i ->
            val day = today.plusDays(i.toLong())
            """{"date":"${day}T07:00:00+00:00","epochDate":${day.atTime(7, 0).toEpochSecond(ZoneOffset.UTC)},""" +
                """"sun":{"rise":"${day}T06:00:00+00:00","epochRise":${day.atTime(6, 0).toEpochSecond(ZoneOffset.UTC)},"set":"${day}T18:00:00+00:00","epochSet":${day.atTime(18, 0).toEpochSecond(ZoneOffset.UTC)}},""" +
                """"temperature":{"minimum":${metric(current - 5 - i)},"maximum":${metric(current + i)}},""" +
                """"realFeelTemperature":{"minimum":${metric(current - 6)},"maximum":${metric(current + 2)}},""" +
                """"airAndPollen":[{"name":"AirQuality","value":${airQuality + 10 * i},"category":"Good $i","categoryValue":1,"type":"aqi"}],""" +
                """"day":{"icon":${1 + i},"iconPhrase":"Mostly sunny $i","precipitationProbability":${10 * i},""" +
                """"wind":{"speed":{"value":${12.0 + i},"unit":"km/h","unitType":7}},"rain":{"value":$i.5,"unit":"mm","unitType":3}}}"""
        }
        val now = System.currentTimeMillis() / 1000
        val hourly = (0 until 12).joinToString(",") { i ->
            val time = java.time.Instant.ofEpochSecond(now + 3600L * i).atOffset(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0)
            """{"dateTime":"${time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))}","epochDateTime":${time.toEpochSecond()},"weatherIcon":${1 + i % 7},"iconPhrase":"Hour $i",""" +
                """"temperature":${metric(current + i)},"realFeelTemperature":${metric(current + i - 1)},"relativeHumidity":${50 + i},""" +
                """"uvIndex":1,"uvIndexText":"Low","precipitationProbability":$i,"wind":{"speed":{"value":5.0,"unit":"km/h","unitType":7}}}"""
        }
        val alertList = (0 until alerts).joinToString(",") { i ->
            """{"description":{"localized":"Alert $i"},"color":{"name":"Orange"},"source":"Office",""" +
                """"area":[{"name":"Area","startTime":"${today}T08:00:00+00:00","endTime":"${today}T20:00:00+00:00","text":"Wind $i","summary":"S"}]}"""
        }
        val indexItems = { group: String -> """[{"id":1,"name":"$group 1","value":2.0,"category":"Fair","text":"$group text"},{"id":2,"name":"$group 2","value":4.0,"category":"High","text":"$group text"}]""" }
        return """{"current":[{"epochTime":$now,"weatherText":"Sunny","weatherIcon":1,"temperature":${value(current)},""" +
            """"realFeelTemperature":${value(current - 1)},"relativeHumidity":55,"dewPoint":${value(current - 10)},"uvIndex":3,""" +
            """"uvIndexText":"Moderate","visibility":{"metric":{"value":10.0,"unit":"km","unitType":6},"imperial":{"value":6.2,"unit":"mi","unitType":2}},""" +
            """"wind":{"speed":{"metric":{"value":10.0,"unit":"km/h","unitType":7},"imperial":{"value":6.2,"unit":"mi/h","unitType":9}},"direction":{"degrees":90,"localized":"E","english":"E"}},""" +
            """"pressure":{"metric":{"value":1013.0,"unit":"mb","unitType":14},"imperial":{"value":29.91,"unit":"inHg","unitType":12}}}],""" +
            """"hourly":[$hourly],"daily":{"dailyForecasts":[$daily]},""" +
            """"airAndPollen":[{"name":"AirQuality","value":$airQuality,"category":"Good","categoryValue":1,"type":"aqi"}],""" +
            """"extra":{"sun":{"rise":"${today}T06:00:00+00:00","epochRise":${today.atTime(6, 0).toEpochSecond(ZoneOffset.UTC)},"set":"${today}T18:00:00+00:00","epochSet":${today.atTime(18, 0).toEpochSecond(ZoneOffset.UTC)}}},""" +
            """"countryAlerts":[$alertList],"alert":[],""" +
            """"index":{"health":${indexItems("Health")},"travelCommute":${indexItems("Travel")},"homeGarden":${indexItems("Garden")},""" +
            """"outdoorActivities":${indexItems("Outdoor")},"pests":${indexItems("Pests")},"allergies":${indexItems("Allergy")}}}"""
    }

    /** The forecast as the client holds it after a fetch made now. */
    fun parse(json: String): ResponseWeatherForecast =
        JsonHelper.gson().fromJson(json, ResponseWeatherForecast::class.java).apply { lastDate = Date() }

    fun parseCity(json: String): City = JsonHelper.gson().fromJson(json, City::class.java)

    /** Location allowed and on, the device last fixed at [latitude], [longitude]. */
    fun placeDevice(app: Application, latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        })
    }

    /**
     * Runs the main looper, a frame at a time, until [done] holds, while the client's threads
     * answer.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
