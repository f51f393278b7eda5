/*
 * One season tab: header texts, background image model and its list of terms.
 */
package app.weather.ui

data class SolarSeason(
    val name: String,
    val subtitle: String,
    val background: Int,
    val terms: List<SolarTerm>
)
