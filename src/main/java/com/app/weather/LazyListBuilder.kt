/*
 * Fills a lazy list with one weather card per item, in reverse order, with no item keys and a null
 * content type for every row.
 */
package com.app.weather

import androidx.compose.foundation.lazy.LazyListScope
import model.WeatherListItem

internal class LazyListBuilder(private val items: List<WeatherListItem>) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Newest entries first
        val newestFirst = items.reversed()
        val content = ListItemContent(newestFirst)
        
        lazyListScope.items(
            count = newestFirst.size,
            key = null,
            itemContent = { index -> content(this, index) },
            contentType = ItemIndexMapper(NullContentTypeFactory, newestFirst)
        )
    }


    }
