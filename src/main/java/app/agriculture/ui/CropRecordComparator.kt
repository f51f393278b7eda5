/*
 * Orders crop records by creation time, newest first.
 */
package app.agriculture.ui

import com.p.farmtracker.agriculture.CropRecord

/** Newest record first. */
class CropRecordComparator : Comparator<CropRecord> {
    /**
     * The arguments are swapped, so createdAt 5 sorts before 3.
     */
    override fun compare(a: CropRecord, b: CropRecord): Int = compareValues(b.createdAt, a.createdAt)
}
