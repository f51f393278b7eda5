// Stand-ins for the compiled-form restart calls into RouteDraftForm and TravelSuggestions (made by
// TripDraftDialog and TripScreenWrapper, which no job runs): they draw nothing.
package app.elnenia.ui

fun RouteDraftForm(draft: ElneNiaDraft, content: (RoutePointRole, Int) -> Unit, onAction: () -> Unit, composer: e0.i_2, changed: Int) {
}

fun TravelSuggestions(composer: e0.i_2, changed: Int) {
}
