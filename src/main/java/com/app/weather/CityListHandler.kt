/*
 * Receives search results from the view model. A non-empty list replaces searchResults, shows
 * rvSearch and refreshes its adapter. An empty list shows a "not found" toast and hides rvSearch.
 */
package com.app.weather

import android.view.View
import android.widget.Toast
import com.p.weather.base_bean.bean.Citys

class CityListHandler(private val activity: AddCityActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws for any value that is not an ArrayList.
        val cities = p1 as ArrayList<Citys>
        if (cities.size > 0) {
            activity.binding!!.rvSearch.visibility = View.VISIBLE
            activity.searchResults.clear()
            activity.searchResults.addAll(cities)
            activity.searchAdapter?.notifyDataSetChanged()
        } else {
            Toast.makeText(activity, "抱歉未找到当前城市", Toast.LENGTH_SHORT).show()
            activity.binding!!.rvSearch.visibility = View.GONE
        }
    }
}
