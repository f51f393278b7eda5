/*
 * Holds an OkHttp client that each instance builds once, with 120-second connect and read timeouts
 * and two interceptors. requestWeather, which request and fetch both call, builds a GET request
 * from interfaceType and location and enqueues it. The response goes to a LoggingCallback, which
 * logs the body and hands the body text or the status code to the RequestListener on OkHttp's
 * callback thread. The shared instance in the companion is created when the class loads.
 */
package app.weather.ui

import android.util.Log
import interceptor.HttpLoggingInterceptor
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Shared OkHttp client wrapper for weather API requests.
 */
class WeatherApiClient {
    interface RequestListener {
        fun onSuccess(result: String)
        fun onError(code: Int, e: Exception?)
    }

    /**
     * requestWeather dereferences client with !!, so setting it to null makes later requests
     * throw.
     */
    var client: OkHttpClient?
    val httpClient get() = client
    val okHttpClient get() = client

    init {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(120L, unit)
        builder.readTimeout(120L, unit)
        // Every request goes to the API base named by the System property weather.api.base.
        builder.addInterceptor { chain ->
            val base = System.getProperty("weather.api.base", "https://weather-api.example/").toHttpUrl()
            // Path and query are kept, and only the scheme, host and port come from the property,
            // which is read on every request.
            val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        builder.addInterceptor(HttpLoggingInterceptor("http==="))
        client = builder.build()
    }

    fun request(interfaceType: String?, location: String?, listener: RequestListener?) = requestWeather(interfaceType, location, listener)
    fun fetch(interfaceType: String?, location: String?, callback: RequestListener?) = requestWeather(interfaceType, location, callback)

    /**
     * With interfaceType "now" and location "x", the request goes to ".../now?location=x&key=YOUR_API_KEY".
     * A null argument appears as the text "null".
     */
    fun requestWeather(interfaceType: String?, location: String?, listener: RequestListener?) {
        val completeUrl = "https://weather-api.example/$interfaceType?location=$location&key=YOUR_API_KEY"
        val request = Request.Builder()
            .url(completeUrl)
            .addHeader("Connection", "Keep-Alive")
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .get()
            .build()
        // enqueue returns at once, and the listener is called later on a background thread, not on
        // the caller's thread.
        client!!.newCall(request).enqueue(LoggingCallback(listener))
    }

    class LoggingCallback(private val listener: RequestListener?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Log.i("http==", "IOException===$e")
            // A null listener throws NullPointerException here, both on failure and on response.
            listener!!.onError(-1, e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val body = response.body
            val responseStr = body?.string()
            Log.i("http==", "onResponse===$responseStr")
            // An HTTP error status goes to onError with that status, not its page to onSuccess.
            if (!response.isSuccessful) return listener!!.onError(response.code, null)
            // A successful response with no body throws on responseStr!! after the log line.
            listener!!.onSuccess(responseStr!!)
        }
    }

    companion object {
        @JvmField
        var instance: WeatherApiClient = WeatherApiClient()
    }
}
