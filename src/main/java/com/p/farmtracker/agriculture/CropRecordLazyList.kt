package com.p.farmtracker.agriculture

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import e0.h1_2
import kotlin.jvm.internal.Lambda
import app.travel.WeatherUiState
import ui.CropRecordContentType
import ui.CropRecordContentTypeFactory
import app.agriculture.ui.CropRecordItems
import ui.CropRecordKey
import ui.CropRecordKeyFactory

class CropRecordLazyList(
    val items: List<CropRecord>,
    val cropState: WeatherUiState,
    val selectedIndex: Int,
    val onItemClick: (CropRecord) -> Unit,
    val titles: h1_2<String>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as LazyListScope
        // Count, keys and content types all index the same list, so they stay aligned.
        scope.items(
            items.size,
            CropRecordKeyFactory?.let { factory ->
                CropRecordKey(factory, items)
            },
            CropRecordContentType(CropRecordContentTypeFactory, items),
            composableLambdaInstance(-632812321, true, CropRecordItems(items, cropState, selectedIndex, onItemClick, titles)) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
