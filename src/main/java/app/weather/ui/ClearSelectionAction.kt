package app.weather.ui

import kotlin.jvm.internal.Lambda

class ClearSelectionAction(private val selectedIndex: e0.h1_2<Int?>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val index = SelectionDefaults.index
        // Always stores null, the same as ResetSelectionAction.
        selectedIndex.setValue(null)
        return Unit
    }
}
