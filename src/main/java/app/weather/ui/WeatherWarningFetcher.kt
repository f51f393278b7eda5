/*
 * Turns raw request results into WeatherWarningCallback calls: response text is parsed as
 * WeatherWarningBean inside doOnMainThreadIdle, and network failures are logged and reported as
 * errors.
 */
package app.weather.ui

import android.util.Log
import app.weather.json.GsonUtil
import com.p.weather.http.WeatherWarningBean
import com.p.weather.http.doOnMainThreadIdle

class WeatherWarningFetcher(val callback: WeatherWarningCallback) : WeatherApiClient.RequestListener {
    override fun onSuccess(message: String) {
        doOnMainThreadIdle({
            val response = runCatching { GsonUtil.parseObject(message, WeatherWarningBean::class.java) }
            response.onFailure { Log.e("WeatherUtils", "预警数据解析失败", it) }
            // A parse exception and a null parse result both end in onError.
            val data = response.getOrNull()
            if (data != null) {
                callback.onSuccess(data)
            } else {
                callback.onError()
            }
        })
    }

    override fun onError(code: Int, e: Exception?) {
        Log.e("WeatherUtils", "预警接口网络失败，code=$code", e)
        // Called directly, not through doOnMainThreadIdle as onSuccess is.
        callback.onError()
    }
}
