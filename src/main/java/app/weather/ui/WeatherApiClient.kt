package app.weather.ui

import android.util.Log
import interceptor.HttpLoggingInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Shared OkHttp client wrapper for weather API requests.
 */
class WeatherApiClient {
    interface RequestListener {
        fun onSuccess(result: String)
        fun onError(code: Int, e: Exception?)
    }

    var client: t9.w_2?

    init {
        val builder = t9.w_2.a_2()
        val unit = TimeUnit.SECONDS
        // Both builder timeouts are set to 120 seconds.
        builder.r = u9.b_2.c("timeout", 120L, unit)
        builder.s = u9.b_2.c("timeout", 120L, unit)
        builder.c.add(HttpLoggingInterceptor("http==="))
        client = t9.w_2(builder)
    }

    /**
     * With url "now" and cityName "x", the request goes to ".../now?location=x&key=YOUR_API_KEY".
     * A null argument appears as the text "null".
     */
    fun requestWeather(url: String?, cityName: String?, listener: RequestListener?) {
        val parm = "&key=YOUR_API_KEY"
        val completeUrl = "https://weather-api.example/$url?location=$cityName$parm"
        val request = t9.y_2.a_2()
            .h(completeUrl)
            .a("Connection", "Keep-Alive")
            .a("Content-Type", "application/json; charset=utf-8")
            .d()
            .b()
        (client!!.a(request) as x9.e_2).g(LoggingCallback(listener))
    }

    /**
     * Unlike TextCallback, here a null listener or a missing body makes the !! calls throw inside
     * the callback.
     */
    class LoggingCallback(private val listener: RequestListener?) : t9.e_2 {
        override fun onFailure(call: t9.d_2, e: IOException) {
            Log.i("http==", "IOException===$e")
            listener!!.onError(-1, e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: t9.d_2, response: t9.z_2) {
            val body = response.o
            val responseStr = body?.i()
            Log.i("http==", "onResponse===$responseStr")
            listener!!.onSuccess(responseStr!!)
        }
    }

    companion object {
        /**
         * One shared instance is created when the class is first initialized.
         */
        @JvmField
        var instance: WeatherApiClient? = WeatherApiClient()
    }
}
