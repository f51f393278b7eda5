/*
 * One term's data, shown on its list card and in its detail dialog.
 */
package app.weather.ui

data class SolarTerm(
    val name: String,
    val subtitle: String,
    val time: String,
    val image: Int,
    val knowledge: String,
    val message: String
)
