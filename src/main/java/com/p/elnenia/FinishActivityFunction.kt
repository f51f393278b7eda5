/*
 * Closes the planning activity when the screen's back action fires.
 */
package com.p.elnenia

class FinishActivityFunction(private val activity: ElneNiaPlanActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
