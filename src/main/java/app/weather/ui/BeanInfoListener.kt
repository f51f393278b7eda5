/*
 * Receives a parsed WeatherBeanInfo on success, or an error that carries no details.
 */
package app.weather.ui

import com.p.weather.http.WeatherBeanInfo

interface BeanInfoListener {

    fun onSuccess(bean: WeatherBeanInfo)

    fun onError()

}
