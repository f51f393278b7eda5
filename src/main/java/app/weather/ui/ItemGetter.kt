package app.weather.ui

class ItemGetter(val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * An out-of-range index still throws even though the item is discarded.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is reported for it.
        items[index]
        return null
    }
}
