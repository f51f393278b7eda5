package app.weather.ui

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Logs location lookup responses before forwarding them to the active listener.
 */
internal class LocationLookupCallback(
    private val listener: WeatherApiClient.RequestListener?
) : Callback {
     /**
      * Failures are passed on with code -1. The listener must be non-null, or !! throws.
      */
     override fun onFailure(call: Call, e: IOException) {
        Log.i("http==", "doWeatherLocationGet ERROR===$e")
        listener!!.onError(-1, e)
    }

     /**
      * An HTTP error status goes to onError with that status. A response without a body makes
      * responseStr!! throw after the log line.
      */
     override fun onResponse(call: Call, response: Response) {
        val responseStr = response.body?.string()
        Log.i("http==", "doWeatherLocationGet》〉》response ERROR===$responseStr")
        if (!response.isSuccessful) return listener!!.onError(response.code, null)
        listener!!.onSuccess(responseStr!!)
    }
}
