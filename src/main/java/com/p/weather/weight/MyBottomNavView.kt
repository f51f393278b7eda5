package com.p.weather.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's bottom navigation bar: a row of entries; the nav animation sets its offset. */
class MyBottomNavView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var offset: Float = 0f
}
