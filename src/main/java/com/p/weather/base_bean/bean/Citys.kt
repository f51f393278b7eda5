package com.p.weather.base_bean.bean

import java.io.Serializable

/** A city of the hot-city list. */
data class Citys(
    val id: String,
    val district: String,
) : Serializable
