/*
 * Wraps a no-argument lambda as a class, so invoking it simply runs the wrapped action.
 */
package com.app.weather

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }


    }
