/*
 * Runs MoodListActivity under Robolectric with an empty Compose rule. Before each test it starts
 * WeatherApiStandIn, resets the view-model factory and stores 杭州 (101210101) as the only saved
 * city. The first test reads that city's first forecast day straight from the API to build the
 * weather line it expects. It then adds two moods through the text field and the 添加 button, checks
 * their order by on-screen position, and relaunches the activity to check that stored records are
 * read back. The second test checks that blank input stores nothing and that 关闭 finishes the
 * activity.
 */
package com.app.weather

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.getBoundsInRoot
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.p.weather.base_bean.bean.CityBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testutil.awaitUntil
import testutil.resetViewModelFactory
import java.net.URL

@RunWith(AndroidJUnit4::class)
class MoodListActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val ctx get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        resetViewModelFactory()
        // The city list must be stored before any activity is built, since the screen takes its
        // weather city from it. The id here is the location the first test queries.
        SharedPrefUtil.putList(ctx, "city", mutableListOf(CityBean("101210101", "杭州", false)))
    }

    /**
     * Polls with fetchSemanticsNodes rather than assertExists, so it can run inside awaitUntil
     * without throwing while the text is still absent.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun add(mood: String) {
        compose.onNode(hasSetTextAction()).performTextInput(mood)
        compose.onNodeWithText("添加").performClick()
    }

    /**
     * A smaller top means higher on the screen, so "a above b" is written as top(a) < top(b).
     */
    private fun top(text: String) = compose.onNodeWithText(text).getBoundsInRoot().top

    @Test
    fun addedRecordsAreListedNewestFirstWithTheDayWeatherAndKept() {
        // The expected weather comes from the same API the activity reads, so the test follows
        // whatever forecast is served instead of fixed values.
        val day = JSONObject(URL(System.getProperty("weather.api.base") + "v7/weather/15d?location=101210101").readText())
            .getJSONArray("daily").getJSONObject(0)
        // For example, textDay 小雨, tempMin 12 and tempMax 18 give "杭州 小雨 12~18°".
        val weather = "杭州 ${day.getString("textDay")} ${day.getString("tempMin")}~${day.getString("tempMax")}°"
        val first = Robolectric.buildActivity(MoodListActivity::class.java).setup()
        // Adding waits for the weather line to appear, because each added record is expected to
        // carry it.
        awaitUntil { shown(weather) }
        add("出门散步很开心")
        add("下雨有点闷")
        // The line was already on screen once before any record was added. A total of three
        // therefore means each of the two added records shows it too.
        assertEquals(3, compose.onAllNodesWithText(weather).fetchSemanticsNodes().size)
        assertTrue(top("下雨有点闷") < top("出门散步很开心"))
        // The first activity is torn down fully, so the second launch can only get the records
        // from storage.
        first.pause().stop().destroy()
        // A new start reads the stored records.
        Robolectric.buildActivity(MoodListActivity::class.java).setup()
        awaitUntil { shown("出门散步很开心") }
        assertTrue(top("下雨有点闷") < top("出门散步很开心"))
    }

    @Test
    fun emptyMoodIsNotAddedAndCloseFinishes() {
        val activity = Robolectric.buildActivity(MoodListActivity::class.java).setup().get()
        compose.onNodeWithText("添加").performClick()
        // Both an empty field and whitespace-only input go through 添加 here, and the store must
        // still be empty afterwards.
        add("   ")
        assertTrue(MoodRecordStore.loadRecords(ctx).isEmpty())
        compose.onNodeWithText("关闭").performClick()
        assertTrue(activity.isFinishing)
    }
}
