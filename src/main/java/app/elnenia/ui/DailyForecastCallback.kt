/*
 * Adapts the weather listener to a plain list callback. The callback gets an empty list when the
 * daily data is null or the request fails.
 */
package app.elnenia.ui

import app.weather.ui.BeanInfoListener
import com.p.weather.http.WeatherBeanInfo

/** 天气请求回调 */
class DailyForecastCallback(
    private val callback: (List<WeatherBeanInfo.Weather7D>) -> Unit,
) : BeanInfoListener {
    /** 天气信息回调 */
    override fun onSuccess(info: WeatherBeanInfo) {
        callback(info.daily ?: emptyList())
    }

    /** 天气出错回调 */
    override fun onError() {
        callback(emptyList())
    }
}
