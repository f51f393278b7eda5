/*
 * Calls RouteDraftForm with the stored draft and callbacks and the given composer, passing changed
 * with bit 0x01 set through a9.b_2.p0.
 */
package app.elnenia.ui

class TripDraftDialog(
    val draft: ElneNiaDraft,
    val onRemovePoint: (RoutePointRole, Int) -> Unit,
    val onSave: () -> Unit,
    val changed: Int
) : Function2<e0.i_2, Int, Unit> {
    override fun invoke(composer: e0.i_2, force: Int) {
        RouteDraftForm(draft, onRemovePoint, onSave, composer, a9.b_2.p0(changed or 0x01))
    }
}
