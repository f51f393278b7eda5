/*
 * Hosts the trip planner and holds the plans, the draft and the weather state per city as Compose
 * state that the content reads and the function objects write. loadPlans runs on each resume and
 * after every save or delete. It reads the stored plans, resets the state of each city and sends
 * one asynchronous city lookup per distinct city name. Each request's callbacks carry the number
 * of the load that made them.
 */
package com.p.elnenia

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import java.net.URLEncoder
import okhttp3.Request
import com.gyf.immersionbar.ImmersionBar
import trip.CityState
import app.elnenia.ui.ForecastCallback
import app.elnenia.ui.ElneNiaDraft
import app.elnenia.ui.ElneNiaPlan
import app.elnenia.ui.WarningsCallback
import app.elnenia.ui.WeatherLoader
import app.weather.ui.CityLookupListener
import app.weather.ui.LocationLookupCallback
import app.weather.ui.WeatherApiClient

class ElneNiaPlanActivity : ComponentActivity() {
    @JvmField
    val plans = mutableStateOf<List<ElneNiaPlan>>(emptyList())
    @JvmField
    val draft = mutableStateOf(ElneNiaDraft())
    /**
     * Keyed by trimmed city name and replaced as a whole on each reload, so cities from an earlier
     * load are dropped.
     */
    @JvmField
    val cityStates = mutableStateOf<Map<String, CityState>>(emptyMap())

    // Incremented on every reload and handed to the weather callbacks
    @JvmField
    var loadGeneration = 0

    fun getDraft(): ElneNiaDraft = draft.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.barParams.statusBarDarkFont = true
        bar.statusBarDarkFont(false, 0.2f)
        bar.init()
        setContent {
            MaterialTheme {
                ElneNiaPlanContent(this)
            }
        }
    }

    /**
     * Reloading here shows the stored plans each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        loadPlans()
    }

    fun loadPlans() {
        plans.value = ElneNiaPlanStore.loadPlans(this)
        // The pre-increment makes the first load pass 1 and each later load a larger number to the
        // callbacks built below.
        val generation = ++loadGeneration
        // Names are trimmed, blanks are dropped and duplicates removed, so " Lyon" and "Lyon" in
        // two plans give one entry and one request.
        val cityNames = plans.value.flatMap { it.allPoints.map { point -> point.cityName.trim() } }
            .filter { it.isNotEmpty() }
            .distinct()
        cityStates.value = cityNames.associateWith { CityState() }
        cityNames.forEach { cityName ->
            val listener = CityLookupListener(
                WeatherLoader(
                    ForecastCallback(this, generation, cityName),
                    WarningsCallback(this, generation, cityName)
                )
            )
            // Looks up the city first; the lookup result is passed on to the listener
            val request = Request.Builder()
                .url(
                    "https://weather-api.example/geo/v2/city/lookup?location=" +
                        URLEncoder.encode(cityName, "UTF-8") + "&key=YOUR_API_KEY"
                )
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .get()
                .build()
            // enqueue returns at once and the response arrives on OkHttp's threads, so loadPlans
            // finishes before any weather is known; the !! throws if the shared client is null.
            WeatherApiClient.instance.httpClient!!.newCall(request).enqueue(LocationLookupCallback(listener))
        }
    }

    companion object {
        /**
         * A static accessor that returns the map currently held by the activity's state.
         */
        @JvmStatic
        fun getCityStates(activity: ElneNiaPlanActivity): Map<String, CityState> = activity.cityStates.value
    }
}
