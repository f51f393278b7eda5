/*
 * On success, stores the first daily forecast in the fragment's weather7DState; first() throws if
 * daily is empty.
 */
package com.app.weather

import app.weather.ui.BeanInfoListener
import com.p.weather.http.WeatherBeanInfo

class WeatherCallback(private val fragment: WeatherFragment) : BeanInfoListener {
    override fun onSuccess(info: WeatherBeanInfo) {
        fragment.weather7DState.value = info.daily.first()
    }

    /**
     * Errors leave weather7DState unchanged.
     */
    override fun onError() {

    }
}
