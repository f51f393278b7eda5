// Stand-in for com.p.weather.common.PluginImageView, the weather icon of the forecast item layouts
// that no code inflates: a plain image view that draws nothing of its own.
package com.p.weather.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PluginImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
