/*
 * Tests the crop record screens under Robolectric against WeatherApiStandIn, with one stored city
 * and an emptied CropRecordStore before each test. Flow tests launch CropCategoryActivity,
 * AddCropRecordActivity and CropRecordListActivity with ActivityScenario. tapAndFollow turns each
 * tap into the intent it started, which is then launched as the next screen. Results are checked
 * both on screen and in the store. The colour and state tests skip the activities and compose
 * CropRecordList directly from a MutableState, so its WeatherUiState can be swapped. Tag colours
 * are read from the modifier's inspector info and the text layout result.
 */
package com.p.farmtracker.agriculture

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.travel.WeatherUiState
import com.app.weather.SharedPrefUtil
import com.p.weather.base_bean.bean.CityBean
import com.p.weather.http.WeatherWarningBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitUntil
import testutil.resetViewModelFactory
import ui.CropRecordList

@RunWith(AndroidJUnit4::class)
class CropRecordTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val ctx get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        resetViewModelFactory()
        city("广州")
        // Clearing the store keeps records saved by one test out of the next.
        CropRecordStore.saveRecords(ctx, emptyList())
    }

    /**
     * The list is replaced with a single city, so that city is the one whose alerts the screens
     * show.
     */
    private fun city(name: String) = SharedPrefUtil.putList(ctx, "city", listOf(CityBean("1", name, false)))
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y
    /**
     * Scrolls to the save button before clicking, so the click lands even when the form is taller
     * than the screen.
     */
    private fun save() = compose.onNodeWithText("保存").performScrollTo().performClick()

    /** Taps [text] on [scenario]'s screen and returns the intent that the tap started. */
    private fun <A : Activity> tapAndFollow(scenario: ActivityScenario<A>, text: String): Intent {
        compose.onNodeWithText(text).performClick()
        // onActivity runs the block on the main thread and returns after it, so next is set by the
        // time it is returned.
        lateinit var next: Intent
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        return next
    }

    /**
     * Records get ids id0, id1 and so on and createdAt 1000 + i, so each later title counts as
     * newer.
     */
    private fun seed(vararg titles: String) = CropRecordStore.saveRecords(ctx, titles.mapIndexed { i, t ->
        CropRecord("id$i", "grain", t, "$t 的注意事项", 1000L + i)
    })

    @Test
    fun pickCategorySaveRecordAndSeeItListedWithTheCitysWarningTags() {
        ActivityScenario.launch(CropCategoryActivity::class.java).use { categories ->
            val add = tapAndFollow(categories, "粮食作物")
            assertEquals("grain", add.getStringExtra("crop_category_id"))
            ActivityScenario.launch<AddCropRecordActivity>(add).use {
                // Typing waits until the hazard tags have loaded, which shows the city's warnings
                // were fetched.
                awaitUntil { shown("有此预警") }
                // Text fields are taken in order: the first is the name and the second is the
                // notes.
                val fields = compose.onAllNodes(hasSetTextAction())
                fields[0].performTextInput("冬小麦")
                fields[1].performTextInput("雨后排水")
                save()
                assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            }
            val list = tapAndFollow(categories, "我的农作物记录")
            ActivityScenario.launch<CropRecordListActivity>(list).use {
                // 广州 has 暴雨 and 雷电 alerts; only 暴雨 is a grain hazard.
                awaitUntil { shown("暴雨") }
                assertTrue(shown("冬小麦") && shown("雨后排水") && shown("粮食作物"))
                assertFalse(shown("雷电"))
            }
        }
        // The store ends with exactly the one saved record.
        assertEquals(listOf("冬小麦"), CropRecordStore.loadRecords(ctx).map { it.title })
    }

    @Test
    fun tappingARecordEditsIt() {
        seed("玉米")
        ActivityScenario.launch(CropRecordListActivity::class.java).use { list ->
            val edit = tapAndFollow(list, "玉米")
            // Tapping a record passes its id, and the edit screen opens with the stored title and
            // notes filled in.
            assertEquals("id0", edit.getStringExtra("crop_record_id"))
            ActivityScenario.launch<AddCropRecordActivity>(edit).use {
                compose.onAllNodes(hasSetTextAction())[0].assertTextEquals("玉米")
                compose.onAllNodes(hasSetTextAction())[1].assertTextEquals("玉米 的注意事项")
                compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("甜玉米")
                save()
            }
        }
        ActivityScenario.launch(CropRecordListActivity::class.java).use {
            awaitUntil { shown("甜玉米") }
        }
        val record = CropRecordStore.loadRecords(ctx).single()
        // Editing keeps the id, notes and createdAt, and changes only the title.
        assertEquals(listOf("id0", "甜玉米", "玉米 的注意事项", "1000"), listOf(record.id, record.title, record.content, "${record.createdAt}"))
    }

    @Test
    fun longPressSelectsARecordAndDeleteRemovesIt() {
        seed("水稻", "高粱")
        ActivityScenario.launch(CropRecordListActivity::class.java).use {
            // Newest first.
            assertTrue(top("高粱") < top("水稻"))
            // A long press offers 删除 and 取消; cancelling removes the options without deleting
            // anything.
            compose.onNodeWithText("水稻").performTouchInput { longClick() }
            compose.onNodeWithText("取消").performClick()
            assertFalse(shown("删除"))
            compose.onNodeWithText("水稻").performTouchInput { longClick() }
            compose.onNodeWithText("删除").performClick()
            assertFalse(shown("水稻"))
            assertEquals(listOf("高粱"), CropRecordStore.loadRecords(ctx).map { it.title })
            compose.onNodeWithText("高粱").performTouchInput { longClick() }
            compose.onNodeWithText("删除").performClick()
            // Deleting the last record brings up the empty-list prompt.
            assertTrue(shown("请添加您的农作物"))
        }
    }

    @Test
    fun emptyNameThenEmptyNotesAreRefused() {
        val intent = Intent(ctx, AddCropRecordActivity::class.java).putExtra("crop_category_id", "fruit")
        ActivityScenario.launch<AddCropRecordActivity>(intent).use {
            save()
            assertEquals("请输入农作物名称", ShadowToast.getTextOfLatestToast())
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("苹果")
            // Notes that are only spaces are refused as if they were empty. The name is checked
            // before the notes.
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("   ")
            save()
            assertEquals("请输入农作物注意事项", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(CropRecordStore.loadRecords(ctx).isEmpty())
    }

    @Test
    fun hazardsMatchingTheCitysAlertsComeFirstTheRestKeepTheirOrder() {
        // 上海 has one 大风 alert; grain lists 暴雨, 干旱, 大风, 高温.
        city("上海")
        val intent = Intent(ctx, AddCropRecordActivity::class.java).putExtra("crop_category_id", "grain")
        ActivityScenario.launch<AddCropRecordActivity>(intent).use {
            awaitUntil { shown("有此预警") }
            // Exactly one hazard is marked 有此预警 and the other three 暂无预警.
            assertEquals(1, compose.onAllNodesWithText("有此预警").fetchSemanticsNodes().size)
            assertEquals(3, compose.onAllNodesWithText("暂无预警").fetchSemanticsNodes().size)
            val tops = listOf("大风", "暴雨", "干旱", "高温").map { top(it) }
            // Sorted tops mean 大风 comes first and the rest keep the category's own order.
            assertEquals(tops.sorted(), tops)
        }
    }

    /**
     * Builds an alert with an event name and colour code. When rgb is null, the red, green and
     * blue channels are left unset.
     */
    private fun alert(name: String, code: String?, rgb: List<Int>?) = WeatherWarningBean.Alert().apply {
        eventType = WeatherWarningBean.EventType().apply { this.name = name }
        color = WeatherWarningBean.Color().apply {
            this.code = code
            if (rgb != null) { red = rgb[0]; green = rgb[1]; blue = rgb[2] }
        }
    }

    /**
     * The composable reads holder.value, so assigning a new state to the returned holder
     * recomposes the list without relaunching.
     */
    private fun showList(state: WeatherUiState): androidx.compose.runtime.MutableState<WeatherUiState> {
        val holder = mutableStateOf(state)
        val records = listOf(CropRecord("r", "grain", "小麦", "注意排水", 1L))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent { CropRecordList(records, holder.value, {}, {}, {}, {}) }
        }
        return holder
    }

    /** The tag's background colour (from its background modifier) and text colour. */
    private fun tagColours(text: String): Pair<Color, Color> {
        // The unmerged tree is needed to reach the tag's own text node instead of a merged parent.
        val node = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode()
        // With debug inspector info on, Modifier.background exposes an InspectableValue named
        // "background" whose valueOverride is its colour.
        val background = node.layoutInfo.getModifierInfo().map { it.modifier }
            .filterIsInstance<InspectableValue>().first { it.nameFallback == "background" }.valueOverride as Color
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list, and the style of the first result gives
        // the text colour.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return background to layouts[0].layoutInput.style.color
    }

    @Test
    fun tagColoursComeFromTheAlertsRgbElseFromItsCode() {
        // The inspector flag is global, so it is reset in finally to keep it from leaking into
        // other tests.
        isDebugInspectorInfoEnabled = true
        try {
            showList(WeatherUiState.Success("x", listOf(
                alert("暴雨", "blue", listOf(255, 215, 0)),
                alert("大风", "red", null),
                alert("高温", "nonsense", null),
                alert("干旱", null, listOf(139, 0, 0)),
            ), emptyList()))
            // RGB wins over the code: 255, 215, 0 gives its own background even though the code is
            // blue, and this bright yellow is the only case here drawn with dark text.
            assertEquals(Color(1f, 215 / 255f, 0f) to Color(0xFF242424), tagColours("暴雨"))
            // With no RGB, code red maps to a fixed red, and an unknown code falls back to a blue.
            assertEquals(Color(0xFFFF3F46) to Color.White, tagColours("大风"))
            assertEquals(Color(0xFF3478C5) to Color.White, tagColours("高温"))
            // With a null code, RGB 139, 0, 0 is still used, with white text.
            assertEquals(Color(139 / 255f, 0f, 0f) to Color.White, tagColours("干旱"))
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun listTagsShowLoadingErrorAndNoWarning() {
        // Loading, Error and NoWarning each show their own tag text.
        val state = showList(WeatherUiState.Loading("广州"))
        assertTrue(shown("加载中"))
        state.value = WeatherUiState.Error("广州", "城市信息获取失败")
        assertTrue(shown("获取失败"))
        state.value = WeatherUiState.NoWarning("广州", emptyList())
        assertTrue(shown("暂无预警"))
        // Alerts that match none of the category's hazards give no alert tag either.
        state.value = WeatherUiState.Success("广州", listOf(alert("雷电", "orange", null)), emptyList())
        assertTrue(shown("暂无预警") && !shown("雷电"))
    }
}
