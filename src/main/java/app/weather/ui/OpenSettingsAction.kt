/*
 * Click action that opens XieYiSetActivity from the stored context, with no extras on the intent.
 */
package app.weather.ui

import android.content.Context
import android.content.Intent
import com.app.weather.XieYiSetActivity

class OpenSettingsAction(
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        context.startActivity(Intent(context, XieYiSetActivity::class.java))
    }
}
