/*
 * Builds the Jetpack Compose sections of a weather screen: a multi-day forecast card with list and
 * chart tabs, a grid of life-advice cards, an hourly strip and a row of current details.
 * showForecastTabs keeps only which tab is shown; the caller owns the selected day and passes it
 * down as selectedPosition, while row taps go back up through onForecastSelect. The list view and
 * the chart view each read at most the first 15 entries and shorten dates with String.formatDate.
 * showLifeAdvice and showWeatherDetails fill gaps in a nullable day record with fixed defaults
 * before handing text to the small card composables showLifeIndexCard and showDetailItem.
 */
package com.app.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.p.weather.common.R
import com.p.weather.http.HourlyWeatherBean
import com.p.weather.http.WeatherBeanInfo
import date.DateUtil
import app.travel.TravelViewModel

/**
 * Draws one tappable row per forecast day, with the day label, short date, weather icon, weather
 * text and high/low, tinting the row whose index equals selectedIndex. It draws nothing for an
 * empty list, and a tap reports the row index together with that day's record.
 */
@Composable
fun show7DayForecast(
    weather7DList: List<WeatherBeanInfo.Weather7D>,
    selectedIndex: Int,
    onForecastSelected: (Int, WeatherBeanInfo.Weather7D) -> Unit,
) {
    // 检查空列表情况
    if (weather7DList.isEmpty()) return

    // Caps the list at 15 rows; a shorter list is shown whole.
    val recent15DaysList = weather7DList.take(15)

    // 获取温度范围
    val allTemps = mutableListOf<Int>()
    recent15DaysList.forEach { forecast ->
        allTemps.addAll(listOf(
            forecast.tempMax.toIntOrNull() ?: 0,
            forecast.tempMin.toIntOrNull() ?: 0
        ))
    }

    val minTemp = allTemps.minOrNull() ?: 0
    val maxTemp = allTemps.maxOrNull() ?: 0
    val tempRange = (maxTemp - minTemp).toFloat().coerceAtLeast(1f)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The index used for the highlight, the day label and the callback is the position
            // within the first 15 entries, which is also its position in weather7DList.
            recent15DaysList.forEachIndexed { index, forecast ->
                val dayMinTemp = forecast.tempMin.toIntOrNull() ?: 0
                val dayMaxTemp = forecast.tempMax.toIntOrNull() ?: 0

                val startOffset = ((dayMinTemp - minTemp) / tempRange).coerceIn(0f, 1f)

                val endOffset = ((dayMaxTemp - minTemp) / tempRange).coerceIn(0f, 1f)

                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // The click target is the whole row width, so a tap anywhere on the row
                    // selects that day.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (index == selectedIndex) Color(0xFFF8FBFC) else Color.Transparent)
                            .clickable { onForecastSelected(index, forecast) }
                    ) {

                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Row(
                                horizontalArrangement = Arrangement.spacedBy(3.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only the first row gets the fixed label; every other row takes
                                // its label from DateUtil.getDayLabel, using the row index and the
                                // raw fxDate.
                                val dayText = if (index == 0) "今天" else DateUtil.getDayLabel(index, forecast.fxDate)
                                Text(
                                    text = (dayText),
                                    color = Color.Black,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                // A three-part dash-separated fxDate is shown as its month and day
                                // parts; any other format is shown unchanged.
                                Text(
                                    text = (forecast.fxDate.formatDate()),
                                    color = Color(0xFF636161),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.width(17.dp))

                                // The weight makes this icon-and-text block take the space left
                                // between the date and the high/low text, and the inner weighted
                                // Box centres the weather text within it.
                                Row(
                                    modifier = Modifier.weight(1f),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    val textDay = forecast.textDay
                                    // Branches are tested in order and the first match wins, so
                                    // text containing both 晴 and 雨 gets the sun icon; 雷 and 雨
                                    // share the rain icon, and unmatched text falls back to the
                                    // sun icon.
                                    val weatherIcon = when {
                                        textDay.contains("晴") -> R.mipmap.ic_six_7day_sun
                                        textDay.contains("阴") || textDay.contains("多云") -> R.mipmap.ic_six_7day_cloudy
                                        textDay.contains("雷") -> R.mipmap.ic_six_7day_rain
                                        textDay.contains("雨") -> R.mipmap.ic_six_7day_rain
                                        else -> R.mipmap.ic_six_7day_sun
                                    }
                                    AsyncImage(
                                        model = weatherIcon,
                                        contentDescription = null,
                                        modifier = Modifier.size(27.dp)
                                    )

                                    Box(
                                        modifier = Modifier.weight(1f),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = forecast.textDay,
                                            color = Color.Black,
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                }

                                // Shows the raw tempMax and tempMin strings, so a value that
                                // cannot be parsed still appears as given.
                                Text(
                                    text = "${forecast.tempMax}°/${forecast.tempMin}°",
                                    color = Color.Black,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )

                            }
                        }
                    }
                    //分割线
                    if (index < recent15DaysList.size - 1) {
                        // Drawn only after rows that are not the last, so dividers sit between
                        // rows and never trail the list.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(vertical = 13.dp),
                            thickness = 1.dp,
                            color = Color(0xFFF1F1FF)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the chart tab as a horizontal strip of day columns where the vertical gap above the high
 * and between high and low follows each day's temperatures relative to the range across all shown
 * days. The strip is empty for an empty list, and no column has a click handler, so
 * onForecastSelected is never called from here.
 */
@Composable
fun showTemperatureRow(
    weather7DList: List<WeatherBeanInfo.Weather7D>,
    selectedPosition: Int,
    onForecastSelected: (WeatherBeanInfo.Weather7D) -> Unit
) {
    if (weather7DList.isEmpty()) return

    // At most 15 columns are shown; maxTemps and minTemps are built from this same capped list, so
    // their positions match its entries.
    val recent15DaysList = weather7DList.take(15)

    // 计算温度范围，使用浮点数
    val maxTemps = recent15DaysList.map { it.tempMax.toString().toFloatOrNull() ?: 0f }
    // Each value is turned into text and parsed as a float; anything unparsable counts as 0, which
    // pulls minTemp down to 0 when it is below every real value.
    val minTemps = recent15DaysList.map { it.tempMin.toString().toFloatOrNull() ?: 0f }
    val maxTemp = maxTemps.maxOrNull() ?: 0f
    val minTemp = minTemps.minOrNull() ?: 0f
    // Example: highs 30 and 28 with lows 20 and 18 give maxTemp 30, minTemp 18 and a range of 12.
    val tempRange = maxTemp - minTemp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
            .padding(vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // The index is looked up with indexOf in the full list, which returns the first equal
            // entry, and it is used both for the highlight test and to read maxTemps and minTemps.
            items(recent15DaysList) { forecast ->
                val index = weather7DList.indexOf(forecast)
                val isSelected = index == selectedPosition
                // 高低温在温度区间内的相对位置
                val highOffset = if (tempRange > 0f) (maxTemps[index] - minTemp) / tempRange else 0f
                // With a zero range, as when every high and low is equal, both offsets are 0 and
                // every column looks the same.
                val lowOffset = if (tempRange > 0f) (minTemps[index] - minTemp) / tempRange else 0f

                Column(
                    modifier = Modifier
                        .width(50.dp)
                        .background(
                            if (isSelected) Color.White else Color.Transparent,
                            RoundedCornerShape(9.dp)
                        )
                        .padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = forecast.fxDate.formatDate(),
                        fontSize = 12.sp
                    )
                    // The top gap is 40dp scaled by how far the high sits below the overall
                    // maximum: with the numbers above, a high of 30 gives offset 1 and a 0dp gap,
                    // and a high of 28 gives about 0.83 and a gap of about 6.7dp.
                    Spacer(modifier = Modifier.height((40 * (1f - highOffset)).dp))
                    Text(
                        text = "${forecast.tempMax}°",
                        fontSize = 13.sp
                    )
                    // The gap between the two labels is 40dp times the high-to-low spread: a high
                    // offset of 1 and a low offset of about 0.17 give about 33dp. With a zero
                    // range both offsets are 0, so the top gap is the full 40dp and this gap is
                    // 0dp.
                    Spacer(modifier = Modifier.height((40 * (highOffset - lowOffset)).dp))
                    Text(
                        text = "${forecast.tempMin}°",
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws the titled forecast card with a two-button switch between the list view and the chart
 * view, and shows the view for the chosen tab below it. The selected day is not stored here, so
 * the caller has to feed the reported index back in as selectedPosition for the highlight to move.
 */
@Composable
fun showForecastTabs(
    weather7DList: List<WeatherBeanInfo.Weather7D>,
    selectedPosition: Int = 0,
    onForecastSelect: (Int) -> Unit = {},
    title: String = "15日天气",
) {
    val tabNames = listOf("列表", "折线")
    // Remembered per composition, with 0 for the list and 1 for the chart; it starts on the list
    // each time this card enters the composition.
    var tabType by remember { mutableStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .shadow(3.dp, RoundedCornerShape(10.dp))
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(vertical = 12.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = title,
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier.background(Color(0xFFF8F8F8), RoundedCornerShape(99.dp))
            ) {
                tabNames.forEachIndexed { index, tabName ->
                    val isSelected = tabType == index

                    Box(
                        modifier = Modifier
                            .width(40.dp)
                            .clip(RoundedCornerShape(99.dp))
                            .background(if (isSelected) Color(0xFF37C5CF) else Color.Transparent)
                            .clickable {
                                // The chosen tab is written first so the card redraws in that
                                // mode, and a tap on the chart button reports selectedPosition
                                // even when the chart is already showing.
                                tabType = index
                                // 切换到折线时回传当前选中位置
                                if (index == 1) {
                                    onForecastSelect(selectedPosition)
                                }
                            }
                            .padding(vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tabName,
                            color = if (isSelected) Color.White else Color(0xFF333333),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                }
            }

        }

        // Only the two tab values are handled, and tabType is only ever set to an index of
        // tabNames.
        when (tabType) {
            // Only the row index is passed on; the day record supplied by show7DayForecast is
            // dropped.
            0 -> show7DayForecast(
                weather7DList = weather7DList,
                selectedIndex = selectedPosition,
                onForecastSelected = { index, _ -> onForecastSelect(index) }
            )

            // The chart view is given a callback that does nothing, so in this mode the selection
            // changes only when the caller passes a new selectedPosition.
            1 -> showTemperatureRow(
                weather7DList = weather7DList,
                selectedPosition = selectedPosition,
                onForecastSelected = {}
            )
        }
    }
}

/**
 * Draws a small bordered white card with a tinted icon, a grey title and a bold description,
 * stacked and centred. The caller's modifier comes first, so size and weight set by the caller
 * apply before this card's own background, border and padding.
 */
@Composable
fun showLifeIndexCard(
    title: String,
    description: String,
    iconResId: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(9.dp)
            )
            .border(1.dp, Color(0xFFE8EAE9), RoundedCornerShape(9.dp))
            .padding(vertical = 7.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            modifier = Modifier.size(26.dp),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the resource id, and the tint colours the whole icon one teal colour,
            // whatever its own colours are.
            AsyncImage(
                model = iconResId,
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color(0xFF2EBBC2))
            )
        }

        // Both texts are limited to one line, so a long title or description is cut off instead of
        // making the card taller.
        Text(
            text = title,
            color = Color(0xFF879199),
            fontSize = 7.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )

        Text(
            text = description,
            color = Color(0xFF102A35),
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )

    }
}

/**
 * Builds six advice cards from day, or from fallbackDay when day is null, and lays them out in
 * rows of six. Dressing, car-wash, exercise and traffic texts come from TravelViewModel; the UV
 * level and the travel advice are worked out here.
 */
@Composable
fun showLifeAdvice(
    day: WeatherBeanInfo.Weather7D?,
    fallbackDay: WeatherBeanInfo.Weather7D?,
    air: WeatherBeanInfo.Airbean?,
    travelViewModel: TravelViewModel,
    title: String = "生活建议",
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .shadow(3.dp, RoundedCornerShape(10.dp))
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {

        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp, bottom = 15.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The given day is preferred and fallbackDay is the fallback. When both are null, every
        // field below uses the fixed default shown.
        val data = day ?: fallbackDay
        // These defaults apply only when both day records are null; a present record supplies its
        // own tempMax, tempMin, humidity, textDay, uvIndex and precip values.
        val tempMax = data?.tempMax ?: "26"
        val tempMin = data?.tempMin ?: "15"
        val humidity = data?.humidity ?: "50"
        val weather = data?.textDay ?: "晴"
        val uv = data?.uvIndex ?: "5"
        val precip = data?.precip ?: ""
        // Holds the same textDay as weather, but with no data the car-wash index gets an empty
        // text while the exercise, traffic and travel results get the default 晴.
        val weatherText = data?.textDay ?: ""

        // Declared inside the composable, so it is only usable in this function and just carries
        // the values each card needs.
        data class LifeIndexItem(val title: String, val description: String, val icon: Int, val backgroundColor: Color)

        val lifeIndices = mutableListOf<LifeIndexItem>()
        lifeIndices.add(LifeIndexItem("穿衣", travelViewModel.getDressingIndex(tempMax, tempMin), R.mipmap.ic_ling_main_2_1, Color(0xFFEFD274)))
        lifeIndices.add(LifeIndexItem("洗车", travelViewModel.getCarWashIndex(weatherText, precip), R.mipmap.ic_xczs, Color(0xFFD4B8FF)))
        lifeIndices.add(LifeIndexItem("运动", travelViewModel.getComfortIndex(tempMax, tempMin, weather, humidity), R.mipmap.ic_ydzs, Color(0xFFD4B8FF)))


        // A non-numeric uvIndex gives null and the label 较弱; otherwise the first threshold the
        // number does not exceed picks the label, so 6 gives 强 and 11 gives 极强. The same
        // thresholds are used in showWeatherDetails.
        val uvValue = uv.toIntOrNull()
        val uvLevel = if (uvValue != null) {
            when {
                uvValue <= 2 -> "最弱"
                uvValue <= 5 -> "中等"
                uvValue <= 7 -> "强"
                uvValue <= 10 -> "很强"
                else -> "极强"
            }
        } else "较弱"
        lifeIndices.add(LifeIndexItem("紫外线", uvLevel, R.mipmap.ic_ling_main_2_6, Color(0xFFF9CBA0)))

        lifeIndices.add(LifeIndexItem("交通", travelViewModel.getTravelAdvice(weather), R.mipmap.ic_ling_main_2_4, Color(0xFFF9CA6D)))

        // A decimal high is cut to whole degrees; an empty or unparsable one counts as the
        // default 26.
        val tempNum = tempMax.toDoubleOrNull()?.toInt() ?: 26

        // Rain or snow is tested first, so rainy weather gives 不宜出游 even in mild temperatures;
        // otherwise a high of 36.5 is cut to 36 and, being above 35, gives 谨慎出游.
        val travel = when {
            weather.contains("雨") || weather.contains("雪") -> "不宜出游"
            tempNum > 35 || tempNum < 0 -> "谨慎出游"
            else -> "适宜出游"
        }
        lifeIndices.add(LifeIndexItem("旅游", travel, R.mipmap.ic_ling_main_2_2, Color(0xFF6AD4F0)))

        // Exactly six cards are added above, so they fill one row.
        val itemsPerRow = 6
        // chunked gives rows of up to six cards, with only the last row possibly shorter.
        val rows = lifeIndices.chunked(itemsPerRow)

        Column(
        ) {
            rows.forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (rowIndex < rows.size - 1) 16.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    rowItems.forEach { item ->
                        showLifeIndexCard(
                            title = item.title,
                            description = item.description,
                            iconResId = item.icon,
                            backgroundColor = item.backgroundColor,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    // Pads a short row with weighted spacers so its cards keep the same width as
                    // cards in a full row.
                    repeat(itemsPerRow - rowItems.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Draws one hourly column showing a time label, an icon and a whole-degree temperature, tinted
 * when isCurrentHour is true. painterResource needs iconResId to name a drawable or mipmap
 * resource that it can load.
 */
@Composable
fun showHourlyItem(
    time: String,
    weatherText: String,
    temperature: Int,
    iconResId: Int,
    isCurrentHour: Boolean = false
) {
    val backgroundColor = if (isCurrentHour) Color(0xFFF8FBFC) else Color.Transparent

    Column(
        modifier = Modifier
            .width(50.dp)
            .background(backgroundColor, RoundedCornerShape(9.dp))
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = time,
            color = Color(0xFF292E38),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )

        Image(
            painter = painterResource(id = iconResId),
            contentDescription = weatherText,
            modifier = Modifier.size(27.dp)
        )

        Text(
            text = "$temperature°",
            color = Color(0xFF1F242E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )

    }
}

/**
 * Draws the hourly card with a title and a horizontally scrolling row for up to the first 24
 * hourly entries. When hourly is null or has no entries, the card shows only the title.
 */
@Composable
fun showHourlyForecast(
    hourly: HourlyWeatherBean?,
    title: String = "逐小时天气"
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .shadow(3.dp, RoundedCornerShape(10.dp))
            .background(Color.White, RoundedCornerShape(10.dp))
    ) {

        Text(
            text = title,
            modifier = Modifier.padding(start = 10.dp, top = 5.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // A null bean, or a null hourly list inside it, is treated as empty.
        val hourlyList = hourly?.hourly ?: listOf()
        // Column is inline, so this return leaves the whole composable after the title has already
        // been drawn.
        if (hourlyList.isEmpty()) return

        // The first 24 entries are shown, or all of them when fewer are present.
        val recent24HoursList = hourlyList.take(24)

        LazyRow(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            itemsIndexed(recent24HoursList) { index, hourlyForecast ->

                val timeLabel = hourlyForecast.fxTime?.let { timeString ->
                    when {
                        timeString.contains("T") -> {
                            val timePart = timeString.split("T")[1]
                            val parts = timePart.split(":")
                            if (parts.size >= 2) "${parts[0]}:${parts[1]}" else timeString
                        }

                        timeString.contains(" ") -> {
                            val timePart = timeString.split(" ")[1]
                            val parts = timePart.split(":")
                            if (parts.size >= 2) "${parts[0]}:${parts[1]}" else timeString
                        }

                        else -> timeString
                    }
                } ?: "时间"
                HourlyForecastItem(recent24HoursList, recent24HoursList)(this, index)
            }
        }
    }
}

/**
 * Draws a translucent white panel with only its bottom corners rounded, holding four evenly
 * weighted items for humidity, wind speed, pressure and UV level. When curWeather is null, fixed
 * defaults are shown in its place.
 */
@Composable
fun showWeatherDetails(
    curWeather: WeatherBeanInfo.Weather7D?,
    title: String = "天气详情",
) {
    // With no data this default maps to the 中等 label below.
    val uv = curWeather?.uvIndex ?: "5"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .background(Color(0xCCFFFFFF), RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {

                // Each value is shown with its unit added, so a humidity of 60 reads as 60%.
                val humidity = curWeather?.humidity ?: "0"
                showDetailItem(
                    iconResId = R.mipmap.ic_feng_main_2_3,
                    value = "$humidity%",
                    label = "湿度",
                    modifier = Modifier.weight(1f)
                )

                // Missing wind and pressure values fall back to 25 km/h and 1000 hPa.
                val windSpeed = curWeather?.windSpeedDay ?: "25"
                showDetailItem(
                    iconResId = R.mipmap.ic_feng_main_2_1,
                    value = "${windSpeed}km/h",
                    label = "风速",
                    modifier = Modifier.weight(1f)
                )

                val pressure = curWeather?.pressure ?: "1000"
                showDetailItem(
                    iconResId = R.mipmap.ic_feng_main_2_2,
                    value = "${pressure}hPa",
                    label = "气压",
                    modifier = Modifier.weight(1f)
                )

                // Uses the same thresholds as showLifeAdvice: a number up to 2 gives 最弱 and 8
                // gives 很强, while a non-numeric value gives 较弱.
                val uvNum = uv.toIntOrNull()
                val uvText = if (uvNum != null) {
                    when {
                        uvNum <= 2 -> "最弱"
                        uvNum <= 5 -> "中等"
                        uvNum <= 7 -> "强"
                        uvNum <= 10 -> "很强"
                        else -> "极强"
                    }
                } else "较弱"

                showDetailItem(
                    iconResId = R.mipmap.ziwaixian_icon,
                    value = uvText,
                    label = "紫外线",
                    modifier = Modifier.weight(1f)
                )

            }
        }

    }
}

/**
 * Draws an icon next to a small grey value placed above a larger dark label, with the caller's
 * modifier applied before the vertical padding.
 */
@Composable
fun showDetailItem(
    iconResId: Int,
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        AsyncImage(
            model = iconResId,
            contentDescription = null,
            modifier = Modifier.size(25.dp)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {

            // The value is drawn smaller and lighter than the label beneath it.
            Text(
                text = value,
                color = Color(0xFF8C8F94),
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium
            )

            Text(
                text = label,
                color = Color(0xFF121417),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )

        }

    }
}

/**
 * Turns a three-part dash-separated string into its second and third parts joined by a slash, so a
 * year-month-day value becomes month/day. Any string with a different number of parts, including
 * one with no dash, comes back unchanged.
 */
fun String.formatDate(): String {
    return try {
        val parts = split("-")
        if (parts.size == 3) {
            "${parts[1]}/${parts[2]}"
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }
}
