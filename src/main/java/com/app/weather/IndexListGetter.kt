/*
 * Looks up the given index, which throws when out of range, then returns null.
 */
package com.app.weather

class IndexListGetter(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
