/*
 * Turns a list index into mapper applied to the item at that position; an out-of-range index
 * throws.
 */
package com.app.weather

class IndexedMapper<T, R>(private val mapper: (T) -> R, private val items: List<T>) :
    (Int) -> R {
    override fun invoke(index: Int): R {
        return mapper(items[index])
    }
}
