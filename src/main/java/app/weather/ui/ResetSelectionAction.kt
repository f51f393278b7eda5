package app.weather.ui

import kotlin.jvm.internal.Lambda

class ResetSelectionAction(private val selectedIndex: e0.h1_2<Int?>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val index = SelectionDefaults.index
        // Always stores null; ConfirmButtonContent uses this as its click action.
        selectedIndex.setValue(null)
        return Unit
    }
}
