/*
 * Works like OpenDetailsAction but puts 1 in the "flag" extra for ExtendedinformationActivity.
 * requireActivity throws if the fragment has no activity.
 */
package app.weather.ui

import android.content.Context
import android.content.Intent
import com.p.weather.ExtendedinformationActivity
import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

class OpenSecondaryDetailsAction(private val fragment: WeatherFragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val context: Context = fragment.requireActivity()
        val intent = Intent(context, ExtendedinformationActivity::class.java)
        intent.putExtra("flag", 1)
        context.startActivity(intent)
        return Unit
    }
}
