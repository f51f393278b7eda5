// Stand-in for com.p.weather.common.TemperatureChartSegmentView, the temperature chart segment of
// the 7-day forecast item layout that no code inflates: a plain view that draws nothing.
package com.p.weather.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TemperatureChartSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
