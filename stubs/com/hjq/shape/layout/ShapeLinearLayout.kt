// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (the shape-view library, not served here): a
// plain LinearLayout, since the binding that names it calls nothing on it.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
