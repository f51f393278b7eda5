package app.elnenia.ui

// Names the files use for things the tree holds under another name (DESIGN §4).
typealias RoutePointRole = trip.LongTripPointRole
typealias StopKind = trip.LongTripPointRole
typealias DraftEditTarget = trip.LongTripPointRole
typealias CityInfo = trip.CityState
typealias CityStop = ElneNiaPoint
typealias ConfirmAddCityAction = SubmitPlanAction
