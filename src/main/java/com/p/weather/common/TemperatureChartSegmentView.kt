package com.p.weather.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The temperature chart segment of a 7-day forecast item; a plain view.
 */
class TemperatureChartSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
