package com.app.weather

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Description 心情记录列表
 */
class MoodListActivity: ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏设置
        r6.g_2.o(this).apply {
            t.k = true
            m(true, 0.2f)
            g()
        }

        // Closing the Compose screen finishes this activity.
        setContent {
            MoodListScreen(onClose = {
                finish()
            })
        }
    }

}
