/*
 * Each invocation calls onDismiss with false and passes nothing else.
 */
package com.app.weather

internal class DismissCallback(private val onDismiss: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }


    }
