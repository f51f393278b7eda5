/*
 * A handler for a Weather7D item that ignores its argument and does nothing.
 */
package com.app.weather

import com.p.weather.http.WeatherBeanInfo

val Weather7DActionTwo = { _: WeatherBeanInfo.Weather7D -> }
