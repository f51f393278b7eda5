package app.weather.ui

/**
 * This has the same shape as BeanInfoListener and is that listener under another name. Called as
 * BeanInfoCallback(listener), it is the request listener that parses the answer for it.
 */
typealias BeanInfoCallback = BeanInfoListener

fun BeanInfoCallback(callback: BeanInfoListener) = ForecastResponseCallback(callback)

typealias ForecastCallback = ForecastResponseCallback

/** WeatherInfoCallback is BeanInfoListener too; WeatherInfoCallback(listener) parses for it. */
typealias WeatherInfoCallback = BeanInfoListener

fun WeatherInfoCallback(callback: BeanInfoListener) = ForecastResponseCallback(callback)
