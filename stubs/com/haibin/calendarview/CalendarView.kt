// Stand-in for com.haibin.calendarview.CalendarView (the calendar library, not served here): a plain
// frame, since the binding that names it calls nothing on it.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
