/*
 * Tests the WeatherApiClient callback adapters. Each listener appends one value per outcome to a
 * shared list, and the assertions compare that list with answers read from the server or with
 * error markers. Failures come from an unknown id, a closed port, a server that always answers
 * 500, and malformed bodies; the base URL property is restored after each test.
 */
package app.weather.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.p.weather.http.HourlyWeatherBean
import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherWarningBean
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testutil.awaitUntil

@RunWith(AndroidJUnit4::class)
class WeatherCallbacksTest {
    private lateinit var base: String
    /**
     * Shared by every listener; its size is what the waits poll, and its order is what the
     * assertions check.
     */
    private val results = mutableListOf<Any>()

    @Before
    fun setUp() {
        base = weatherapi.WeatherApiStandIn.start()
    }

    @After
    fun tearDown() {
        System.setProperty("weather.api.base", base)
    }

    private fun api(path: String) = JsonParser.parseString(URL(base + path).readText()).asJsonObject

    /**
     * Each success records a value taken from the parsed bean, and each error records a fixed
     * marker string.
     */
    private val day = object : Forecast7DListener {
        override fun onSuccess(weather7: WeatherBeanInfo.Weather7D) { results += weather7.fxDate }
        override fun onError() { results += "day error" }
    }
    private val air = object : AirQualityListener {
        override fun onSuccess(airbean: WeatherBeanInfo.Airbean) { results += airbean.category }
        override fun onError() { results += "air error" }
    }
    private val hourly = object : Hourly24Listener {
        override fun onSuccess(bean: HourlyWeatherBean) { results += bean.hourly.size }
        override fun onError() { results += "hourly error" }
    }

    /**
     * Waits for each answer before sending the next request, so the three results always land in
     * the same order.
     */
    private fun requestAll(id: String) {
        WeatherApiClient.instance.request("v7/weather/15d", id, ForecastCallback(day))
        awaitUntil { results.size == 1 }
        WeatherApiClient.instance.fetch("v7/air/now", id, WeatherInfoCallback(air))
        awaitUntil { results.size == 2 }
        WeatherApiClient.instance.requestWeather("v7/weather/24h", id, HourlyRequestCallback(hourly))
        awaitUntil { results.size == 3 }
    }

    @Test
    fun knownCityParsesForecastAirAndHours() {
        // The expected day and air values come from the server's own JSON; the hourly answer must
        // hold 24 entries.
        requestAll("101280601")
        assertEquals(listOf(
            api("v7/weather/15d?location=101280601").getAsJsonArray("daily")[0].asJsonObject["fxDate"].asString,
            api("v7/air/now?location=101280601").getAsJsonObject("now")["category"].asString,
            24
        ), results)
    }

    @Test
    fun unknownIdAndNetworkFailureEndInOnError() {
        // This id makes each parser call onError rather than deliver a bean.
        requestAll("999")
        assertEquals(listOf("day error", "air error", "hourly error"), results)

        results.clear()
        // A free port with nothing listening makes connection failures reach onError too.
        System.setProperty("weather.api.base", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        requestAll("101280601")
        assertEquals(listOf("day error", "air error", "hourly error"), results)
    }

    @Test
    fun anHttpErrorStatusEndsInOnErrorWithThatStatus() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers status 500 with a two-byte JSON body, so only the status can make
        // these calls fail.
        server.createContext("/") { it.sendResponseHeaders(500, 2); it.responseBody.use { out -> out.write("{}".toByteArray()) } }
        server.start()
        System.setProperty("weather.api.base", "http://127.0.0.1:${server.address.port}/")
        val listener = object : WeatherApiClient.RequestListener {
            override fun onSuccess(result: String) { results += result }
            override fun onError(code: Int, e: Exception?) { results += code }
        }
        try {
            WeatherApiClient.instance.request("v7/air/now", "101280601", listener)
            awaitUntil { results.size == 1 }
            // The city/hot request uses the fixed host, yet it reaches this server too, and
            // TextCallback passes the 500 on as the code.
            WeatherApiClient.instance.client!!.newCall(Request.Builder().url("https://weather-api.example/city/hot").build())
                .enqueue(TextCallback(listener))
            awaitUntil { results.size == 2 }
        } finally {
            server.stop(0)
        }
        assertEquals(listOf<Any>(500, 500), results)
    }

    @Test
    fun everyPlaceholderHostReachesTheStandIn() {
        // The three host spellings must all be served from the base URL.
        val hosts = listOf("weather-api.example", "your-api-host.qweatherapi.com", "YOUR_API_HOST.qweatherapi.com")
        val bodies = hosts.map { host ->
            WeatherApiClient.instance.okHttpClient!!.newCall(Request.Builder().url("https://$host/city/hot").build())
                .execute().use { it.body!!.string() }
        }
        assertEquals(List(3) { URL(base + "city/hot").readText() }, bodies)
    }

    @Test
    fun lookupWithoutACityIsAnError() {
        // The first name resolves to an id; the second finds no city and must end in onError.
        val listener = object : BeanInfoCityCallback {
            override fun onSuccess(bean: com.p.weather.http.WeatherCityBean.CityLocation) { results += bean.id }
            override fun onError() { results += "lookup error" }
        }
        for ((i, name) in listOf("杭州", "火星").withIndex()) {
            WeatherApiClient.instance.httpClient!!.newCall(Request.Builder().url("https://weather-api.example/geo/v2/city/lookup?location=$name").build())
                .enqueue(LocationLookupCallback(CityLookupListener(listener)))
            awaitUntil { results.size == i + 1 }
        }
        assertEquals(listOf("101210101", "lookup error"), results)
    }

    @Test
    fun alertAnswersAreParsedOnTheMainThread() {
        val alerts = object : AlertCallback {
            override fun onSuccess(warnings: MutableList<WeatherWarningBean.Alert>, attributions: MutableList<String>) {
                results += warnings.map { it.eventType.name } to attributions.size
            }
            override fun onError(cityName: String, message: String) { results += "alert error" }
        }
        // Kept in a variable so that the test can also feed bodies to it directly.
        val fetcher = WarningCallback(alerts)
        WeatherApiClient.instance.client!!.newCall(Request.Builder().url("https://weather-api.example/weatheralert/v1/current/31.23/121.47").build())
            .enqueue(HttpCallbackAdapter(fetcher))
        awaitUntil { results.size == 1 }
        val expected = api("weatheralert/v1/current/31.23/121.47")
        assertEquals(expected.getAsJsonArray("alerts").map { it.asJsonObject.getAsJsonObject("eventType")["name"].asString } to
            expected.getAsJsonObject("metadata").getAsJsonArray("attributions").size(), results[0])

        fetcher.onSuccess("{}")
        fetcher.onSuccess("{not json")
        // Right after the direct calls nothing new is recorded, because delivery happens later on
        // the main thread.
        assertEquals(1, results.size)
        awaitUntil { results.size == 3 }
        // An empty object parses to no alerts and no attributions; malformed JSON ends in onError.
        assertEquals(listOf(emptyList<String>() to 0, "alert error"), results.drop(1))
    }
}
