/*
 * Provides the composables of the long-trip screen: a form for a new draft, a card per saved plan,
 * a tile per point, warnings, a title and fixed advice. The caller passes in a map of city states
 * from which each tile takes its forecasts. Saving goes through SaveDraftAction, which receives
 * the draft, onSave and the form's error state. Dates are shown through formatDateText.
 */
package app.elnenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The draft's points, each with a remove action ([onRemovePoint] gets its role and index), and 保存 under the save rules. */
@Composable
fun RouteDraftForm(draft: ElneNiaDraft, onRemovePoint: (DraftEditTarget, Int) -> Unit, onSave: () -> Unit) {
    // Kept across recompositions and handed to SaveDraftAction. Any message it holds is shown in
    // red above the save button.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("新的行程", color = Color(0xFF1E293B), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // Rows run start, then waypoints, then end. Start and end use index 0, and waypoints use
        // their own position. For start A, waypoints B and C, and end D, this gives START 0 A,
        // WAYPOINT 0 B, WAYPOINT 1 C and END 0 D. A missing start or end gives no row.
        val rows = listOfNotNull(draft.start?.let { Triple(RoutePointRole.START, 0, it) }) +
            draft.waypoints.mapIndexed { index, point -> Triple(RoutePointRole.WAYPOINT, index, point) } +
            listOfNotNull(draft.end?.let { Triple(RoutePointRole.END, 0, it) })
        rows.forEach { (role, index, point) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) takes the free width, so the remove button stays at the right edge.
                Text("${role.label}：${point.cityName}  ${formatDateText(point.date)}", Modifier.weight(1f), color = Color(0xFF334155))
                // Passes the role together with the index, since start and end both use index 0.
                TextButton(onClick = { onRemovePoint(role, index) }) { Text("移除") }
            }
        }
        errorMessage.value?.let { Text(it, color = Color(0xFFB91C1C), fontSize = 12.sp) }
        // SaveDraftAction is itself the click handler.
        TextButton(onClick = SaveDraftAction(draft, onSave, errorMessage)) {
            Text("保存", color = Color(0xFF185AAB), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** One saved plan: its route and each point's weather; a click anywhere on it runs [onPointClick]. */
@Composable
fun RouteCard(plan: ElneNiaPlan, cityMap: Map<String, CityInfo>, onPointClick: () -> Unit) {
    // The whole card, including the point tiles, is one click target.
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).clickable(onClick = onPointClick)) {
        Text(
            "${plan.start.cityName} → ${plan.end.cityName}", Modifier.padding(start = 14.dp, top = 14.dp),
            color = Color(0xFF1E293B), fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        // Shows every point of the plan from plan.allPoints, with weather looked up in cityMap.
        WaypointCard(points = plan.allPoints, cityMap = cityMap)
    }
}

/** A point with the forecast of its city for its date. */
@Composable
fun WeatherPointItem(point: ElneNiaPoint, label: String, cityInfo: CityInfo?) {
    val forecasts = cityInfo?.forecasts
    // Matches the point's date to a forecast day by exact string equality.
    val day = forecasts?.firstOrNull { it.fxDate == point.date }
    // Cases are checked in order. Null forecasts mean the data has not loaded yet, an empty list
    // means there is no data, and a missing day means the date is outside the loaded days. For
    // example, forecasts for 2025-03-01 to 03-07 and a point on 2025-03-10 show "暂无该日预报".
    val weather = when {
        forecasts == null -> "天气加载中…"
        forecasts.isEmpty() -> "暂无天气数据"
        day == null -> "暂无该日预报"
        else -> "${day.textDay} ${day.tempMin}~${day.tempMax}℃"
    }
    // The fixed 128dp width keeps the tiles the same size whatever the text.
    Column(
        modifier = Modifier.width(128.dp).background(Color(0xFFF4F8FC), RoundedCornerShape(10.dp)).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(label, color = Color(0xFF64748B), fontSize = 12.sp)
        Text(point.cityName, color = Color(0xFF1E293B), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(formatDateText(point.date), color = Color(0xFF475569), fontSize = 12.sp)
        Text(weather, color = Color(0xFF1F70BD), fontSize = 13.sp)
    }
}

/** The weather warnings of the plans' cities. */
@Composable
fun WarningList(warnings: List<LocatedWarning>) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(0xFFFFF7ED), RoundedCornerShape(12.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text("天气预警", color = Color(0xFFB45309), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        warnings.forEach {
            // Uses the headline, falls back to the event type's name, and otherwise shows nothing
            // after the colon.
            Text("${it.roleName} ${it.cityName}：${it.alert.headline ?: it.alert.eventType?.name.orEmpty()}", color = Color(0xFF7C2D12), fontSize = 13.sp)
        }
    }
}

/** Title of the plan list. */
@Composable
fun LongRouteHeader() {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text("我的行程", color = Color(0xFF1E293B), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // Only a hint; the tap itself is handled by RouteCard's onPointClick.
        Text("点按行程可删除", color = Color(0xFF64748B), fontSize = 12.sp)
    }
}

/** Fixed advice under the plan list. */
@Composable
fun TravelSuggestions() {
    // A static text card with no parameters.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text("出行建议", color = Color(0xFF1E293B), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text("出发前再看一次沿途各地的天气与预警。", color = Color(0xFF475569), fontSize = 13.sp)
        Text("遇到暴雨、大风等预警，请调整行程或备好雨具。", color = Color(0xFF475569), fontSize = 13.sp)
    }
}
