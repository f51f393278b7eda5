/*
 * Hosts the Compose mood-list screen. It sets a dark status-bar font through ImmersionBar before
 * the content is set. The screen's onClose callback closes the activity.
 */
package com.app.weather

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.gyf.immersionbar.ImmersionBar

/**
 * 心情记录列表
 */
class MoodListActivity: ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏设置
        ImmersionBar.with(this).apply {
            barParams.statusBarDarkFont = true
            statusBarDarkFont(true, 0.2f)
            init()
        }

        setContent {
            MoodListScreen(onClose = {
                finish()
            })
        }
    }

}
