// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement, which the compiled-form
// com.p.weather.LifeTipsCard imports and makes but the library keeps internal: a weight modifier
// element that only holds its weight and fill (the typealias gives the import this name; no class
// of the library's name is written, so the library's own one stays in use everywhere else).
package androidx.compose.foundation.layout

typealias LayoutWeightElement = LayoutWeightStandIn

class LayoutWeightStandIn(val weight: Float, val fill: Boolean)
