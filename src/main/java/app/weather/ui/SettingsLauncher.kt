package app.weather.ui

import android.content.Context
import android.content.Intent
import com.cln.setting.Setting4Activity
import kotlin.jvm.internal.Lambda

/**
 * Launches Setting4Activity.
 */
internal class SettingsLauncher(private val context: Context) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call sends an explicit intent for Setting4Activity with no extras.
     */
    override fun invoke() {
        context.startActivity(Intent(context, Setting4Activity::class.java))
    }
}
