/*
 * Zero-argument callback that reports a close by calling onDismiss with false.
 */
package com.app.weather

internal class CloseCallback(private val onDismiss: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }


    }
