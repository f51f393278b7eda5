package model

/**
 * One mood record: when it was written, the current city's weather of that day, and the mood text.
 */
data class WeatherListItem(
    val date: String,
    val cityName: String,
    val weather: String,
    val temperature: String,
    val mood: String
)
