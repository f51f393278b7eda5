/*
 * Zero-argument action that sets selectedIndex to null, so readers of that MutableState see no
 * selection. It returns Unit.
 */
package app.weather.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearSelectionAction(private val selectedIndex: MutableState<Int?>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val index = SelectionDefaults.index
        selectedIndex.value = null
        return Unit
    }
}
