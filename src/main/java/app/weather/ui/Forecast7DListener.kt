package app.weather.ui

import com.p.weather.http.WeatherBeanInfo

/** A BeanInfoListener that takes only the first day of the forecast; no day is an error. */
interface Forecast7DListener : BeanInfoListener {
    fun onSuccess(weather7: WeatherBeanInfo.Weather7D)

    override fun onSuccess(bean: WeatherBeanInfo) {
        bean.daily?.firstOrNull()?.let { onSuccess(it) } ?: onError()
    }
}
