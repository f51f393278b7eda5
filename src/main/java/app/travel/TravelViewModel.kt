/*
 * Holds weather data for one city as state flows that a screen can collect. loadData picks the
 * city (the argument, or the stored current city), sets the date fields and sends a city lookup;
 * on success it fires the forecast, air-quality, hourly and warning requests, each writing its own
 * flow. loadAlerts repeats the lookup but fetches only the warning. Warning callbacks drop
 * responses whose city no longer matches _cityName, so a slow reply for an earlier city cannot
 * overwrite newer state. The index methods are pure helpers that map weather text and numbers to
 * suggestion labels.
 */
package app.travel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import app.weather.ui.AirQualityListener
import app.weather.ui.AlertCallback
import app.weather.ui.BeanInfoCityCallback
import app.weather.ui.CityLookupListener
import app.weather.ui.Forecast7DListener
import app.weather.ui.ForecastCallback
import app.weather.ui.Hourly24Listener
import app.weather.ui.HourlyRequestCallback
import app.weather.ui.LocationLookupCallback
import app.weather.ui.TextCallback
import app.weather.ui.WarningCallback
import app.weather.ui.WeatherApiClient
import app.weather.ui.WeatherInfoCallback

import com.p.weather.base_bean.bean.CityBean
import com.p.weather.http.HourlyWeatherBean
import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherCityBean
import com.p.weather.http.WeatherWarningBean

import com.app.weather.SharedPrefUtil

import java.net.URLEncoder
import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.Request

class TravelViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Name of the city the flows currently describe; loadData compares against it to skip repeat
     * loads, and the warning callbacks compare against it to drop stale responses.
     */
    private val _cityName = MutableStateFlow("北京")
    val cityNameState = _cityName.asStateFlow()
    private val _hourlyWeather = MutableStateFlow<HourlyWeatherBean?>(null)
    val hourlyWeatherState = _hourlyWeather.asStateFlow()
    private val _alerts = MutableStateFlow<List<WeatherWarningBean.Alert>>(emptyList())
    val alertsState = _alerts.asStateFlow()
    private val _uiState = MutableStateFlow<WeatherUiState>(WeatherUiState.Idle)
    val uiStateFlow = _uiState.asStateFlow()
    private val _date = MutableStateFlow("")
    val dateState = _date.asStateFlow()
    private val _day = MutableStateFlow("")
    val dayState = _day.asStateFlow()
    private val _weatherInfo = MutableStateFlow<WeatherBeanInfo?>(null)
    val weatherInfoState = _weatherInfo.asStateFlow()
    private val _weather7D = MutableStateFlow<WeatherBeanInfo.Weather7D?>(null)
    val weather7DState = _weather7D.asStateFlow()
    /**
     * Stays true until a loadData call sends its lookup and becomes true again when that lookup
     * fails, so the same city is requested again.
     */
    private val _firstLoad = MutableStateFlow(true)
    val firstLoadState = _firstLoad.asStateFlow()
    private val _airInfo = MutableStateFlow<WeatherBeanInfo.Airbean?>(null)
    val airInfoState = _airInfo.asStateFlow()

    /**
     * Reads the stored city list and returns the entry at the stored "fragment_position". For
     * example, with three stored cities and position 5, the index check fails and the first city
     * is returned. A null entry at a valid position also falls back to the first entry.
     */
    fun getCurrentCity(): CityBean? {
        val list: MutableList<CityBean?> = ArrayList<CityBean?>()
        val stored = SharedPrefUtil.getList(getApplication<Application>(), "city")
        if (stored == null || stored.isEmpty()) {
            // Default fallback keeps the page usable before city storage is populated.
            list.add(CityBean("1", "北京", false))
            // Writes the default list back, so later reads find a stored city.
            SharedPrefUtil.putList(getApplication<Application>(), "city", list)
        } else {
            list.addAll(stored)
        }

        val raw = SharedPrefUtil.getParam(getApplication<Application>(), "fragment_position", 0)
        // A stored value that is not an Int counts as position 0.
        val position = if (raw is Int) raw else 0
        val selected: CityBean?
        if (position >= 0 && position <= list.lastIndex) {
            selected = list[position]
        } else {
            selected = null
        }

        return selected ?: list.firstOrNull()

    }

    /**
     * Repeated calls for an unchanged city send nothing after the first successful start.
     */
    fun loadData(city: CityBean? = null) {
        Log.d("TravelViewModel", "loadData() 开始执行")
        val calendar = Calendar.getInstance()
        _day.value = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is zero-based, hence the +1; January appears as 1, and the month is not
        // zero-padded.
        _date.value = "" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1)
        Log.d("TravelViewModel", "日期设置为: " + _date.value)
        // A city page passes its own city; the other screens load the stored current one.
        val currentCity = city ?: getCurrentCity()
        Log.d("TravelViewModel", "获取到的城市信息: " + (currentCity?.cityName ?: "null"))
        if (currentCity != null) {
            // The request is skipped only when both the name matches and a load has already
            // started. A new city, or a retry after a failed lookup, always sends the lookup.
            if (_cityName.value == currentCity.cityName && _firstLoad.value.not()) {
                Log.d("TravelViewModel", "城市未变化且非首次加载，跳过天气数据获取")
                return
            }
            // City name and first-load flag are set before the lookup is sent, so a repeat call
            // for the same city returns early while the requests are still in flight; a failed
            // lookup sets the flag back.
            _cityName.value = currentCity.cityName
            _firstLoad.value = false

            // Look up the city, then load the forecasts and use its coordinates for the warning lookup.
            Log.d("TravelViewModel", "开始获取城市位置ID: " + currentCity.cityName)
            val request = Request.Builder()
                .url("https://weather-api.example/geo/v2/city/lookup?location="
                        + URLEncoder.encode(currentCity.cityName, "UTF-8") + "&key=YOUR_API_KEY")
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .get()
                .build()
            WeatherApiClient.instance.client!!.newCall(request).enqueue(LocationLookupCallback(CityLookupListener(object : BeanInfoCityCallback {
                override fun onSuccess(location: WeatherCityBean.CityLocation) {
                    Log.d("TravelViewModel", "获取城市位置ID成功: " + location.id)
                    // The four requests run independently; each success fills only its own flow,
                    // so a screen can see some data while the rest is still missing.
                    getWeather7Day(location)
                    getAQI(location)
                    getWeather24H(location)
                    // The untrimmed city name passed here is what the warning callbacks compare
                    // with _cityName.
                    fetchWeatherAlert(location, currentCity.cityName)
                }

                override fun onError() {
                    Log.e("TravelViewModel", "获取城市位置ID失败")
                    // A failed lookup loaded nothing, so the next call for this city tries again.
                    _firstLoad.value = true
                    _uiState.value = WeatherUiState.Error(currentCity.cityName, "城市信息获取失败")
                }
            })))
            return
        } else {
            // With no city, nothing is requested and no flow changes, so the UI state keeps its
            // previous value.
            Log.e("TravelViewModel", "获取城市信息失败，mCity为null")
        }
    }

    /**
     * Requests the 15-day forecast. The full bean goes to _weatherInfo before the listener's
     * default onSuccess runs, and the Weather7D overload fills _weather7D. On error both flows
     * keep their earlier values.
     */
    private fun getWeather7Day(location: WeatherCityBean.CityLocation) {
        Log.d("TravelViewModel", "getWeather7Day() 开始获取7天天气，城市ID: " + location.id)
        WeatherApiClient.instance.request("v7/weather/15d", location.id, ForecastCallback(object : Forecast7DListener {
            override fun onSuccess(bean: WeatherBeanInfo) {
                _weatherInfo.value = bean
                super.onSuccess(bean)
            }

            override fun onSuccess(weather7: WeatherBeanInfo.Weather7D) {
                _weather7D.value = weather7
            }

            override fun onError() {
            }
        }))
    }

    private fun getAQI(location: WeatherCityBean.CityLocation) {
        Log.d("TravelViewModel", "getAQI() 开始获取空气质量数据，城市ID: " + location.id)
        // On error _airInfo keeps its previous value.
        WeatherApiClient.instance.request("v7/air/now", location.id, WeatherInfoCallback(object : AirQualityListener {
            override fun onSuccess(airbean: WeatherBeanInfo.Airbean) {
                _airInfo.value = airbean
            }

            override fun onError() {
            }
        }))
    }

    private fun getWeather24H(location: WeatherCityBean.CityLocation) {
        Log.d("TravelViewModel", "getWeather24H() 开始获取24小时天气，城市ID: " + location.id)
        // On error _hourlyWeather keeps its previous value.
        WeatherApiClient.instance.request("v7/weather/24h", location.id, HourlyRequestCallback(object : Hourly24Listener {
            override fun onSuccess(hourlyWeatherBean: HourlyWeatherBean) {
                _hourlyWeather.value = hourlyWeatherBean
            }

            override fun onError() {
            }
        }))
    }

    // Refreshes the weather warning for the currently selected city.
    fun loadAlerts() {
        // Unlike loadData, this path ignores _firstLoad and always sends a new lookup.
        val currentCity = getCurrentCity()
        // Empty city names must show an explicit error instead of keeping stale content.
        val latestCityName = currentCity?.cityName?.trim().orEmpty()
        if (latestCityName.isBlank()) {
            _alerts.value = emptyList()
            _uiState.value = WeatherUiState.Error("", "未获取到当前城市")
            return
        }

        // The name is stored before the request is sent, so responses still in flight for an
        // earlier city fail their name check and are dropped.
        _cityName.value = latestCityName
        _alerts.value = emptyList()
        _uiState.value = WeatherUiState.Loading(latestCityName)

        val request = Request.Builder()
            .url("https://weather-api.example/geo/v2/city/lookup?location="
                    + URLEncoder.encode(latestCityName, "UTF-8") + "&key=YOUR_API_KEY")
            .addHeader("Connection", "Keep-Alive")
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .get()
            .build()
        WeatherApiClient.instance.client!!.newCall(request).enqueue(LocationLookupCallback(CityLookupListener(object : BeanInfoCityCallback {
            override fun onSuccess(location: WeatherCityBean.CityLocation) {
                // Drops the lookup result if another city was selected while it was pending.
                if (_cityName.value != latestCityName) return
                fetchWeatherAlert(location, latestCityName)
            }

            override fun onError() {
                if (_cityName.value != latestCityName) return
                _alerts.value = emptyList()
                _uiState.value = WeatherUiState.Error(latestCityName, "城市信息获取失败")
            }
        })))
    }

    // Build a simple car-wash suggestion from the weather text and precipitation.
    fun getCarWashIndex(weatherText: String, precip: String): String {
        // Unparsable precipitation counts as 0, so only the weather text decides the result.
        val precipValue = precip.toFloatOrNull() ?: 0f
        // Examples: ("小雨", "0") gives "不适宜" from the text alone; ("多云", "0.8") also gives "不适宜"
        // because 0.8 > 0.5; ("多云", "0.2") gives "较适宜".
        return when {
            // The first matching branch wins, so rain, snow, dust, haze or precipitation above 0.5
            // outranks any cloud or sun term in the same text.
            weatherText.contains("雨") || weatherText.contains("雪") || weatherText.contains("沙尘") || weatherText.contains("霾") || precipValue > 0.5 -> "不适宜"
            weatherText.contains("多云") || weatherText.contains("阴") -> "较适宜"
            weatherText.contains("晴") -> "适宜"
            weatherText.contains("少云") -> "适宜"
            else -> "适宜"
        }
    }

    /**
     * Maps the mean of the day's high and low to a clothing label.
     */
    fun getDressingIndex(tempMax: String, tempMin: String): String {
        Log.d("TravelViewModel", "generateDressing() 计算穿衣指数，最高温: $tempMax, 最低温: $tempMin")
        // Decimals are cut to whole degrees; like getComfortIndex, unparsable inputs default to
        // 20 and 15.
        val maxTemp = tempMax.toDoubleOrNull()?.toInt() ?: 20
        val minTemp = tempMin.toDoubleOrNull()?.toInt() ?: 15
        // Integer division truncates toward zero: "25.6" and "10" become 25 and 10, so (25 + 10) /
        // 2 = 17, which is at least 15 and gives "夹克".
        val avgTemp = (maxTemp + minTemp) / 2
        Log.d("TravelViewModel", "平均温度: $avgTemp")
        val result = when {
            avgTemp >= 30 -> "短袖"
            avgTemp >= 22 -> "T恤"
            avgTemp >= 15 -> "夹克"
            avgTemp >= 8 -> "毛衣"
            else -> "棉服"
        }
        Log.d("TravelViewModel", "穿衣指数计算结果: $result")
        return result
    }

    /**
     * Weather text is checked before temperature, so rain, snow, fog or haze makes the result
     * "不适宜" whatever the numbers are.
     */
    fun getComfortIndex(tempHigh: String, tempLow: String, weather: String, humidity: String): String {
        // toIntOrNull rejects decimals, so "25.5" falls back to 20 here, whereas getDressingIndex
        // would read it as 25.
        val high = tempHigh.toIntOrNull() ?: 20
        val low = tempLow.toIntOrNull() ?: 15
        val hum = humidity.toIntOrNull() ?: 50

        val avgTemp = (high + low) / 2
        return when {
            weather.contains("雨") || weather.contains("雪") || weather.contains("雾") || weather.contains("霾") -> "不适宜"
            avgTemp > 35 || avgTemp < -5 -> "不适宜"
            avgTemp > 32 || avgTemp < 0 || hum > 85 -> "较不适宜"
            // Example: high 30, low 20 and humidity 60 give an average of 25, which passes the
            // earlier checks and then falls in both ranges, giving "适宜"; at humidity 75 the result
            // is "较适宜".
            avgTemp in 15..25 && hum in 40..70 -> "适宜"
            else -> "较适宜"
        }
    }

    /**
     * Only rain, snow or fog in the text changes the advice; haze and dust do not.
     */
    fun getTravelAdvice(weather: String): String {
        return when {
            weather.contains("雨") || weather.contains("雪") || weather.contains("雾") -> "请慢行"
            else -> "宜出行"
        }
    }

    private fun fetchWeatherAlert(
        location: WeatherCityBean.CityLocation,
        latestCityName: String
    ) {
        // Loading is shown and old warnings are cleared before the coordinate check, so a city
        // without coordinates never shows the previous city's warnings.
        _uiState.value = WeatherUiState.Loading(latestCityName)
        _alerts.value = emptyList()

        val latitude = location.lat
        val longitude = location.lon
        // Without latitude and longitude no request is sent; the state goes straight to Error.
        if (latitude.isNullOrBlank() || longitude.isNullOrBlank()) {
            Log.e("TravelViewModel", "Weather Alert 缺少城市经纬度，cityName=$latestCityName")
            _uiState.value = WeatherUiState.Error(latestCityName, "城市经纬度为空，无法获取天气预警")
            return
        }

        val request = Request.Builder()
            .url("https://weather-api.example/weatheralert/v1/current/" + latitude + "/" + longitude
                    + "?key=YOUR_API_KEY")
            .addHeader("Connection", "Keep-Alive")
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .get()
            .build()
        WeatherApiClient.instance.client!!.newCall(request).enqueue(TextCallback(WarningCallback(
            object : AlertCallback {
                override fun onSuccess(
                    warnings: MutableList<WeatherWarningBean.Alert>,
                    attributions: MutableList<String>
                ) {
                    // Ignores a reply for a city that is no longer current, leaving the newer
                    // city's state untouched.
                    if (_cityName.value != latestCityName) {
                        return
                    }

                    // An empty warning list is reported as NoWarning rather than Success, with the
                    // attributions still passed on for display.
                    if (warnings.isEmpty()) {
                        _alerts.value = emptyList()
                        _uiState.value = WeatherUiState.NoWarning(latestCityName, attributions)
                        return
                    }

                    _alerts.value = warnings
                    _uiState.value = WeatherUiState.Success(latestCityName, warnings, attributions)
                }

                override fun onError(cityName: String, message: String) {
                    if (_cityName.value != latestCityName) {
                        return
                    }

                    Log.e("TravelViewModel", "Weather Alert 请求失败，cityName=$cityName，message=$message")
                    _alerts.value = emptyList()
                    // The error carries the city name supplied by the callback, not
                    // latestCityName.
                    _uiState.value = WeatherUiState.Error(cityName, message)
                }
            }
        )))
    }
}
