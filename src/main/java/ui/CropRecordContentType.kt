package ui

import com.app.weather.IndexedMapper
import com.p.farmtracker.agriculture.CropRecord

/** The lazy list's content type of the row at an index. */
typealias CropRecordContentType = IndexedMapper<CropRecord, Any?>
