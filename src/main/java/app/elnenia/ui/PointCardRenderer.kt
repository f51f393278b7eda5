/*
 * Composable wrapper that shows one point through WeatherPointItem, with title as its label and a
 * cityInfo that may be null.
 */
package app.elnenia.ui

import androidx.compose.runtime.Composable

class PointCardRenderer(
    private val point: ElneNiaPoint,
    private val title: String,
    private val cityInfo: CityInfo?,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        WeatherPointItem(
            point = point,
            label = title,
            cityInfo = cityInfo
        )
    }
}
