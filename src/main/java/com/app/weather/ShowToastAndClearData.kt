/*
 * Reports false through onResult, shows a long toast, then launches a coroutine that clears the
 * app's data after three seconds.
 */
package com.app.weather

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowToastAndClearData(
    private val onResult: (Boolean) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        onResult(false)
        
        android.widget.Toast.makeText(
            context,
            "操作成功，3秒后应用将自动退出",
            android.widget.Toast.LENGTH_LONG
        ).show()
        
        // The clear runs inside scope, so cancelling that scope during the three-second delay
        // stops the data from being cleared.
        scope.launch {
            ClearAppDataCoroutine(context)()
        }
    }


    }
