/*
 * A handler for a Weather7D item that ignores it and returns Unit.
 */
package com.app.weather

import com.p.weather.http.WeatherBeanInfo

val Weather7DActionOne = { _: WeatherBeanInfo.Weather7D -> Unit }
