/*
 * Each call writes index into indexState and then null into selectedState, in that order, even
 * when indexState already holds index.
 */
package app.weather.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Stores [index] in [indexState] and clears [selectedState].
 */
internal class IndexResetAction(
    private val index: Int,
    private val indexState: MutableState<Int>,
    private val selectedState: MutableState<Int?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        indexState.value = index
        selectedState.value = null
    }
}
