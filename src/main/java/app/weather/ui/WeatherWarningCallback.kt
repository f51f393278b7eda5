package app.weather.ui

import com.p.weather.http.WeatherWarningBean

/** Parsed alerts arrive as a bean; onError passes no cause. */
interface WeatherWarningCallback {
    fun onSuccess(bean: WeatherWarningBean)
    fun onError()
}
