package app.weather.ui

import kotlin.jvm.internal.Lambda

/**
 * Reads the item at the given index of [items] and always returns null.
 */
internal class ListItemGetter<T>(private val items: List<T?>) : Lambda<T?>(1), Function1<Int, T?> {
    override fun invoke(index: Int): T? {
        // Throws IndexOutOfBoundsException when index is outside items.
        items[index]
        return null
    }
}
