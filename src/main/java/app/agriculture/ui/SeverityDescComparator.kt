/*
 * Orders IndexedHazard elements by matched, descending, so matched (true) comes before unmatched
 * (false).
 */
package app.agriculture.ui

import java.util.Comparator

class SeverityDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as IndexedHazard).matched, (a as IndexedHazard).matched)
}
