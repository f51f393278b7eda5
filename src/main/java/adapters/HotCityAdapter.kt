/*
 * Shows hot cities as one-line rows that display each city's district and report taps through a
 * callback. It uses the same item_city row as the search list. It reads the list it was given, so
 * the caller must notify the adapter after changing that list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p.weather.base_bean.bean.Citys
import com.p.weather.common.R

/** Hot cities of AddCityActivity: one line per city name; a tap hands the city to onClick. */
class HotCityAdapter(
    private val list: ArrayList<Citys>,
    private val onClick: (Citys) -> Unit,
) : RecyclerView.Adapter<HotCityAdapter.Holder>() {
    /**
     * The holder's view is the TextView itself, so item_city's root view must be a TextView.
     */
    class Holder(val tvName: TextView) : RecyclerView.ViewHolder(tvName)

    /**
     * Inflates with the parent's context, so no Context has to be passed to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false) as TextView)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = list[position]
        holder.tvName.text = city.district
        // Set again on every bind, so a recycled row reports the city it currently shows.
        holder.itemView.setOnClickListener { onClick(city) }
    }
}
