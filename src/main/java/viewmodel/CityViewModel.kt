package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.weather.ui.WeatherApiClient
import com.google.gson.Gson
import com.p.weather.base_bean.bean.Citys
import com.p.weather.base_bean.bean.SearchCityBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Data of AddCityActivity: the hot-city list from the weather API, the search results among them,
 * and the last failure.
 */
class CityViewModel : ViewModel() {
    val hotCitiesLiveData = MutableLiveData<SearchCityBean>()
    val searchCitiesLiveData = MutableLiveData<List<Citys>>()
    val errorLiveData = MutableLiveData<Exception>()

    /** Loads city/hot ({result:[{id,district}]}) through the shared client. */
    fun loadHotCities(context: Context) {
        val request = Request.Builder().url("https://weather-api.example/city/hot").build()
        WeatherApiClient.instance.client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                errorLiveData.postValue(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val text = response.use { it.body!!.string() }
                    hotCitiesLiveData.postValue(Gson().fromJson(text, SearchCityBean::class.java))
                } catch (e: Exception) {
                    errorLiveData.postValue(e)
                }
            }
        })
    }
}
