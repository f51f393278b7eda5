/*
 * Receives a looked-up CityLocation on success, or an error that carries no details.
 */
package app.weather.ui

import com.p.weather.http.WeatherCityBean

interface BeanInfoCityCallback {
    fun onSuccess(bean: WeatherCityBean.CityLocation)
    fun onError()

}
