package app.weather.ui

import com.p.weather.http.WeatherBeanInfo

/**
 * This has the same shape as BeanInfoListener, but the two types are not interchangeable.
 */
interface BeanInfoCallback {

    fun onSuccess(bean: WeatherBeanInfo)
    fun onError()

}

/** Called as BeanInfoCallback(listener), it is the request listener that parses the answer for it. */
fun BeanInfoCallback(callback: BeanInfoListener) = ForecastResponseCallback(callback)

typealias ForecastCallback = ForecastResponseCallback

/** WeatherInfoCallback is BeanInfoListener under another name; WeatherInfoCallback(listener) parses for it. */
typealias WeatherInfoCallback = BeanInfoListener

fun WeatherInfoCallback(callback: BeanInfoListener) = ForecastResponseCallback(callback)
