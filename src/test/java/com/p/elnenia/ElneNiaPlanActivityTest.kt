/*
 * Drives ElneNiaPlanActivity through a Compose rule, with WeatherApiStandIn started and its base
 * URL kept for direct API reads. Expected forecast and alert text is fetched from the same
 * endpoints the activity uses: city lookup gives an id or coordinates, which then select the
 * forecast day or the alert. Points are added through the real card flow, where the city comes
 * back as a faked AddCityActivity result and the date comes from the DatePickerDialog. Other tests
 * set the draft directly, or save plans to ElneNiaPlanStore and reload them. loaded() waits until
 * every city of the loaded plans has both forecasts and warnings. The generation test calls the
 * update runnables by hand to show that results stamped with an older loadGeneration are ignored.
 */
package com.p.elnenia

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.elnenia.ui.ElneNiaDraft
import app.elnenia.ui.ElneNiaPlan
import app.elnenia.ui.ElneNiaPoint
import app.elnenia.ui.WarningsUpdateRunnable
import app.elnenia.ui.WeatherForecastUpdate
import app.elnenia.ui.formatDateText
import com.app.weather.AddCityActivity
import com.google.gson.JsonParser
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.awaitUntil
import trip.LongTripPointRole

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w600dp-h1400dp")
class ElneNiaPlanActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<ElneNiaPlanActivity>()
    private lateinit var base: String
    /**
     * Every test date is an offset from this value, and a new point's date button is found by this
     * date's formatted text.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        base = weatherapi.WeatherApiStandIn.start()
    }

    private fun api(path: String) = JsonParser.parseString(URL(base + path).readText()).asJsonObject

    /** What the stand-in forecasts for [city] on [date], as a plan point shows it. */
    private fun weatherOf(city: String, date: LocalDate): String {
        // Uses the id of the first location that the lookup returns for the URL-encoded city name.
        val id = api("geo/v2/city/lookup?location=" + URLEncoder.encode(city, "UTF-8"))["location"].asJsonArray[0].asJsonObject["id"].asString
        // Selects the daily entry whose fxDate equals the ISO date. The chosen dates lie within
        // the first five days, so the 15-day list covers them.
        val day = api("v7/weather/15d?location=$id")["daily"].asJsonArray.map { it.asJsonObject }
            .first { it["fxDate"].asString == date.toString() }
        // For example, textDay 晴 with tempMin 20 and tempMax 28 gives "晴 20~28℃", using ℃ rather
        // than the ° used elsewhere.
        return "${day["textDay"].asString} ${day["tempMin"].asString}~${day["tempMax"].asString}℃"
    }

    private fun headlineOf(city: String): String {
        val loc = api("geo/v2/city/lookup?location=" + URLEncoder.encode(city, "UTF-8"))["location"].asJsonArray[0].asJsonObject
        // The alert endpoint is addressed by the looked-up latitude and longitude, and the first
        // alert's headline is taken.
        return api("weatheralert/v1/current/${loc["lat"].asString}/${loc["lon"].asString}")["alerts"].asJsonArray[0].asJsonObject["headline"].asString
    }

    /** Opens the card of [button], picks [city] through the city list's result and [date] in the picker, confirms. */
    private fun addPoint(button: String, city: String, date: LocalDate) {
        rule.onNodeWithText(button).performClick()
        rule.onNodeWithText("请从城市列表选择地点").performClick()
        // The city row must start AddCityActivity for a result, with extra_selection_only set to
        // true.
        val started = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(AddCityActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("extra_selection_only", false))
        // Answers that request as if the user had picked the city, returning it under
        // extra_selected_city_name.
        shadowOf(rule.activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("extra_selected_city_name", city))
        rule.onNodeWithText(formatDateText(today.toString())).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so monthValue 3 is passed as 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The card must show the returned city before 确定 is pressed.
        rule.onNodeWithText(city).assertExists()
        rule.onNodeWithText("确定").performClick()
        rule.waitForIdle()
    }

    /**
     * An empty map counts as not loaded. Otherwise every city's state needs non-null forecasts and
     * warnings, even a city that has no weather.
     */
    private fun loaded() = rule.activity.cityStates.value.let { s -> s.isNotEmpty() && s.values.all { it.forecasts != null && it.warnings != null } }

    private fun savePlan(vararg points: Pair<String, LocalDate>) {
        val p = points.map { ElneNiaPoint(it.first, it.second.toString()) }
        // The first pair becomes the start, the last becomes the end, and those between become
        // waypoints; with two pairs, subList(1, 1) leaves no waypoints.
        ElneNiaPlanStore.savePlans(rule.activity, listOf(ElneNiaPlan("p1", p.first(), p.subList(1, p.size - 1), p.last(), 1L)))
        // loadPlans is called on the UI thread, and the test then waits for every city's weather
        // before checking the screen.
        rule.runOnUiThread { rule.activity.loadPlans() }
        awaitUntil { loaded() }
        rule.waitForIdle()
    }

    @Test
    fun planIsMadeListedWithWeatherKeptAndDeleted() {
        val (d1, d2, d3) = listOf(today.plusDays(1), today.plusDays(3), today.plusDays(5))
        addPoint("添加起点", "北京", d1)
        addPoint("添加途径点", "上海", d2)
        addPoint("添加终点", "广州", d3)
        // The draft lists a waypoint as 途径点：city, two spaces, then the formatted date.
        rule.onNodeWithText("途径点：上海  ${formatDateText(d2.toString())}").assertExists()
        rule.onNodeWithText("保存").performClick()
        awaitUntil { loaded() }
        rule.waitForIdle()
        // After a save, the draft must be back to a fresh ElneNiaDraft.
        assertEquals(ElneNiaDraft(), rule.activity.draft.value)

        // Recreating the activity means the plan shown next must come from the store.
        rule.activityRule.scenario.recreate()
        awaitUntil { loaded() }
        rule.waitForIdle()
        rule.onNodeWithText("北京 → 广州").assertExists()
        listOf("北京" to d1, "上海" to d2, "广州" to d3).forEach { (city, date) ->
            assertTrue(rule.onAllNodesWithText(weatherOf(city, date)).fetchSemanticsNodes().isNotEmpty())
        }
        // Alert headlines are expected for the waypoint and the end, each as a role label, the
        // city and a full-width colon before the headline.
        rule.onNodeWithText("途径点 上海：" + headlineOf("上海")).assertExists()
        rule.onNodeWithText("终点 广州：" + headlineOf("广州")).assertExists()

        rule.onNodeWithText("北京 → 广州").performClick()
        rule.onNodeWithText("确认删除").performClick()
        rule.onNodeWithText("北京 → 广州").assertDoesNotExist()
        // Deleting removes the plan from the store as well as from the list.
        assertTrue(ElneNiaPlanStore.loadPlans(rule.activity).isEmpty())
    }

    @Test
    fun waypointOrEndNeedsAStart() {
        // Without a start, both buttons only show a toast and never open the point card.
        listOf("添加途径点", "添加终点").forEach {
            rule.onNodeWithText(it).performClick()
            assertEquals("请先选择起点", ShadowToast.getTextOfLatestToast())
            rule.onNodeWithText("请从城市列表选择地点").assertDoesNotExist()
        }
    }

    private fun trySave(draft: ElneNiaDraft, message: String) {
        // The draft is set directly, so save rules are checked without going through the card
        // flow.
        rule.runOnUiThread { rule.activity.draft.value = draft }
        rule.onNodeWithText("保存").performClick()
        rule.onNodeWithText(message).assertExists()
        assertTrue(ElneNiaPlanStore.loadPlans(rule.activity).isEmpty())
    }

    @Test
    fun saveRulesAndDateOrder() {
        fun at(city: String, days: Long) = ElneNiaPoint(city, today.plusDays(days).toString())
        // Days are offsets from today. An end missing, an end (day 3) before the start (day 5),
        // and a waypoint (day 6) after the end (day 4) are each refused with their own message.
        trySave(ElneNiaDraft(start = at("北京", 1)), "请先选择终点")
        trySave(ElneNiaDraft(start = at("北京", 5), end = at("广州", 3)), "途径点和终点时间不能早于起点")
        trySave(ElneNiaDraft(start = at("北京", 1), waypoints = listOf(at("上海", 6)), end = at("广州", 4)), "途径点时间不能晚于终点")
        // A point that breaks the order is dropped when it is added.
        val draft = ElneNiaDraft(start = at("北京", 3), end = at("广州", 6))
        // With a start on day 3 and an end on day 6, waypoints on day 2 and day 7 both fall
        // outside that range, so neither may be added.
        rule.runOnUiThread {
            rule.activity.draft.value = draft
            AddDraftPointFunction(rule.activity).invoke(LongTripPointRole.WAYPOINT, at("上海", 2))
            AddDraftPointFunction(rule.activity).invoke(LongTripPointRole.WAYPOINT, at("上海", 7))
        }
        assertEquals(draft, rule.activity.draft.value)
    }

    @Test
    fun staleGenerationIsIgnored() {
        savePlan("北京" to today, "上海" to today.plusDays(1))
        val before = rule.activity.cityStates.value
        // Runnables stamped with the previous generation must leave cityStates as it was, while
        // one stamped with loadGeneration itself is applied.
        val old = rule.activity.loadGeneration - 1
        rule.runOnUiThread {
            WeatherForecastUpdate(old, rule.activity, "北京", emptyList<Any>()).run()
            WarningsUpdateRunnable(old, rule.activity, "上海", emptyList<Any>()).run()
        }
        assertEquals(before, rule.activity.cityStates.value)
        rule.runOnUiThread { WarningsUpdateRunnable(old + 1, rule.activity, "上海", emptyList<Any>()).run() }
        // The applied runnable replaces 上海's warnings with its empty list.
        assertEquals(emptyList<Any>(), rule.activity.cityStates.value["上海"]!!.warnings)
    }

    @Test
    fun unknownCityHasNoWeather() {
        // savePlan still waits for loaded(), so the unknown city must also get non-null forecasts
        // and warnings, shown as 暂无天气数据, while 北京 keeps its forecast.
        savePlan("北京" to today, "火星城" to today.plusDays(2))
        rule.onNodeWithText("暂无天气数据").assertExists()
        rule.onNodeWithText(weatherOf("北京", today)).assertExists()
    }
}
