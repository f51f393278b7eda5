/*
 * Maps a list position to a content type by applying contentTypeOf to the item at that index; an
 * index outside items throws.
 */
package com.app.weather

import model.WeatherListItem

internal class ItemIndexMapper(private val contentTypeOf: (WeatherListItem) -> Any?, private val items: List<WeatherListItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentTypeOf(items[index])
    }


    }
