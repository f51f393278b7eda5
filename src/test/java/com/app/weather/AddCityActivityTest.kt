/*
 * Tests AddCityActivity under Robolectric. The activity loads hot cities from the server, searches
 * them, and then saves, replaces or returns the tapped city depending on the intent extras. The
 * saved list lives in SharedPrefUtil under the key city, which tests seed with save and read with
 * saved. Taps need a laid-out RecyclerView, so tap measures and lays out the list itself.
 */
package com.app.weather

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.p.weather.base_bean.bean.CityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitUntil
import java.net.ServerSocket

@RunWith(AndroidJUnit4::class)
class AddCityActivityTest {
    private val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
    }

    /**
     * Extras are Boolean flags; unless loaded is false, it waits until the hot-city list has
     * arrived.
     */
    private fun open(vararg extras: Pair<String, Boolean>, loaded: Boolean = true): AddCityActivity {
        val intent = Intent(ctx, AddCityActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(AddCityActivity::class.java, intent).setup().get()
        if (loaded) awaitUntil { activity.hotCityList.isNotEmpty() }
        return activity
    }

    private fun AddCityActivity.search(key: String) {
        binding!!.etSearch.setText(key)
        binding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idling the main looper runs whatever the search action posted before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out on a tall area and taps the row that shows [name]. */
    private fun tap(list: RecyclerView, name: String) {
        // A 4000-pixel height makes every row a laid-out child, and each row is expected to be a
        // TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == name }.performClick()
    }

    private fun saved() = SharedPrefUtil.getList(ctx, "city")!!.map { it.cityName }

    /**
     * Each pair is name to area code, stored as CityBean(code, name, false).
     */
    private fun save(vararg names: Pair<String, String>) =
        SharedPrefUtil.putList(ctx, "city", names.map { CityBean(it.second, it.first, false) }.toMutableList())

    @Test
    fun searchedHotCityIsAddedToSavedCities() {
        save("北京" to "101010100")
        val activity = open()
        activity.search("上海")
        assertEquals(View.VISIBLE, activity.binding!!.rvSearch.visibility)
        tap(activity.binding!!.rvSearch, "上海")
        assertEquals(listOf("北京", "上海"), saved())
        // The new second entry must carry the area code that goes with the tapped city.
        assertEquals("101020100", SharedPrefUtil.getList(ctx, "city")!![1].areaCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstCityIsSavedWhenNoneIsSavedYet() {
        val activity = open()
        tap(activity.binding!!.rvHotCity, "上海")
        assertEquals(listOf("上海"), saved())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun duplicateAndSixthCityAreRefused() {
        save("北京" to "101010100")
        val activity = open()
        tap(activity.binding!!.rvHotCity, "北京")
        assertEquals("相同的城市已存在", ShadowToast.getTextOfLatestToast())
        // Seeding five cities makes a sixth tap hit the limit; the list stays as seeded, and the
        // activity stays open.
        save("北京" to "101010100", "上海" to "101020100", "广州" to "101280101", "深圳" to "101280601", "杭州" to "101210101")
        tap(activity.binding!!.rvHotCity, "成都")
        assertEquals("最多能添加5个", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("北京", "上海", "广州", "深圳", "杭州"), saved())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun singleModeReplacesSavedCities() {
        save("北京" to "101010100", "上海" to "101020100")
        // With isMulti false, the tapped city replaces the whole saved list.
        val activity = open("isMulti" to false)
        tap(activity.binding!!.rvHotCity, "广州")
        assertEquals(listOf("广州"), saved())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectionOnlyReturnsPickWithoutSaving() {
        save("北京" to "101010100")
        // In selection-only mode the pick goes back as an OK result extra, and nothing is saved.
        val activity = open("extra_selection_only" to true)
        tap(activity.binding!!.rvHotCity, "杭州")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("杭州", shadowOf(activity).resultIntent.getStringExtra("extra_selected_city_name"))
        assertEquals(listOf("北京"), saved())
    }

    @Test
    fun searchWithoutMatchHidesResults() {
        val activity = open()
        // A one-character key matches every hot city whose district contains it.
        activity.search("州")
        assertTrue(activity.searchResults.map { it.district }.containsAll(listOf("广州", "杭州")))
        assertTrue(activity.searchResults.all { "州" in it.district })
        // No match shows a toast and hides the results list.
        activity.search("火星")
        assertEquals("抱歉未找到当前城市", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding!!.rvSearch.visibility)
    }

    @Test
    fun networkErrorThenSearchAsksToRetryLater() {
        val base = System.getProperty("weather.api.base")
        val closedPort = ServerSocket(0).use { it.localPort }
        // A free port with nothing listening makes the hot-city request fail, so loaded is false
        // because the list never fills.
        System.setProperty("weather.api.base", "http://127.0.0.1:$closedPort/")
        try {
            val activity = open(loaded = false)
            // The load failure is announced by a toast, and a search afterwards gets a different
            // toast.
            awaitUntil { ShadowToast.showedToast("请检查当前网络设置") }
            activity.search("北京")
            assertEquals("请稍后再查询", ShadowToast.getTextOfLatestToast())
        } finally {
            // Restores the base URL, since later tests rely on it.
            System.setProperty("weather.api.base", base)
        }
    }
}
