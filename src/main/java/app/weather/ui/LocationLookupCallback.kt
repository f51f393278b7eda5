package app.weather.ui

import android.util.Log
import java.io.IOException

/**
 * Logs location lookup responses before forwarding them to the active listener.
 */
internal class LocationLookupCallback(
    private val listener: WeatherApiClient.RequestListener?
) : t9.e_2 {
     /**
      * Failures are passed on with code -1. The listener must be non-null, or !! throws.
      */
     override fun onFailure(call: t9.d_2, e: IOException) {
        Log.i("http==", "doWeatherLocationGet ERROR===$e")
        listener!!.onError(-1, e)
    }

     /**
      * A response without a body makes responseStr!! throw after the log line.
      */
     override fun onResponse(call: t9.d_2, response: t9.z_2) {
        val responseStr = response.o?.i()
        Log.i("http==", "doWeatherLocationGet》〉》response ERROR===$responseStr")
        listener!!.onSuccess(responseStr!!)
    }
}
