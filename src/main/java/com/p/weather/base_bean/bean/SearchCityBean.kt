package com.p.weather.base_bean.bean

/** The hot-city list ({result:[...]}). */
data class SearchCityBean(
    val result: List<Citys>,
)
