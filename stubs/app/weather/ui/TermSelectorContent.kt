// Stand-in for app.weather.ui.TermSelectorContent, the term selector inside the compiled-form
// SolarTermSettingsScreen (called with its scope, composer and changed), which no screen reaches:
// it draws nothing.
package app.weather.ui

import androidx.compose.runtime.MutableState

class TermSelectorContent(val startState: MutableState<Int>, val endState: MutableState<Int>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Unit
}
