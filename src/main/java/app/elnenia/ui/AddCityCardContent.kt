/*
 * Builds the inner content of an add-stop card in a column scope: a title, a location row, a date
 * field, an optional error line, and cancel and confirm buttons. The location row only calls
 * onSelectCity, so the chosen city comes back in through cityName. The date field hands context,
 * minDate, maxDate and dateState to ShowDatePickerAction, and the displayed date is read from
 * dateState. errorState and dateState are MutableState objects owned by the caller; they are
 * passed to the actions, which receive the state objects rather than their current values. The red
 * border and the error text both depend on one condition: an error is set and no city is chosen.
 */
package app.elnenia.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate

/**
 * 添加城市卡片的内容：地点、时间选择以及取消/确认按钮
 */
@Composable
fun ColumnScope.AddCityCardContent(
    stopKind: StopKind,
    cityName: String?,
    onSelectCity: () -> Unit,
    errorState: MutableState<String?>,
    dateHint: String,
    context: Context,
    minDate: LocalDate,
    maxDate: LocalDate,
    dateState: MutableState<LocalDate>,
    onCancel: () -> Unit,
    onConfirm: (CityStop) -> Unit,
) {
    // heightIn caps the card at 560dp, and verticalScroll lets taller content scroll instead of
    // being clipped. Padding comes after the scroll modifier, so it sits inside the scrolled area
    // and scrolls with the content.
    Column(
        modifier = Modifier
            .heightIn(max = 560.dp)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = "添加" + stopKind.label,
            color = Color(0xFF1E293B),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(
                text = "地点",
                color = Color(0xFF475569),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // 有错误且尚未选择城市时边框标红
            val cityMissing = errorState.value != null && cityName.isNullOrBlank()
            // clickable comes before padding, so the whole 52dp row is the touch target, padding
            // included. The "选择" pill inside has no handler of its own and only decorates the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(Color(0xFFF4F8FC), RoundedCornerShape(10.dp))
                    .border(
                        1.dp,
                        if (cityMissing) Color(0xFFB91C1C) else Color(0xFFD5DFEA),
                        RoundedCornerShape(10.dp),
                    )
                    .clickable(onClick = onSelectCity)
                    .padding(start = 14.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name whatever width the fixed 58dp pill leaves, and a long
                // name is cut to one line with an ellipsis. A null name shows the grey
                // placeholder. A blank but non-null name is drawn as is in the dark colour,
                // although cityMissing still treats it as missing.
                Text(
                    text = cityName ?: "请从城市列表选择地点",
                    modifier = Modifier.weight(1f),
                    color = if (cityName == null) Color(0xFF94A3B8) else Color(0xFF1E293B),
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Box(
                    modifier = Modifier
                        .size(58.dp, 36.dp)
                        .background(Color(0xFF1F70BD), RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "选择",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(
                text = "时间",
                color = Color(0xFF475569),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // A new ShowDatePickerAction is built on every recomposition. It receives dateState,
            // which the Text below reads, so any write to that state recomposes the shown date.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color(0xFFF4F8FC), RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0xFFD5DFEA), RoundedCornerShape(8.dp))
                    .clickable(onClick = ShowDatePickerAction(context, minDate, maxDate, dateState))
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // LocalDate.toString yields the ISO year-month-day form, and formatDateText
                // receives that string.
                Text(
                    text = formatDateText(dateState.value.toString()),
                    color = Color(0xFF1E293B),
                    fontSize = 15.sp,
                )
            }
            Text(
                text = dateHint,
                color = Color(0xFF64748B),
                fontSize = 11.sp,
            )
        }
        // This is the same test as cityMissing. Choosing a city hides the message even though
        // errorState still holds it. The elvis fallback only satisfies nullability, because the
        // check has already excluded null.
        if (errorState.value != null && cityName.isNullOrBlank()) {
            Text(
                text = errorState.value ?: "",
                color = Color(0xFFB91C1C),
                fontSize = 12.sp,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = onCancel, content = CardButtonContents.cancel)
            Spacer(Modifier.width(8.dp))
            // The action is rebuilt only when a key changes. It receives the MutableState objects,
            // not their values, so picking a new date does not rebuild it. cityName is passed as a
            // plain value, so a new city does rebuild it.
            val onConfirmClick = remember(cityName, errorState, onConfirm, dateState) {
                ConfirmAddCityAction(cityName, onConfirm, errorState, dateState)
            }
            Button(
                onClick = onConfirmClick,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1F70BD)),
                content = CardButtonContents.confirm,
            )
        }
    }
}
