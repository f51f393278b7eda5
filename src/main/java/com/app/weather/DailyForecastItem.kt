/*
 * Draws one column of the seven-day forecast: day label, month-day text, daytime condition text
 * with a matching icon, the high, an 80dp line segment and the low. The caller passes tempBase and
 * tempSpan. The column turns the high and low into fractions of the segment's height, with 0 at
 * the top. Columns that share the same base and span therefore share one vertical scale, and their
 * segments join into one line across the row. The forecast shown is picked by the index passed to
 * invoke from inside a lazy list item.
 */
package com.app.weather

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.p.weather.common.R
import com.p.weather.http.WeatherBeanInfo.Weather7D

import date.DateUtil

/**
 * 七日预报列表中的单个条目。
 */
class DailyForecastItem(
    private val forecasts: List<Weather7D>,
    private val position: Int,
    private val tempSpan: Float,
    private val tempBase: Float,
    private val dailyPoints: List<Any?>,
    private val labels: List<Pair<Int, String>>,
    private val tempPoints: List<Any?>
    ) {
   @Composable
   operator fun invoke(scope: LazyItemScope, index: Int) {
           val f = forecasts[index]
           // The temperature fields are read through toString and toFloatOrNull, so any value that
           // does not parse becomes 0f rather than throwing.
           val high = f.tempMax.toString().toFloatOrNull() ?: 0f
           val low = f.tempMin.toString().toFloatOrNull() ?: 0f
           // 温度在图表高度中的相对位置，0 为顶部
           val dMax =
               if (tempSpan > 0f) 1f - (high - tempBase) / tempSpan else 0.5f
           // Example: with tempBase 10, tempSpan 20 and low 14, dMin = 1 - 4/20 = 0.8, near the
           // bottom. A span of zero or less would divide badly, so both ends are placed at
           // mid-height (0.5).
           val dMin =
               if (tempSpan > 0f) 1f - (low - tempBase) / tempSpan else 0.5f

           Column(
               modifier = Modifier
                   .width(65.dp)
                   .padding(vertical = 0.dp),
                   horizontalAlignment = Alignment.CenterHorizontally,
                   verticalArrangement = Arrangement.spacedBy(5.dp),

                   ) {
               Text(
                   text = DateUtil.getDayLabel(index,f.fxDate),
                   color = Color.Black,
                   fontSize = 15.sp,
                   fontWeight = FontWeight.Normal
               )
               // Drops the first five characters; for a yyyy-MM-dd string this leaves MM-dd. It
               // throws if fxDate is shorter than five characters.
               Text(
                   text = f.fxDate.substring(5),
                   color = Color(0xFF727272),
                   fontSize = 13.sp,
                   fontWeight = FontWeight.Normal
               )
               Text(
                   text = f.textDay,
                   color = Color.Black,
                   fontSize = 15.sp,
                   fontWeight = FontWeight.Normal
               )
               // The first matching branch wins. A text containing 晴 anywhere gets the sun icon
               // even if it also names clouds or rain, and anything unmatched falls back to the
               // sun.
               val icon= when {
                   f.textDay.contains("晴") -> R.mipmap.ic_six_7day_sun
                   f.textDay.contains("阴") -> R.mipmap.ic_six_7day_cloudy
                   f.textDay.contains("多云") -> R.mipmap.ic_six_7day_cloudy
                   f.textDay.contains("雷") -> R.mipmap.ic_six_7day_rain
                   f.textDay.contains("雨") -> R.mipmap.ic_six_7day_rain
                   else -> R.mipmap.ic_six_7day_sun
               }
              // The model is a drawable resource id, which Coil loads like any other source.
              AsyncImage(
                   model = icon,
                   contentDescription = null,
                   modifier = Modifier.size(31.dp)
              )
               Text(
                   text = f.tempMax,
                   color = Color.Black,
                   fontSize = 12.sp,
                   fontWeight = FontWeight.Normal
               )

               Box(
                   modifier = Modifier
                       .fillMaxWidth()
                       .height(80.dp),
                   contentAlignment = Alignment.CenterStart
               ) {
                   // The segment runs from the left edge at the high's height to the right edge at
                   // the low's height.
                   Canvas(modifier = Modifier.fillMaxSize()) {
                       val size = this.size
                       val startY = size.height * dMax
                       val endY = size.height * dMin



                       // Blue Line
                       drawLine(
                           color = Color(0xFF3A7BFF),
                           start = Offset(0f, startY),
                           end = Offset(size.width, endY),
                           strokeWidth = 3.dp.toPx()
                       )

                       //Dot on the line
                       val centerX = size.width / 2
                       // The white dot sits at the segment's midpoint, halfway between the two
                       // heights.
                       val centerY = (startY + endY) / 2
                       drawCircle(
                           color = androidx.compose.ui.graphics.Color.Companion.White,
                           radius = 8.dp.toPx(),
                           center = Offset(centerX, centerY)
                       )

                   }


               }
               Text(
                   text = f.tempMin,
                   color = Color.Black,
                   fontSize = 12.sp,
                   fontWeight = FontWeight.Normal
               )

       }
   }
}
