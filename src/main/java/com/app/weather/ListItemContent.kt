/*
 * Renders the weather card for one lazy-list position by looking up the item at that index in the
 * list it was built with.
 */
package com.app.weather

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.WeatherListItem

internal class ListItemContent(private val items: List<WeatherListItem>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        WeatherItemCard(
            item = items[index]
        )
    }


    }
