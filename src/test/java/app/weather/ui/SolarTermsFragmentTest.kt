/*
 * Drives SolarTermsFragment inside a Robolectric FragmentActivity and checks the season tabs, the
 * term list and the term dialog through Compose test finders. The fragment is added with commitNow
 * in setUp, so its composition exists before any test looks for nodes.
 */
package app.weather.ui

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

@RunWith(AndroidJUnit4::class)
class SolarTermsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        weatherapi.WeatherApiStandIn.start()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SolarTermsFragment(), "solar").commitNow()
    }

    /**
     * Scrolls the scrollable node to each name before asserting, because rows off screen may not
     * be composed.
     */
    private fun listed(vararg names: String) = names.forEach {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(it))
        compose.onNodeWithText(it).assertExists()
    }

    @Test
    fun listsSeasonTermsSwitchesSeasonAndOpensTermDialog() {
        listed("立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "2月3日-5日")
        compose.onNodeWithText("夏").performClick()
        listed("立夏", "小满", "芒种", "夏至", "小暑", "大暑")
        compose.onNodeWithText("立春").assertDoesNotExist()

        compose.onNodeWithText("夏至").performClick()
        compose.onNodeWithText("时令 · 6月21日-22日").assertExists()
        compose.onNodeWithText("太阳直射北回归线", substring = true).assertExists()
        compose.onNodeWithText("关闭").performClick()
        compose.onNodeWithText("时令 · 6月21日-22日").assertDoesNotExist()
    }

    @Test
    fun seasonAndOpenTermSurviveRecreation() {
        // Takes the first of the nodes whose text is exactly the season name.
        compose.onAllNodesWithText("冬")[0].performClick()
        compose.onNodeWithText("冬至").performClick()
        // Recreation tears the activity down and builds it again; the dialog must reopen with the
        // same term, and the list must stay on winter.
        host.recreate()
        compose.onNodeWithText("时令 · 12月21日-23日").assertExists()
        compose.onNodeWithText("关闭").performClick()
        listed("立冬", "大寒")
    }
}
