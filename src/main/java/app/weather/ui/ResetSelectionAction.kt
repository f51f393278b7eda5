/*
 * Zero-argument action that sets selectedIndex to null and returns Unit. ConfirmButtonContent
 * builds one as its onClick.
 */
package app.weather.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetSelectionAction(private val selectedIndex: MutableState<Int?>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val index = SelectionDefaults.index
        selectedIndex.value = null
        return Unit
    }
}
