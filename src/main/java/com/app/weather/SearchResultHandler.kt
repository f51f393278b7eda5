/*
 * Takes a SearchCityBean, replaces the contents of the activity's hotCityList with its result, and
 * refreshes the hot-city adapter.
 */
package com.app.weather

import com.p.weather.base_bean.bean.SearchCityBean

class SearchResultHandler(private val activity: AddCityActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val cityBean = p1 as SearchCityBean
        activity.hotCityList.clear()
        activity.hotCityList.addAll(cityBean.result)
        activity.hotCityAdapter?.notifyDataSetChanged()
    }
}
