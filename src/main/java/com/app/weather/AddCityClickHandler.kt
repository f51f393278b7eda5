/*
 * Adapts a city-selection callback into a call to AddCityActivity.onCitySelected for the activity
 * it holds.
 */
package com.app.weather

import com.p.weather.base_bean.bean.Citys

class AddCityClickHandler(private val activity: AddCityActivity) :
    Function1<Citys, Unit> {
    override fun invoke(cityData: Citys) {
        AddCityActivity.onCitySelected(activity, cityData)
    }
}
