package evlenia

import android.app.Application
import com.garralia.weather.model.ResponseWeatherForecast
import com.sun.net.httpserver.HttpServer
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPOutputStream

/** The loader's cache rules: what is fresh, what is fetched again, what a failure answers; and a gzipped answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherLoaderTest {

    private val types = WeatherLoader.basicTypes()

    @Before
    fun setUp() {
        WeatherFixture.setUp(RuntimeEnvironment.getApplication())
        WeatherFixture.server.putCity(WeatherFixture.city("700", "Eta"), 1.0, 1.0, WeatherFixture.forecast(20.0))
    }

    private fun load(types: List<String>): Pair<Int?, ResponseWeatherForecast?> {
        var result: Pair<Int?, ResponseWeatherForecast?>? = null
        WeatherLoader.fetchCityWeather("700", weatherTypeList = types) { code, forecast -> result = code to forecast }
        WeatherFixture.waitFor { result != null }
        return result!!
    }

    @Test
    fun aFreshCacheAnswersWithoutAskingTheServer() {
        assertEquals(200, load(types).first)
        WeatherFixture.waitFor { WeatherCache.INSTANCE.getWeatherForecast("700") != null }
        val (code, forecast) = load(types)
        assertEquals(201, code)
        assertEquals(1, WeatherFixture.server.requestCount())
        assertEquals(20.0, forecast!!.current!![0].temperature!!.metric!!.value!!, 0.0)
    }

    @Test
    fun anExpiredOrMissingSectionIsFetchedAloneAndMergedOverTheCache() {
        load(types)
        WeatherFixture.waitFor { WeatherCache.INSTANCE.getWeatherForecast("700") != null }
        WeatherFixture.server.putCity(WeatherFixture.city("700", "Eta"), 1.0, 1.0, WeatherFixture.forecast(30.0))
        WeatherCache.INSTANCE.setForecastTime("700" + WeatherLoader.HOURLY_WEATHER, System.currentTimeMillis() - 2 * ExpiryPolicy.HOUR)

        val (_, forecast) = load(types + WeatherLoader.WEATHER_INDEX)

        val asked = WeatherFixture.server.received().last().getAsJsonArray("weatherTypeList").map { it.asString }
        assertEquals(listOf(WeatherLoader.HOURLY_WEATHER, WeatherLoader.WEATHER_INDEX), asked)
        assertEquals(30.0, forecast!!.hourly!![0].temperature!!.value!!, 0.0)
        assertEquals(20.0, forecast.current!![0].temperature!!.metric!!.value!!, 0.0)
        assertEquals(2, forecast.index!!.health!!.size)
    }

    @Test
    fun anotherCitysFetchDoesNotMakeACityCacheFresh() {
        WeatherFixture.server.putCity(WeatherFixture.city("800", "Theta"), 2.0, 2.0, WeatherFixture.forecast(30.0))
        val startOfDay = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        WeatherCache.INSTANCE.putForecast("800", WeatherFixture.parse(WeatherFixture.forecast(10.0)).apply {
            lastDate = Date(maxOf(startOfDay, System.currentTimeMillis() - 90 * 60_000L))
        })
        load(types)
        WeatherFixture.waitFor { WeatherCache.INSTANCE.getWeatherForecast("700") != null }

        var result: Pair<Int?, ResponseWeatherForecast?>? = null
        WeatherLoader.fetchCityWeather("800", weatherTypeList = types) { code, forecast -> result = code to forecast }
        WeatherFixture.waitFor { result != null }

        assertEquals(200, result!!.first)
        assertEquals(30.0, result!!.second!!.current!![0].temperature!!.metric!!.value!!, 0.0)
    }

    @Test
    fun aServerErrorAnswersNothing() {
        WeatherFixture.server.setFailStatus(503)
        assertEquals(400 to null, load(types))
    }

    @Test
    fun sectionsExpireByTheirOwnAge() {
        val policy = ExpiryPolicy.instance
        val now = System.currentTimeMillis()
        assertFalse(policy.isExpired(WeatherLoader.CURRENT_WEATHER, now - ExpiryPolicy.HOUR + 60_000))
        assertTrue(policy.isExpired(WeatherLoader.CURRENT_WEATHER, now - ExpiryPolicy.HOUR - 60_000))
        assertFalse(policy.isExpired(WeatherLoader.DAILY_WEATHER, now - 2 * ExpiryPolicy.HOUR))
        assertTrue(policy.isExpired(WeatherLoader.DAILY_WEATHER, 0))
        assertTrue(policy.ignoresCacheAge(0))
        assertFalse(policy.ignoresCacheAge(1))
        assertTrue(policy.isCacheTooOld(now - 7 * ExpiryPolicy.HOUR))
        assertNull(WeatherCache.INSTANCE.getWeatherForecast("missing"))
    }

    @Test
    fun aGzippedAnswerIsReadDecompressed() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/searchCity") { exchange ->
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.responseHeaders.set("Content-Encoding", "gzip")
            exchange.sendResponseHeaders(200, 0)
            GZIPOutputStream(exchange.responseBody).use { it.write("""{"data":[${WeatherFixture.city("900", "Iota")}]}""".toByteArray()) }
        }
        server.start()
        try {
            @Suppress("UNCHECKED_CAST")
            val retrofit = (ApiClient::class.java.getDeclaredField("retrofit\$delegate").apply { isAccessible = true }
                .get(null) as Lazy<Retrofit>).value
            val api = retrofit.newBuilder().baseUrl("http://127.0.0.1:${server.address.port}/").build().create(WeatherApi::class.java)
            val answer = api.searchCity("{}".toRequestBody()).execute().body()
            assertEquals("Iota", answer!!.data!![0].localizedName)
        } finally {
            server.stop(0)
        }
    }
}
