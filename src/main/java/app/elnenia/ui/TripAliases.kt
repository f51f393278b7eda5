package app.elnenia.ui

// One thing, many names: the trip point's role (RoutePointRole, StopKind, DraftEditTarget are
// trip.LongTripPointRole), a city's forecasts and warnings (CityInfo is trip.CityState), a plan's
// point (CityStop is ElneNiaPoint) and the point dialog's confirm action (ConfirmAddCityAction is
// SubmitPlanAction).
typealias RoutePointRole = trip.LongTripPointRole
typealias StopKind = trip.LongTripPointRole
typealias DraftEditTarget = trip.LongTripPointRole
typealias CityInfo = trip.CityState
typealias CityStop = ElneNiaPoint
typealias ConfirmAddCityAction = SubmitPlanAction
