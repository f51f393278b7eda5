package app.weather.ui

import com.p.weather.http.WeatherBeanInfo

/**
 * This has the same shape as BeanInfoListener, but the two types are not interchangeable.
 */
interface BeanInfoCallback {

    fun onSuccess(bean: WeatherBeanInfo)
    fun onError()

}
