/*
 * Suspends for three seconds, then asks ActivityManager to clear this app's own user data; if the
 * service lookup or cast yields null, nothing is cleared.
 */
package com.app.weather

import android.app.ActivityManager
import android.content.Context

internal class ClearAppDataCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(3000)
        
        // 清除应用数据
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.clearApplicationUserData()
    }


    }
