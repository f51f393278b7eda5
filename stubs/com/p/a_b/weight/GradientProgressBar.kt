// Stand-in for com.p.a_b.weight.GradientProgressBar, the progress bar of tools_fr_weather_child,
// a layout that no code inflates: a plain view that draws nothing.
package com.p.a_b.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GradientProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
