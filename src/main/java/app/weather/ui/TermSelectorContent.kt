package app.weather.ui

import androidx.compose.runtime.MutableState

/**
 * The term selector inside SolarTermSettingsScreen (called with its scope, composer and changed);
 * it draws nothing.
 */
class TermSelectorContent(val startState: MutableState<Int>, val endState: MutableState<Int>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Unit
}
