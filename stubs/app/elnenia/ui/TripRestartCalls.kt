// Stand-ins for the compiled-form calls into RouteDraftForm, TravelSuggestions and LongRouteHeader
// (made by TripDraftDialog, TripScreenWrapper and TripComposables, which no job runs): they draw nothing.
package app.elnenia.ui

fun RouteDraftForm(draft: ElneNiaDraft, onRemovePoint: (RoutePointRole, Int) -> Unit, onSave: () -> Unit, composer: e0.i_2, changed: Int) {
}

fun TravelSuggestions(composer: e0.i_2, changed: Int) {
}

fun LongRouteHeader(composer: e0.i_2, changed: Int) {
}
