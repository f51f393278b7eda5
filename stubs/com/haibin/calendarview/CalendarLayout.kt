// Stand-in for com.haibin.calendarview.CalendarLayout (the calendar library, not served here): a plain
// vertical layout, since the binding that names it calls nothing on it.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
