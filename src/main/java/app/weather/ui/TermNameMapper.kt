/*
 * Maps a solar term to its name and ignores its index in the list.
 */
package app.weather.ui

object TermNameMapper : Function2<Int, SolarTerm, String> {
    override fun invoke(index: Int, term: SolarTerm): String {
        return term.name
    }
}
