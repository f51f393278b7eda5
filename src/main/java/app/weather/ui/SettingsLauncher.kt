package app.weather.ui

import android.content.Context
import android.content.Intent
import com.app.weather.XieYiSetActivity
import kotlin.jvm.internal.Lambda

/**
 * Launches XieYiSetActivity, the settings screen.
 */
internal class SettingsLauncher(private val context: Context) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call sends an explicit intent for XieYiSetActivity with no extras.
     */
    override fun invoke() {
        context.startActivity(Intent(context, XieYiSetActivity::class.java))
    }
}
