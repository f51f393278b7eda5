/*
 * Click action that starts AddCityActivity from the stored context and sets the isMulti extra to
 * false on the intent before launching it.
 */
package app.weather.ui

import android.content.Context
import android.content.Intent
import com.p.weather.WeatherFragment
import com.app.weather.AddCityActivity

class OpenAddCityAction(
    val owner: WeatherFragment,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Opens the city picker in single-selection mode.
        val intent = Intent(context, AddCityActivity::class.java)
        intent.putExtra("isMulti", false)
        context.startActivity(intent)
    }
}
