/*
 * Shows the current city's weather from TravelViewModel and lets the user add a mood text as a
 * record that stores that weather. The records are read once from MoodRecordStore on first
 * composition and kept in remembered state. Each add builds a new list, assigns it so the screen
 * recomposes, and writes the whole list back. The weather and temperature texts stay empty until
 * the view model's forecast value arrives.
 */
package com.app.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.travel.TravelViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.WeatherListItem

/**
 * 心情记录列表: a mood text is added as a record with today's weather of the current city; the
 * records are listed newest first (LazyListBuilder).
 */
@Composable
fun MoodListScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    val travelViewModel: TravelViewModel = viewModel()
    val cityName by travelViewModel.cityNameState.collectAsState()
    val today by travelViewModel.weather7DState.collectAsState()
    // Keyed on Unit, so the load starts once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) { travelViewModel.loadData() }
    // remember keeps this list across recompositions, so storage is read only once; after that the
    // list changes only through the add button.
    var records by remember { mutableStateOf(MoodRecordStore.loadRecords(context)) }
    var mood by remember { mutableStateOf("") }
    val weather = today?.textDay ?: ""
    // Example: tempMin 3 and tempMax 12 give "3~12°". With no forecast both texts are empty, and a
    // record added then stores them empty.
    val temperature = today?.let { "${it.tempMin}~${it.tempMax}°" } ?: ""

    Column(Modifier.fillMaxSize().background(Color(0xFFF1F5F9)).statusBarsPadding().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("心情记录", Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = onClose) { Text("关闭") }
        }
        Text("$cityName $weather $temperature", color = Color(0xFF1F81BE))
        OutlinedTextField(value = mood, onValueChange = { mood = it }, modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("今天的心情") })
        Button(onClick = {
            if (mood.isNotBlank()) {
                // The date is kept only to the minute, so two records added in the same minute
                // show the same date text.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
                // The plus operator returns a new list with the item at the end, so stored order
                // stays oldest first. Assigning that new list is what triggers recomposition. The
                // weather saved is whatever the flows held at the moment of the click.
                records = records + WeatherListItem(date, cityName, weather, temperature, mood.trim())
                // Writes the whole list each time and replaces the stored copy.
                MoodRecordStore.saveRecords(context, records)
                mood = ""
            }
        }) { Text("添加") }
        LazyColumn(content = LazyListBuilder(records))
    }
}
