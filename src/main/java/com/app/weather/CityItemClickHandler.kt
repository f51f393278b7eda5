/*
 * Forwards each Citys value it is invoked with, plus its activity, to
 * AddCityActivity.onCitySelected.
 */
package com.app.weather

import com.p.weather.base_bean.bean.Citys

class CityItemClickHandler(private val activity: AddCityActivity) :
    Function1<Citys, Unit> {
    override fun invoke(citys: Citys) {
        AddCityActivity.onCitySelected(activity, citys)
    }
}
