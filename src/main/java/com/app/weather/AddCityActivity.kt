/*
 * Lets the user pick a city, either from a hot-city list or from search results, and then either
 * return it to the caller or save it to the stored city list. onCreate sets up two adapters over
 * this activity's own lists and observes three view-model streams. Each stream has a handler
 * object that writes straight into this activity's public lists and adapters. The companion's
 * onCitySelected takes the chosen city. It returns the city as an activity result, replaces the
 * saved list, or adds to the saved list, and closes the screen.
 */
package com.app.weather

import adapters.CitySearchAdapter
import adapters.HotCityAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.p.weather.base_bean.bean.CityBean
import com.p.weather.base_bean.bean.Citys
import com.p.weather.common.databinding.AcAddCityBinding
import tracker.EventTracker
import viewmodel.CityViewModel

class AddCityActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the handlers dereference it with !!, so they must not run before onCreate.
     */
    var binding: AcAddCityBinding? = null
    private var selectionOnly: Boolean = false
    /**
     * The same instance is given to HotCityAdapter, so SearchResultHandler refills it in place
     * rather than replacing it.
     */
    val hotCityList: ArrayList<Citys> by lazy { ArrayList<Citys>() }
    var hotCityAdapter: HotCityAdapter? = null

    /**
     * The list backing CitySearchAdapter; CityListHandler clears it and refills it in place.
     */
    val searchResults: ArrayList<Citys> by lazy { ArrayList<Citys>() }
    var searchAdapter: CitySearchAdapter? = null

    val viewModel: CityViewModel by lazy {
        ViewModelProvider(this).get(CityViewModel::class.java)
    }

    override fun finish() {
        // Hides the keyboard before closing, but only when some view has focus.
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcAddCityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Defaults to true, so callers that send no "isMulti" extra get the add-to-list behaviour.
        multiSelect = intent.getBooleanExtra("isMulti", true)
        selectionOnly = intent.getBooleanExtra("extra_selection_only", false)
        SharedPrefUtil.get(this@AddCityActivity, "saveCurrentItem", false) as Boolean

        // 初始化RecyclerView
        searchAdapter = CitySearchAdapter(this, searchResults, AddCityClickHandler(this@AddCityActivity))
        binding!!.rvSearch.adapter = searchAdapter

        // 初始化热门城市列表
        hotCityAdapter = HotCityAdapter(hotCityList, CityItemClickHandler(this))
        binding!!.rvHotCity.adapter = hotCityAdapter

        //初始化网络数据
        viewModel.loadHotCities(this)

        // Hot-city data goes to SearchResultHandler, which refills hotCityList; search data goes
        // to CityListHandler.
        viewModel.hotCitiesLiveData.observe(this, Observer(SearchResultHandler(this@AddCityActivity)))

        viewModel.searchCitiesLiveData.observe(this, Observer(CityListHandler(this@AddCityActivity)))
        viewModel.errorLiveData.observe(this, Observer(NetworkErrorHandler(this)))

        binding!!.tvClose.setOnClickListener {
            finish()
        }

        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only outside selection mode is "weather_back" logged and finish called here;
        // super.onKeyDown still runs for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && !selectionOnly) {
            EventTracker.getInstance().onEvent("weather_back")
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reset to true on each multi-select pick, then cleared if the stored list already holds the
     * same areaCode.
     */
    var cityAddable: Boolean = true
    var multiSelect: Boolean = true

    companion object {
        val REQUEST_INDEX = 0

        /**
         * In selection mode the picked district is returned under "extra_selected_city_name". In
         * single-select mode the saved "city" list becomes just this city. In multi-select mode
         * the city is appended.
         */
        fun onCitySelected(activity: AddCityActivity, pickedCity: Citys) {
            if (activity.selectionOnly) {
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("extra_selected_city_name", pickedCity.district)
                })
                activity.finish()
            } else {
                // The numeric id is turned into a string by concatenation; that string is what the
                // duplicate check compares as areaCode.
                val cityBean = CityBean("" + pickedCity.id, pickedCity.district, false)
                if (!activity.multiSelect) {
                    val param = MainWeatherFragment.getInstance()
                    val list = mutableListOf(cityBean)
                    SharedPrefUtil.putList(activity, "city", list)
                    SharedPrefUtil.put(activity, "saveCurrentItem", true)
                    activity.finish()
                    return
                }

                activity.cityAddable = true

                val param = MainWeatherFragment.getInstance()
                val list = SharedPrefUtil.getList(activity, "city")
                // With no saved list yet, the first city starts an empty one.
                (list ?: mutableListOf()).let { citys ->
                    when {
                        // The cap is five cities; with five already saved, a toast is shown,
                        // nothing is written and the screen stays open.
                        citys.size >= 5 -> Toast.makeText(activity, "最多能添加5个", Toast.LENGTH_SHORT).show()
                        else -> {
                            // For example, if the saved codes are "101" and "202" and the pick has
                            // id 202, the scan clears cityAddable and the duplicate toast is
                            // shown.
                            citys.forEach { city ->
                                if (city.areaCode == cityBean.areaCode) {
                                    activity.cityAddable = false
                                }
                            }

                            if (activity.cityAddable) {
                                citys.add(cityBean)
                                val param = MainWeatherFragment.getInstance()
                                SharedPrefUtil.putList(activity, "city", citys)
                                // At this point the list holds at least the new city, so this
                                // stores true.
                                SharedPrefUtil.put(
                                    activity,
                                    "saveCurrentItem",
                                    citys.isNotEmpty() && citys.size > 0
                                )
                                activity.finish()
                            } else Toast.makeText(activity, "相同的城市已存在", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

}
