package app.agriculture.ui

import java.util.Comparator

class SeverityDescComparator<T> : Comparator<T> {
    /**
     * b is passed before a, which reverses the order of the result.
     */
    override fun compare(a: T, b: T): Int =
        c2.k_2.q((b as IndexedHazard).matched, (a as IndexedHazard).matched)
}
