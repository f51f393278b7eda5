package app.weather.ui

import java.io.IOException

/**
 * Simple OkHttp callback that forwards raw response text via [WeatherApiClient.RequestListener].
 */
class TextCallback(private val listener: WeatherApiClient.RequestListener) : t9.e_2 {
    /**
     * Transport failures reach the listener with code -1, not an HTTP status.
     */
    override fun onFailure(call: t9.d_2, e: IOException) {
        listener.onError(-1, e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: t9.d_2, response: t9.z_2) {
        val body = response.o
        // A missing body is forwarded as an empty string, not as an error.
        listener.onSuccess(body?.i() ?: "")
    }
}
