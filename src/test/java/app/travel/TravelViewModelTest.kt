/*
 * Tests TravelViewModel against the weather API server started before each test, comparing its
 * states with answers read straight from the same server. Saved cities and the selected position
 * go through SharedPrefUtil. Some tests point the base URL system property at a closed port to
 * force failures. Polling with awaitUntil waits for the asynchronous loads to settle.
 */
package app.travel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.app.weather.SharedPrefUtil
import com.google.gson.JsonParser
import com.p.weather.base_bean.bean.CityBean
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import testutil.awaitUntil

@RunWith(AndroidJUnit4::class)
class TravelViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var base: String
    private lateinit var vm: TravelViewModel

    @Before
    fun setUp() {
        // start returns the base URL that the api helper prefixes to each path.
        base = weatherapi.WeatherApiStandIn.start()
        vm = TravelViewModel(app)
    }

    @After
    fun tearDown() {
        System.setProperty("weather.api.base", base)
    }

    /**
     * Fetches the expected values from the server itself, so the assertions hold for whatever data
     * it serves.
     */
    private fun api(path: String) = JsonParser.parseString(URL(base + path).readText()).asJsonObject

    /**
     * Position is typed Any so tests can store an Int or a String under the same key.
     */
    private fun saveCities(vararg names: String, position: Any = 0) {
        SharedPrefUtil.putList(app, "city", names.map { CityBean("1", it, false) })
        SharedPrefUtil.setParam(app, "fragment_position", position)
    }

    @Test
    fun loadData_fillsEveryFlowFromTheApi() {
        // Position 1 selects the second saved name, so every state must describe that city.
        saveCities("北京", "上海", position = 1)
        vm.loadData()
        awaitUntil { vm.weather7DState.value != null && vm.weatherInfoState.value != null && vm.airInfoState.value != null &&
            vm.hourlyWeatherState.value != null && vm.uiStateFlow.value is WeatherUiState.Success }

        // The city's id comes from the same lookup path and then keys the forecast, air and hourly
        // paths.
        val id = api("geo/v2/city/lookup?location=" + URLEncoder.encode("上海", "UTF-8"))
            .getAsJsonArray("location")[0].asJsonObject["id"].asString
        val daily = api("v7/weather/15d?location=$id").getAsJsonArray("daily")
        assertEquals("上海", vm.cityNameState.value)
        assertEquals(daily.size(), vm.weatherInfoState.value!!.daily.size)
        assertEquals(daily[0].asJsonObject["tempMax"].asString, vm.weather7DState.value!!.tempMax)
        assertEquals(daily[0].asJsonObject["textDay"].asString, vm.weather7DState.value!!.textDay)
        assertEquals(api("v7/air/now?location=$id").getAsJsonObject("now")["aqi"].asInt, vm.airInfoState.value!!.aqi)
        assertEquals(api("v7/weather/24h?location=$id").getAsJsonArray("hourly").size(), vm.hourlyWeatherState.value!!.hourly.size)
        val success = vm.uiStateFlow.value as WeatherUiState.Success
        assertEquals("上海", success.cityName)
        assertTrue(success.warnings.isNotEmpty())
        assertEquals(success.warnings, vm.alertsState.value)
    }

    @Test
    fun loadData_aFailedLookupIsAnErrorAndIsTriedAgain_andAnUnchangedCityIsSkipped() {
        // Binding port 0 and closing the socket yields a free port with nothing listening, so
        // every request fails to connect.
        System.setProperty("weather.api.base", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        saveCities("上海")
        vm.loadData()
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.Error }
        assertEquals(WeatherUiState.Error("上海", "城市信息获取失败"), vm.uiStateFlow.value)
        // No forecast is published when the lookup fails.
        assertNull(vm.weather7DState.value)

        System.setProperty("weather.api.base", base)
        vm.loadData()
        awaitUntil { vm.weather7DState.value != null && vm.airInfoState.value != null }
        // The second call with the same city only logs the unchanged-city message, which the
        // assertion finds by its prefix.
        vm.loadData()
        assertTrue(ShadowLog.getLogsForTag("TravelViewModel").any { it.msg.startsWith("城市未变化") })
    }

    @Test
    fun getCurrentCity_fallsBackToBeijingAndFollowsThePosition() {
        // With no saved list, getCurrentCity answers 北京 and also stores it as the saved list.
        assertEquals(CityBean("1", "北京", false), vm.getCurrentCity())
        assertEquals(listOf(CityBean("1", "北京", false)), SharedPrefUtil.getList(app, "city"))

        saveCities("上海", "广州", position = 1)
        assertEquals("广州", vm.getCurrentCity()!!.cityName)
        // Position 5 is past the two saved cities, and the String "1" is not an Int; both fall
        // back to the first city.
        saveCities("上海", "广州", position = 5)
        assertEquals("上海", vm.getCurrentCity()!!.cityName)
        saveCities("上海", "广州", position = "1")
        assertEquals("上海", vm.getCurrentCity()!!.cityName)
    }

    @Test
    fun loadAlerts_endsInNoWarningSuccessOrError() {
        saveCities("北京")
        vm.loadAlerts()
        // Loading is set synchronously, before any answer arrives.
        assertEquals(WeatherUiState.Loading("北京"), vm.uiStateFlow.value)
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.NoWarning }
        assertEquals("北京", (vm.uiStateFlow.value as WeatherUiState.NoWarning).cityName)

        saveCities("广州")
        vm.loadAlerts()
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.Success }
        val alerts = (vm.uiStateFlow.value as WeatherUiState.Success).warnings
        val expected = api("weatheralert/v1/current/23.13/113.26").getAsJsonArray("alerts")
        assertEquals(expected.map { it.asJsonObject["headline"].asString }, alerts.map { it.headline })
        assertEquals(expected[0].asJsonObject.getAsJsonObject("color")["code"].asString, alerts[0].color.code)

        // A name the lookup cannot resolve ends in the lookup error and leaves alertsState empty.
        saveCities("火星")
        vm.loadAlerts()
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.Error }
        assertEquals(WeatherUiState.Error("火星", "城市信息获取失败"), vm.uiStateFlow.value)
        assertTrue(vm.alertsState.value.isEmpty())

        saveCities("  ")
        vm.loadAlerts()
        // A blank name fails at once, with an empty city name and no request to wait for.
        assertEquals(WeatherUiState.Error("", "未获取到当前城市"), vm.uiStateFlow.value)
    }

    @Test
    fun loadAlerts_networkFailureIsAnError() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("weather.api.base", "http://127.0.0.1:$closedPort/")
        saveCities("上海")
        vm.loadAlerts()
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.Error }
        assertEquals(WeatherUiState.Error("上海", "城市信息获取失败"), vm.uiStateFlow.value)
    }

    @Test
    fun loadAlerts_dropsTheAnswerOfAnEarlierCity() {
        saveCities("上海")
        vm.loadAlerts()
        saveCities("北京")
        vm.loadAlerts()
        awaitUntil { vm.uiStateFlow.value is WeatherUiState.NoWarning }
        // The pause gives the earlier city's answer time to arrive; the state must still name the
        // later city.
        Thread.sleep(500)
        awaitUntil { true }
        assertEquals("北京", (vm.uiStateFlow.value as WeatherUiState.NoWarning).cityName)
        assertTrue(vm.alertsState.value.isEmpty())
    }

    @Test
    fun adviceBands() {
        // With the first value 9 in both cases, a second value of 8 gives 毛衣 and 4 gives 棉服, so
        // both arguments decide the band.
        assertEquals(listOf("短袖", "T恤", "夹克", "毛衣", "棉服", "棉服"),
            listOf("32" to "28", "25" to "20", "18" to "12", "9" to "8", "9" to "4", "-3" to "0").map { vm.getDressingIndex(it.first, it.second) })
        // Decimal strings are accepted, and two empty strings still give a band.
        assertEquals(listOf("T恤", "夹克"), listOf("25.5" to "20.4", "" to "").map { vm.getDressingIndex(it.first, it.second) })
        // Text containing 雨, or a second value of 0.6, gives 不适宜; 0.5 and 0 give 适宜; the
        // unparsable x gives 较适宜.
        assertEquals(listOf("不适宜", "不适宜", "较适宜", "适宜", "适宜"),
            listOf("多云转小雨" to "0", "晴" to "0.6", "阴" to "x", "晴" to "0.5", "少云" to "0").map { vm.getCarWashIndex(it.first, it.second) })
        // 雾 with 20, 15 and 50 gives 不适宜, while unparsable numbers with 晴 give 适宜.
        assertEquals(listOf("不适宜", "不适宜", "较不适宜", "较不适宜", "适宜", "较适宜", "适宜"),
            listOf(listOf("20", "15", "雾", "50"), listOf("40", "34", "晴", "50"), listOf("35", "31", "晴", "50"),
                listOf("20", "15", "晴", "86"), listOf("25", "25", "晴", "70"), listOf("27", "25", "晴", "70"),
                listOf("a", "b", "晴", "c")).map { vm.getComfortIndex(it[0], it[1], it[2], it[3]) })
        assertEquals(listOf("请慢行", "请慢行", "宜出行"), listOf("小雪", "大雾", "多云").map { vm.getTravelAdvice(it) })
    }
}
