/*
 * Writes the given value straight into the fragment's selectedIndex, with no range check.
 */
package com.app.weather

internal class SelectedIndexSetter(private val fragment: WeatherChildFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.selectedIndex = value
    }

    
}
