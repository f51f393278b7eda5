/*
 * Looks up items[index] and passes both the index and the item to renderer; an index out of range
 * throws.
 */
package app.weather.ui

class IndexedItemRenderer(
    val renderer: Function2<Int, Any?, Any>,
    val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return renderer(index, items[index])
    }
}
