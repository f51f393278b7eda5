package ui

import com.app.weather.NullContentTypeFactory

/** Every record row shares one content type (null). */
internal typealias CropRecordContentTypeFactory = NullContentTypeFactory
