package app.weather.ui

import android.content.Context

/**
 * The settings button of SolarTermSettingsScreen: opens the settings screen.
 */
class SolarTermSettingsClick(val context: Context) : Function0<Unit> {
    override fun invoke() {
        OpenSettingsAction(context)()
    }
}
