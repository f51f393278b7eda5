package ui

import com.app.weather.NullKeyFactory

/** Every record row shares one content type (null). */
internal typealias CropRecordContentTypeFactory = NullKeyFactory
