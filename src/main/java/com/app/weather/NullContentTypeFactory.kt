package com.app.weather

// Content type for every list item: always null.
internal object NullContentTypeFactory : (Any?) -> Any? {
    /**
     * Ignores the item, so every row shares one content type.
     */
    override fun invoke(item: Any?): Any? = null

    
}
