/*
 * Renders one entry of the hourly forecast list. It reads the hour from fxTime, maps the condition
 * text to an icon and parses the temperature, then hands everything to showHourlyItem. The entry
 * is flagged as first when it is at index 0 of hourlyItems.
 */
package com.app.weather

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.p.weather.common.R
import com.p.weather.http.Hourly

/**
 * 逐小时预报列表中的单个条目。
 */
class HourlyForecastItem(private val hourlyForecasts: List<Hourly>,private val hourlyItems: List<Hourly>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            val h = hourlyForecasts[index]
            // Characters 11–13 of an ISO-style time such as "...T13:00..." hold the hour. A short
            // or non-numeric string falls back to 0.
            val hour = try {
                h.fxTime.substring(11, 13).toInt()
            } catch (e: Exception) {
                0
            }
            val text=h.text
            // A temperature that does not parse as an integer is shown as 0.
            val temp = h.temp.toIntOrNull() ?: 0
            val icon = when {
                text.contains("晴") -> R.mipmap.ic_six_7day_sun
                text.contains("阴") -> R.mipmap.ic_six_7day_cloudy
                text.contains("多云") -> R.mipmap.ic_six_7day_cloudy
                text.contains("雷") -> R.mipmap.ic_six_7day_rain
                text.contains("雨") -> R.mipmap.ic_six_7day_rain
                else -> R.mipmap.ic_six_7day_sun
            }
            // indexOf compares by equality, so the first-entry flag depends on hourlyItems, not on
            // the position in hourlyForecasts.
            showHourlyItem(
                "${hour}时",
                text,
                temp,
                icon,
                hourlyItems.indexOf(h) == 0
            )
    }


}
