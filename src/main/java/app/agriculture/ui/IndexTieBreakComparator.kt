/*
 * Wraps another comparator. When the delegate reports a tie, IndexedHazard.index decides the
 * order, lower index first. This keeps the order of equal elements the same as their order in the
 * input list.
 */
package app.agriculture.ui

import java.util.Comparator

class IndexTieBreakComparator<T>(val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = delegate.compare(a, b)
        return if (result == 0) compareValues((a as IndexedHazard).index, (b as IndexedHazard).index) else result
    }
}
