package app.weather.ui

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Simple OkHttp callback that forwards raw response text via [WeatherApiClient.RequestListener].
 */
class TextCallback(private val listener: WeatherApiClient.RequestListener) : Callback {
    /**
     * Transport failures reach the listener with code -1, not an HTTP status.
     */
    override fun onFailure(call: Call, e: IOException) {
        listener.onError(-1, e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        // An HTTP error status goes to onError with that status. A missing body is forwarded as
        // an empty string, not as an error.
        if (!response.isSuccessful) return listener.onError(response.code, null)
        listener.onSuccess(body?.string() ?: "")
    }
}

typealias HttpCallbackAdapter = TextCallback
