/*
 * Zero-argument action that starts ExtendedinformationActivity from the fragment's host activity,
 * with the Int extra "flag" set to 0. requireActivity throws IllegalStateException if the fragment
 * has no activity.
 */
package app.weather.ui

import android.content.Context
import android.content.Intent
import com.p.weather.ExtendedinformationActivity
import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

class OpenDetailsAction(private val fragment: WeatherFragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val context: Context = fragment.requireActivity()
        val intent = Intent(context, ExtendedinformationActivity::class.java)
        intent.putExtra("flag", 0)
        context.startActivity(intent)
        return Unit
    }
}
