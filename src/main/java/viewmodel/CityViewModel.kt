/*
 * Fetches the hot-city list from the weather API and publishes it, or the failure, through
 * LiveData that an activity observes. The request is enqueued on the shared client, and both
 * outcomes are published with postValue, which may be called from any thread.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.weather.json.GsonUtil
import app.weather.ui.TextCallback
import app.weather.ui.WeatherApiClient
import com.p.weather.base_bean.bean.Citys
import com.p.weather.base_bean.bean.SearchCityBean
import okhttp3.Request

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
        WeatherApiClient.instance.client!!.newCall(request).enqueue(TextCallback(object : WeatherApiClient.RequestListener {
            override fun onSuccess(result: String) {
                try {
                    // A parse exception or a null result (the !!) lands in the catch and is
                    // reported through errorLiveData instead of the hot list.
                    hotCitiesLiveData.postValue(GsonUtil.parseObject(result, SearchCityBean::class.java)!!)
                } catch (e: Exception) {
                    errorLiveData.postValue(e)
                }
            }

            // Network and status failures end in the same LiveData as parse failures.
            override fun onError(code: Int, e: Exception?) {
                errorLiveData.postValue(e)
            }
        }))
    }
}
