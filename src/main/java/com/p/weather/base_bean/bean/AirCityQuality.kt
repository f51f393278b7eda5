package com.p.weather.base_bean.bean

import com.google.gson.annotations.SerializedName

/** 城市空气质量 */
data class AirCityQuality(
    val city: String,
    @SerializedName("PM2.5")
    val PM2: Float,
    val AQI: String,
    val quality: String,
    val PM10: Float,
    val CO: Float,
    val NO2: Float,
    val O3: Float,
    val SO2: Float,
    val time: String,
)
