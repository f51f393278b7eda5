/*
 * A function that ignores its argument and always returns null.
 */
package com.app.weather

object NullMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
