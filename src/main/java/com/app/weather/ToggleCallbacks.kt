/*
 * Calls onClose with false first, then onConfirm with true, in that order.
 */
package com.app.weather

internal class ToggleCallbacks(
    private val onClose: (Boolean) -> Unit,
    private val onConfirm: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose(false)
        onConfirm(true)
    }


    }
