/*
 * Tests XieYiSetActivity and the screens its rows open, under Robolectric, with WeatherApiStandIn
 * started and 上海 (101020100) stored as the only city. Expected weather and air text is built from
 * the same API endpoints the screen reads. Each row click is checked through the intent
 * Robolectric records, and those intents are then used to build the target activities, whose view
 * trees are read by child position. The revoke and cancellation dialogs are driven through their
 * Compose text. Toasts are checked with ShadowToast, and the data wipe with the ActivityManager
 * shadow's cleared flag. Compose's main clock is advanced to step across the exit delay.
 */
package com.app.weather

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cln.setting.AboutToolSetActivity
import com.cln.setting.FeedBackSettingActivity
import com.cln.setting.PolicyToolsSetActivity
import com.p.weather.base_bean.bean.CityBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitUntil
import testutil.resetViewModelFactory
import java.net.URL

@RunWith(AndroidJUnit4::class)
class XieYiSetActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val ctx get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        resetViewModelFactory()
        // Setup stores the city before any activity is built, so the screen's weather lookup has a
        // location to use.
        SharedPrefUtil.putList(ctx, "city", mutableListOf(CityBean("101020100", "上海", false)))
    }

    /**
     * Fetches a path from the API's base URL and parses the response body as a JSON object.
     */
    private fun api(path: String) = JSONObject(URL(System.getProperty("weather.api.base") + path).readText())

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun open(): XieYiSetActivity {
        val activity = Robolectric.buildActivity(XieYiSetActivity::class.java).setup().get()
        awaitUntil { shown("用户协议") }
        return activity
    }

    /**
     * Returns the root view the activity passed to setContentView. The feedback and policy checks
     * then index its children by position, so reordering those layouts breaks them.
     */
    private fun Activity.page() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Robolectric's ActivityManager shadow sets this flag when clearApplicationUserData is called,
     * which is how the tests see the wipe.
     */
    private fun dataCleared() =
        shadowOf(ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isApplicationUserDataCleared

    @Test
    fun showsCurrentCityDayWeatherAndEachRowStartsItsScreen() {
        val day = api("v7/weather/15d?location=101020100").getJSONArray("daily").getJSONObject(0)
        val air = api("v7/air/now?location=101020100").getJSONObject("now").getString("category")
        val activity = open()
        // The temperature range is shown maximum first; for example, tempMax 30 and tempMin 22
        // appear as "30°-22°". The air line is 空气 followed by the API's category.
        awaitUntil { shown("${day.getString("tempMax")}°-${day.getString("tempMin")}°") && shown("空气 $air") }
        compose.onNodeWithText(day.getString("textDay")).assertExists()
        compose.onNodeWithText("${day.getString("windDirDay")}${day.getString("windScaleDay")}级").assertExists()

        val rows = listOf(
            "用户协议" to PolicyToolsSetActivity::class.java, "隐私协议" to PolicyToolsSetActivity::class.java,
            "关于我们" to AboutToolSetActivity::class.java, "意见反馈" to FeedBackSettingActivity::class.java
        )
        // nextStartedActivity removes the intent it returns. Each click must therefore have
        // started exactly one activity of the expected class, and the intents come back in row
        // order.
        val started = rows.map { (title, screen) ->
            compose.onNodeWithText(title).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            next
        }
        // Only the two policy rows are checked for TITLE and CONTENT extras; the about and
        // feedback intents are used for the class check alone.
        assertEquals("用户协议", started[0].getStringExtra("TITLE"))
        assertEquals("http://policy.example/agreement/wlqatq/user", started[0].getStringExtra("CONTENT"))
        assertEquals("隐私协议", started[1].getStringExtra("TITLE"))
        assertEquals("http://policy.example/agreement/wlqatq/privacy", started[1].getStringExtra("CONTENT"))

        // The started screens show what the rows pass them.
        val policy = Robolectric.buildActivity(PolicyToolsSetActivity::class.java, started[0]).setup().get()
        val page = policy.page() as LinearLayout
        assertEquals("用户协议", (page.getChildAt(0) as TextView).text.toString())
        // The WebView shadow's lastLoadedUrl shows that the CONTENT extra was loaded as a page.
        assertEquals("http://policy.example/agreement/wlqatq/user", shadowOf(page.getChildAt(1) as WebView).lastLoadedUrl)
        val about = Robolectric.buildActivity(AboutToolSetActivity::class.java, started[2]).setup().get()
        val aboutText = (about.page() as TextView).text.toString()
        // Only the start and end of the about text are fixed, so anything shown between them does
        // not matter to this check.
        assertTrue(aboutText.startsWith("天气"))
        assertTrue(aboutText.endsWith("版本 1.0"))
    }

    @Test
    fun aRecreatedScreenKeepsOneSettingsPage() {
        val controller = Robolectric.buildActivity(XieYiSetActivity::class.java).setup()
        // Recreating destroys and rebuilds the activity. Idling the main looper lets pending
        // fragment transactions finish. After that, exactly one WeatherSettingFragment must
        // remain, so a restored fragment must not gain a duplicate.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is WeatherSettingFragment })
    }

    @Test
    fun feedbackRefusesEmptyText() {
        val feedback = Robolectric.buildActivity(FeedBackSettingActivity::class.java).setup().get()
        val form = feedback.page() as LinearLayout
        (form.getChildAt(1) as Button).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // A refused submit shows a toast but leaves the screen open.
        assertFalse(feedback.isFinishing)
        (form.getChildAt(0) as EditText).setText("希望增加更多城市")
        (form.getChildAt(1) as Button).performClick()
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun revokeCancelKeepsAppAndConfirmClearsData() {
        val activity = open()
        compose.onNodeWithText("撤销同意用户协议").performClick()
        // substring = true is needed because the dialog text contains this sentence among other
        // words.
        compose.onNodeWithText("将清空当前所有信息并退出应用", substring = true).assertExists()
        compose.onNodeWithText("取消").performClick()
        // 取消 no longer being shown means the dialog was dismissed, and neither finishing nor the
        // wipe may have happened.
        assertFalse(shown("取消"))
        assertFalse(activity.isFinishing)
        assertFalse(dataCleared())

        compose.onNodeWithText("撤销同意用户协议").performClick()
        compose.onNodeWithText("确定").performClick()
        assertEquals("操作成功，3秒后应用将自动退出", ShadowToast.getTextOfLatestToast())
        // The wipe runs about three seconds after confirming: at 2900 ms it has not happened, and
        // after a further 200 ms, 3100 ms in all, it has.
        compose.mainClock.advanceTimeBy(2_900)
        assertFalse(dataCleared())
        compose.mainClock.advanceTimeBy(200)
        assertTrue(dataCleared())
    }

    @Test
    fun accountCancellationClearsOnlyAfterSecondConfirmation() {
        open()
        // Account cancellation needs two confirmations. The first 确定 only opens a second dialog,
        // 确定注销账号?.
        compose.onNodeWithText("账号注销").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("确定注销账号?").assertExists()
        compose.onNodeWithText("取消").performClick()
        assertFalse(shown("确定注销账号?"))
        // No toast at all shows that declining the second dialog started nothing.
        assertNull(ShadowToast.getLatestToast())

        compose.onNodeWithText("账号注销").performClick()
        compose.onNodeWithText("确定").performClick()
        // Here both dialogs are confirmed, so the same exit toast and delayed wipe as in the
        // revoke flow must follow.
        compose.onNodeWithText("确定").performClick()
        assertEquals("操作成功，3秒后应用将自动退出", ShadowToast.getTextOfLatestToast())
        compose.mainClock.advanceTimeBy(3_100)
        assertTrue(dataCleared())
    }
}
