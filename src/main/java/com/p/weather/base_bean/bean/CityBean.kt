package com.p.weather.base_bean.bean

import java.io.Serializable

/** A saved city: its API id, its name, and whether it is the located one. */
data class CityBean(
    val areaCode: String,
    val cityName: String,
    val isLocation: Boolean,
) : Serializable
