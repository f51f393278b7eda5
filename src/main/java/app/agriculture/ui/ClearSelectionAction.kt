package app.agriculture.ui

import e0.h1_2

/**
 * Resets the shared selection state to null when invoked.
 */
class ClearSelectionAction(val state: h1_2<String?>) : y8.l_2(0), x8.a_2<k8.l_2> {
    override fun invoke(): k8.l_2 {
        state.setValue(null)
        return k8.l_2.a
    }
}
