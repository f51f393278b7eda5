/*
 * Drives MainWeatherActivity under Robolectric and checks the city pager, its per-city pages and
 * the bottom navigation against the weather API read at the weather.api.base URL. Each test first
 * writes SharedPrefUtil state (the saved "city" list, "fragment_position", "saveCurrentItem"). It
 * then launches through launch() and waits with awaitUntil until network results have reached the
 * Compose pages. Expected values are not fixed in the test: daily() and answer() fetch the same
 * API the app reads, and card() turns a day into the suffix its card text ends with. texts() and
 * tap() walk the View tree and the Compose semantics trees inside it, because the pages draw in
 * Compose.
 */
package com.p.weather

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.weather.ui.SolarTermsFragment
import com.app.weather.MoodListActivity
import com.app.weather.SharedPrefUtil
import com.app.weather.WeatherChildFragment
import com.app.weather.MainWeatherFragment
import com.google.gson.JsonParser
import com.p.elnenia.ElneNiaPlanActivity
import com.p.weather.base_bean.bean.CityBean
import com.p.weather.common.R
import com.p.weather.common.databinding.ToolsFrWeatherBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testutil.awaitUntil
import java.net.URL
import java.time.LocalDate

/** The launcher and the city pages it hosts, against the weather API stand-in. */
@RunWith(AndroidJUnit4::class)
class MainWeatherActivityTest {
    /**
     * Application context for the SharedPrefUtil writes, which must happen before launch() so the
     * activity reads them.
     */
    private val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set by launch(); null when nothing was launched or a test has already destroyed the activity
     * itself, so the safe calls in tearDown skip it.
     */
    private var controller: ActivityController<MainWeatherActivity>? = null

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        MainWeatherFragment.instance = null // a fresh process
    }

    @After
    fun tearDown() {
        // Ends the lifecycle in its required order (pause, stop, destroy) so fragments and statics
        // tied to the activity are released before the next test.
        controller?.pause()?.stop()?.destroy()
        // Runs what is still queued (Compose's UI dispatcher included): a queue dropped between tests
        // would leave that dispatcher waiting for ever, and no later test would recompose.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
    }

    /**
     * The controller is stored before setup(), which drives the activity to resumed, so tearDown
     * can still end it if setup throws.
     */
    private fun launch(): MainWeatherActivity =
        Robolectric.buildActivity(MainWeatherActivity::class.java).also { controller = it }.setup().get()

    /**
     * The path is appended directly to the property, so the base is expected to end with '/'.
     */
    private fun answer(path: String) =
        JsonParser.parseString(URL(System.getProperty("weather.api.base") + path).readText()).asJsonObject

    /** The stand-in's 15-day answer for a city id, read over HTTP. */
    private fun daily(id: String) = answer("v7/weather/15d?location=$id")["daily"].asJsonArray.map { it.asJsonObject }

    private fun pager() = MainWeatherFragment.getInstance().binding as ToolsFrWeatherBinding

    private fun pages() = MainWeatherFragment.getInstance().fragments.map { it as WeatherChildFragment }

    /**
     * A ViewRootForTest is a Compose host, read through its unmerged semantics tree so each text
     * node keeps its own text; groups are searched child by child, and plain TextViews, other
     * views and null add nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth first: a node's own Text entries come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Taps the innermost clickable node that shows [text] (null: the one that shows no text). */
    private fun tap(view: View, text: String?) {
        // Children are searched first, so the innermost clickable match wins over a clickable
        // parent; with text null, a match is a clickable node whose subtree shows no text at all.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && texts(it).let { t -> if (text == null) t.isEmpty() else text in t } }
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Calls the click action directly; a missing Compose root or match throws and fails the
        // test.
        find(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
    }

    /** What the current card shows for a day: "体感…  |  max°/min°". */
    private fun card(day: com.google.gson.JsonObject) = "  |  ${day["tempMax"].asString}°/${day["tempMin"].asString}°"

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun startShowsTheSavedCityWithItsWeather() {
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("101270101", "成都", false)))
        launch()
        val today = daily("101270101")[0]
        awaitUntil { texts(pages().single().view).any { it.endsWith(card(today)) } }
        assertEquals("成都", pager().tvLocation.text)
        assertTrue(texts(pages()[0].view).containsAll(listOf("成都", today["textDay"].asString, "今天")))
        // With one city the page dots stay hidden; compare the two-city test, where they are
        // visible with two children.
        assertEquals(View.GONE, pager().llRound.visibility)
        // The 24-hour row shows its hours (a lazy row: its items are made when the page is laid out).
        val hour = answer("v7/weather/24h?location=101270101")["hourly"].asJsonArray[0].asJsonObject["fxTime"].asString
        ((pages()[0].view as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        // In an ISO-style fxTime ("yyyy-MM-ddTHH:mm…") characters 11–12 are the hour; toInt drops
        // a leading zero, so "08" becomes 8 before the suffix is added.
        assertTrue("${hour.substring(11, 13).toInt()}时" in texts(pages()[0].view))
    }

    @Test
    fun aRecreatedActivitysRestoredPagerIsTheInstanceAndNoneOutlivesTheActivity() {
        launch()
        val first = MainWeatherFragment.getInstance()
        controller!!.recreate()
        val shown = controller!!.get().supportFragmentManager.findFragmentById(R.id.fl_content)
        // After recreate, the fragment manager restores a new MainWeatherFragment rather than the
        // first object.
        assertTrue(shown is MainWeatherFragment && shown !== first)
        assertSame(shown, MainWeatherFragment.getInstance())
        controller!!.pause().stop().destroy()
        // Cleared so tearDown does not destroy the activity a second time.
        controller = null
        assertNull(MainWeatherFragment.instance)
    }

    @Test
    fun everyTabOpensAndTheLastOneOpensTheMoodList() {
        val activity = launch()
        val nav = activity.findViewById<ViewGroup>(R.id.nav_view)!!
        val expected = listOf(com.p.weather.WeatherFragment::class.java, com.app.weather.WeatherFragment::class.java,
            SolarTermsFragment::class.java, MainWeatherFragment::class.java)
        // Tabs 1, 2 and 3 are visited first, then tab 0, so returning to the pager from another
        // tab is also checked; idle() lets each fragment transaction commit before the check.
        for ((tab, type) in listOf(1, 2, 3, 0).zip(expected)) {
            nav.getChildAt(tab).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val shown: Fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!
            assertEquals(type, shown.javaClass)
            assertTrue(shown.isResumed)
        }
        // Tab 4 starts an activity instead of swapping a fragment, so the started intent is read.
        nav.getChildAt(4).performClick()
        assertEquals(MoodListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun twoSavedCitiesGetTwoPagesEachWithItsOwnWeatherAndADayCanBeSelected() {
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("101010100", "北京", false), CityBean("101020100", "上海", false)))
        SharedPrefUtil.setParam(ctx, "fragment_position", 1) // the stored current page must not decide a page's city
        launch()
        val beijing = daily("101010100")
        val shanghai = daily("101020100")
        // Both pages must exist and each must show its own city's first day, which shows that each
        // page loads its own city.
        awaitUntil { pages().size == 2 && pages().zip(listOf(beijing, shanghai)).all { (page, days) ->
            texts(page.view).any { it.endsWith(card(days[0])) } } }
        assertTrue("北京" in texts(pages()[0].view) && "上海" in texts(pages()[1].view))
        assertEquals(listOf(View.VISIBLE, 2), listOf(pager().llRound.visibility, pager().llRound.childCount))

        // The 15-day rows: 今天, 明天, then the weekday; tapping a later day puts it on the card.
        val page = pages()[0].view!!
        // Skips the first two rows and takes a day whose card differs from the first day's, so the
        // wait after the tap proves the card changed.
        val day = beijing.drop(2).first { card(it) != card(beijing[0]) }
        val date = day["fxDate"].asString
        // dayOfWeek.value runs 1 (Monday) to 7, so minus one indexes the seven characters; a
        // Wednesday gives 3, index 2.
        val weekday = "周" + "一二三四五六日"[LocalDate.parse(date).dayOfWeek.value - 1]
        assertTrue(texts(page).containsAll(listOf("今天", "明天", weekday)))
        // A fxDate "yyyy-MM-dd" becomes "MM/dd" (substring(5) drops the year and its dash), the
        // label the row shows.
        tap(page, date.substring(5).replace('-', '/'))
        awaitUntil { texts(page).any { it.endsWith(card(day)) } }

        tap(page, null) // the route button opens the trip plans
        assertEquals(ElneNiaPlanActivity::class.java.name, shadowOf(pages()[0].requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun swipingMovesTitleAndDotAndTheAirTabGetsThatCity() {
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("101010100", "北京", false), CityBean("101020100", "上海", false)))
        val activity = launch()
        // Setting currentItem runs the pager's page-change handling, which sets the title, the
        // enabled dot and the stored fragment_position checked next.
        pager().viewPager.currentItem = 1
        assertEquals("上海", pager().tvLocation.text)
        assertEquals(listOf(false, true), (0..1).map { pager().llRound.getChildAt(it).isEnabled })
        assertEquals(1, SharedPrefUtil.getParam(ctx, "fragment_position", 0))
        // Tab 2 shows a fragment whose "bean" argument should be the city of the current page, not
        // the first one.
        activity.findViewById<ViewGroup>(R.id.nav_view)!!.getChildAt(2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val air = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!
        assertEquals("上海", (air.requireArguments().getSerializable("bean") as CityBean).cityName)
    }

    @Test
    fun anAddedCityIsShownOnceThenThePagerKeepsThePageTheUserIsOn() {
        SharedPrefUtil.putList(ctx, "city", listOf(CityBean("101010100", "北京", false),
            CityBean("101020100", "上海", false), CityBean("101280101", "广州", false)))
        SharedPrefUtil.setParam(ctx, "saveCurrentItem", true) // as AddCityActivity leaves it after adding
        launch()
        // With the flag set, the pager opens on the last page (index 2 of three cities), and the
        // flag is then reset to false.
        assertEquals(2, pager().viewPager.currentItem)
        assertEquals(false, SharedPrefUtil.getParam(ctx, "saveCurrentItem", true))
        pager().viewPager.currentItem = 0
        pager().llLocation.performClick() // rebuilds the pages
        assertEquals(0, pager().viewPager.currentItem)
        assertEquals("北京", pager().tvLocation.text)
    }
}
