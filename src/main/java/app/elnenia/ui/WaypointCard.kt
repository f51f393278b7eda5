/*
 * Shows a route's points in a horizontally scrolling row, each drawn by WeatherPointItem with a
 * role label and the city info looked up by city name.
 */
package app.elnenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WaypointCard(
    points: List<ElneNiaPoint>,
    cityMap: Map<String, CityInfo>
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items have no keys; their content type comes from a WaypointContentType built over the
        // same points.
        items(
            count = points.size,
            contentType = WaypointContentType(
                waypoints = points
            )
        ) { index ->
            val point = points[index]
            // Index 0 is labelled start and the last index end, with every other point a waypoint.
            // A single point matches index 0 first, so it is labelled start.
            val label = when (index) {
                0 -> "起点"
                points.lastIndex -> "终点"
                else -> "途径点"
            }
            // A city missing from cityMap passes a null cityInfo.
            WeatherPointItem(
                point = point,
                label = label,
                cityInfo = cityMap[point.cityName]
            )
        }
    }
}
