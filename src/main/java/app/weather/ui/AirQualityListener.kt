package app.weather.ui

import com.p.weather.http.WeatherBeanInfo

/** A BeanInfoListener that takes only the current air quality; none is an error. */
interface AirQualityListener : BeanInfoListener {
    fun onSuccess(airbean: WeatherBeanInfo.Airbean)

    override fun onSuccess(bean: WeatherBeanInfo) {
        bean.now?.let { onSuccess(it) } ?: onError()
    }
}
