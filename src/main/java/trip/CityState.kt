package trip

import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherWarningBean

/** One plan city's weather: null while its answer of the current reload is still out. */
data class CityState(
    val forecasts: List<WeatherBeanInfo.Weather7D>? = null,
    val warnings: List<WeatherWarningBean.Alert>? = null
)
