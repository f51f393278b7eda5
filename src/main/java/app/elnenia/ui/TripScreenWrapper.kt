/*
 * Calls TravelSuggestions with the given composer, passing changed with bit 0x01 set through
 * a9.b_2.p0.
 */
package app.elnenia.ui

class TripScreenWrapper(
    val changed: Int
) : Function2<e0.i_2, Int, Unit> {
    override fun invoke(composer: e0.i_2, force: Int) {
        TravelSuggestions(composer, a9.b_2.p0(changed or 0x01))
    }
}
