/*
 * A zero-argument function object that returns the result of one fixed call with null arguments.
 */
package app.agriculture.ui

import kotlin.jvm.internal.Lambda

object DefaultProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return androidx.activity.m_2.w(null, null, 2, null)
    }
}
