package com.p.weather.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The weather icon of the forecast items; a plain image view.
 */
class PluginImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
