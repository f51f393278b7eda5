package ui

import com.app.weather.IndexedMapper
import com.p.farmtracker.agriculture.CropRecord

/** The lazy list's key of the row at an index: CropRecordKeyFactory applied to that record. */
typealias CropRecordKey = IndexedMapper<CropRecord, Any>
