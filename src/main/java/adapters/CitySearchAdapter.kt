/*
 * Lists city search results as one-line rows that show each city's district and report taps
 * through a callback. Rows come from the item_city layout. The adapter keeps the list it was
 * given, so the caller must notify the adapter after changing that list.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p.weather.base_bean.bean.Citys
import com.p.weather.common.R

/** Search results of AddCityActivity: one line per city name; a tap hands the city to onClick. */
class CitySearchAdapter(
    private val context: Context,
    private val list: ArrayList<Citys>,
    private val onClick: (Citys) -> Unit,
) : RecyclerView.Adapter<CitySearchAdapter.Holder>() {
    /**
     * The row view is the TextView itself, so item_city must have a TextView as its root view; any
     * other root fails the cast below.
     */
    class Holder(val tvName: TextView) : RecyclerView.ViewHolder(tvName)

    /**
     * Inflates with the context passed to the constructor, not the parent's, and does not attach
     * the row to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_city, parent, false) as TextView)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = list[position]
        holder.tvName.text = city.district
        // The listener is set again on every bind, so a recycled row hands back the city it shows
        // now, not an earlier one.
        holder.itemView.setOnClickListener { onClick(city) }
    }
}
