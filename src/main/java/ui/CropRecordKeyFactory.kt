package ui

import com.p.farmtracker.agriculture.CropRecord

/** A record's list key: its id, unique across records. */
object CropRecordKeyFactory : (CropRecord) -> Any {
    override fun invoke(record: CropRecord): Any = record.id
}
