package com.p.a_b.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The progress bar of tools_fr_weather_child; a plain view.
 */
class GradientProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
