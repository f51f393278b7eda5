/*
 * Launches MainWeatherActivity with 杭州 stored, switches bottom tabs, and reads all text and
 * content descriptions from the page's Compose views by walking views and semantics nodes.
 * Expected figures come from the same API endpoints, or from the page's own view model, so the
 * checks follow its rules rather than copying them. Several tests replace the content view with a
 * ComposeView that calls the life page fragment's card composables on hand-built Weather7D days.
 * The texts in the output are grouped by order: in pairs per card, or the value right after a
 * doubled title. The controller is kept so tearDown can destroy the activity.
 */
package com.p.weather

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.app.weather.AddCityActivity
import com.app.weather.SharedPrefUtil
import com.app.weather.MainWeatherFragment
import com.app.weather.XieYiSetActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.p.farmtracker.agriculture.CropCategoryActivity
import com.p.weather.base_bean.bean.CityBean
import com.p.weather.common.R
import com.p.weather.http.WeatherBeanInfo.Airbean
import com.p.weather.http.WeatherBeanInfo.Weather7D
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testutil.awaitUntil
import testutil.resetViewModelFactory
import java.net.URL

/** The life weather tab and the air quality tab of MainWeatherActivity, against the weather API stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough for every card of the life page's list to be composed
class LifeAndAirPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule() // drives Compose's frames for the pages' ComposeViews
    private val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var controller: ActivityController<MainWeatherActivity>? = null

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        resetViewModelFactory()
        // Clears the static MainWeatherFragment instance an earlier test may have left, so
        // getInstance reflects this launch.
        MainWeatherFragment.instance = null
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("101210101", "杭州", false)))
    }

    @After
    fun tearDown() {
        // Pauses, stops and destroys the activity, if one was built.
        controller?.pause()?.stop()?.destroy()
    }

    /** Launches the app and opens bottom tab [tab] (1 life, 2 air); returns the activity and the page. */
    private fun openTab(tab: Int): Pair<MainWeatherActivity, Fragment> {
        val activity = Robolectric.buildActivity(MainWeatherActivity::class.java).also { controller = it }.setup().get()
        // Tab switching waits until the main fragment has its cities.
        awaitUntil { MainWeatherFragment.getInstance().cities.isNotEmpty() }
        // The nav view's child at index tab is clicked; idling the looper then lets the fragment
        // transaction into fl_content run.
        activity.findViewById<ViewGroup>(R.id.nav_view)!!.getChildAt(tab).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!
    }

    /**
     * Each poll also waits for Compose to go idle, so frames keep being produced while waiting.
     */
    private fun waitFor(done: () -> Boolean) = awaitUntil { compose.waitForIdle(); done() }

    private fun answer(path: String): JsonObject =
        JsonParser.parseString(URL(System.getProperty("weather.api.base") + path).readText()).asJsonObject

    /**
     * Views are walked depth-first in child order. A Compose root gives its unmerged semantics
     * tree, so neighbour checks can rely on the order of the resulting list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * For each node, its text comes first, then its content descriptions, then its children's
     * results in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { texts(it) }

    private fun started(activity: MainWeatherActivity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun lifePageShowsTheCurrentCitysAirSuitabilityAndIndicesAndItsHeaderAndBannerOpenTheirScreens() {
        val (activity, page) = openTab(1)
        val air = answer("v7/air/now?location=101210101")["now"].asJsonObject
        val day = answer("v7/weather/15d?location=101210101")["daily"].asJsonArray[0].asJsonObject
        val weather = day["textDay"].asString
        val viewModel = (page as WeatherFragment).viewModel
        // The expected dressing advice is computed by the page's view model from the day's maximum
        // and minimum, so the test does not copy its thresholds.
        val dress = viewModel.getDressingIndex(day["tempMax"].asString, day["tempMin"].asString)
        val view = page.view!!
        waitFor { texts(view).containsAll(listOf("杭州", air["aqi"].asString, dress)) }

        val shown = texts(view)
        assertTrue(shown.containsAll(listOf(air["category"].asString, air["pm2p5"].asString, air["pm10"].asString,
            air["so2"].asString, air["no2"].asString, air["co"].asString, air["o3"].asString)))
        val scores = mapOf("适宜" to "80", "较适宜" to "70", "一般" to "55", "不适宜" to "35")
        // Somewhere a rating must be followed directly by its score, for example 较适宜 then 70.
        assertTrue(shown.zipWithNext().any { (rating, score) -> scores[rating] == score })
        // Rain or snow in the day's text means 需带; any other weather means 可带.
        val umbrella = if ("雨" in weather || "雪" in weather) "需带" else "可带"
        assertTrue(shown.containsAll(listOf(umbrella, viewModel.getTravelAdvice(weather),
            viewModel.getCarWashIndex(weather, day["precip"].asString))))

        // The city name opens AddCityActivity, the 设置 icon opens XieYiSetActivity, and the banner
        // opens CropCategoryActivity.
        compose.onNodeWithText("杭州").performClick()
        assertEquals(AddCityActivity::class.java.name, started(activity))
        compose.onNodeWithContentDescription("设置").performClick()
        assertEquals(XieYiSetActivity::class.java.name, started(activity))
        compose.onNodeWithText("科技助农 · 智慧农业").performClick()
        assertEquals(CropCategoryActivity::class.java.name, started(activity))
    }

    @Test
    fun airPageShowsThePollutantsOfItsBeanCity() {
        val (_, page) = openTab(2)
        val air = answer("v7/air/now?location=101210101")["now"].asJsonObject
        val view = page.view!!
        waitFor { texts(view).contains("空气质量:" + air["category"].asString) }
        val shown = texts(view)
        assertTrue(shown.containsAll(listOf("生活指南", "杭州", air["aqi"].asString)))
        val pollutants = listOf("细颗粒物" to "pm2p5", "粗颗粒度" to "pm10", "二氧化氮" to "no2",
            "二氧化硫" to "so2", "一氧化碳" to "co", "臭氧" to "o3")
        for ((name, field) in pollutants) {
            // The last occurrence of each pollutant name is used, and its value must be the very
            // next text.
            val at = shown.lastIndexOf(name)
            assertEquals(name, air[field].asString, shown[at + 1])
        }
    }

    @Test
    fun airPageOfACityTheApiDoesNotKnowSaysSoInPlaceOfDefaultFigures() {
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("1", "火星", false)))
        val (_, page) = openTab(2)
        waitFor { "火星空气质量获取失败" in texts(page.view) }
        // An unknown city shows the failure line, and neither 75 nor any 空气质量: line may appear.
        assertFalse(texts(page.view).any { it == "75" || it.startsWith("空气质量:") })
    }

    /**
     * Builds a forecast day with fixed defaults for humidity, UV, pressure and wind, and
     * precipitation always 0.
     */
    private fun day(max: String, min: String, text: String, humidity: String = "50", uv: String = "1",
                    pressure: String = "1010", wind: String = "8") = Weather7D().apply {
        tempMax = max; tempMin = min; textDay = text; this.humidity = humidity; uvIndex = uv
        this.pressure = pressure; windSpeedDay = wind; precip = "0"
    }

    /** The values of the cards titled [title] in [shown]: each card shows its title twice (icon, text), then the value. */
    private fun valuesOf(shown: List<String>, title: String) =
        shown.indices.filter { it > 0 && shown[it] == title && shown[it - 1] == title }.map { shown[it + 1] }

    /** Shows [content] on the activity (the life page stays added) and returns its texts. */
    private fun render(activity: MainWeatherActivity, content: @Composable () -> Unit): List<String> {
        val view = ComposeView(activity).apply { setContent { Column { content() } } }
        activity.setContentView(view)
        compose.waitForIdle()
        return texts(view)
    }

    @Test
    fun outdoorSuitabilityRatesWeatherTemperaturePressureAndWind() {
        val (activity, page) = openTab(1)
        // Each case pairs a day with the rating and score its card must show. For example, 小雨 at
        // 20/14 gives 较适宜 70, while 阴 at 12/8 gives 较适宜 70 at pressure 1000 but 一般 55 at pressure
        // 1010.
        val cases = listOf(
            day("20", "14", "小雨") to listOf("较适宜", "70"),
            day("2", "-2", "中雨") to listOf("不适宜", "35"), // rain with an average below 5
            day("40", "34", "晴") to listOf("不适宜", "35"),
            day("24", "18", "晴", wind = "30") to listOf("不适宜", "35"),
            day("24", "18", "多云") to listOf("适宜", "80"),
            day("12", "8", "阴", pressure = "1000") to listOf("较适宜", "70"),
            day("12", "8", "阴", pressure = "1010") to listOf("一般", "55"),
        )
        val shown = render(activity) { cases.forEach { (page as WeatherFragment).OutdoorSuitabilityCard(it.first) } }
        // chunked(2) needs each card to produce exactly two texts, rating then score, in case
        // order.
        assertEquals(cases.map { it.second }, shown.chunked(2))
    }

    @Test
    fun lifeIndicesForFaceColdSunAndUmbrellaFollowTheDaysWeather() {
        val (activity, page) = openTab(1)
        val polluted = Airbean().apply { category = "轻度污染" }
        val clean = Airbean().apply { category = "良" }
        val cases = listOf(
            // face, cold, sunscreen, umbrella
            Triple(day("20", "14", "小雨", uv = "2"), polluted, listOf("注意清洁", "易发", "无需防护", "需带")),
            Triple(day("31", "25", "晴", humidity = "40", uv = "9"), clean, listOf("宜清爽些", "不易发", "避免暴晒", "可带")),
            Triple(day("30", "24", "晴", humidity = "80", uv = "11"), clean, listOf("控油定妆", "不易发", "务必防晒", "可带")),
            Triple(day("20", "14", "多云", humidity = "85", uv = "4"), clean, listOf("适宜妆容", "较易发", "适当防护", "可带")),
            Triple(day("21", "17", "多云", uv = "7"), clean, listOf("适宜妆容", "少发", "注意防晒", "可带")),
            Triple(day("12", "2", "大风", uv = "3"), clean, listOf("注意保湿", "易发", "适当防护", "可带")),
        )
        val shown = render(activity) { cases.forEach { (page as WeatherFragment).LifeIndexCard(it.first, it.second) } }
        // values holds one list per index title, with one entry per card.
        val values = listOf("脸部控油", "感冒", "防晒", "雨伞").map { valuesOf(shown, it) }
        // Turns the per-title lists into one list per case, in the order face, cold, sunscreen,
        // umbrella.
        assertEquals(cases.map { it.third }, values.first().indices.map { i -> values.map { it[i] } })
    }

    @Test
    fun decimalAndEmptyTemperaturesStillGiveAdvice() {
        val (activity, page) = openTab(1)
        val viewModel = (page as WeatherFragment).viewModel
        val shown = render(activity) {
            // A decimal maximum of 28.6 and humidity 75.5 must still parse. The second card is
            // given empty temperatures and null arguments.
            page.LifeIndexCard(day("28.6", "20", "晴", humidity = "75.5"), Airbean().apply { category = "良" })
            com.app.weather.showLifeAdvice(day("", "", "晴"), null, null, viewModel)
        }
        // 穿衣 appears once per card: T恤 for 28.6/20, and 夹克 for the empty temperatures.
        assertEquals(listOf(listOf("T恤", "夹克"), listOf("控油定妆"), listOf("适宜出游")),
            listOf("穿衣", "脸部控油", "旅游").map { valuesOf(shown, it) })
    }
}
