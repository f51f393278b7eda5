/*
 * Draws one WeatherListItem as a white rounded card with three lines: a small grey date, the blue
 * weather line, and the larger mood text.
 */
package com.app.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.WeatherListItem

/** One mood record: date, the day's weather of its city, and the mood text. */
@Composable
fun WeatherItemCard(item: WeatherListItem) {
    // The order of modifiers matters. The first padding adds space between cards outside the white
    // background, and the 12dp padding after it sits inside the card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Text(item.date, color = Color(0xFF888888), fontSize = 12.sp)
        // The fields are joined by single spaces, so a record saved without weather shows the city
        // name followed by blank spaces.
        Text("${item.cityName} ${item.weather} ${item.temperature}", color = Color(0xFF1F81BE), fontSize = 14.sp)
        Text(item.mood, color = Color(0xFF404040), fontSize = 16.sp)
    }
}
