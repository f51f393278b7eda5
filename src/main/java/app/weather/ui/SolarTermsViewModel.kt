package app.weather.ui

import androidx.lifecycle.ViewModel

/**
 * State of the solar-term settings screen: the subtitle under its title.
 */
class SolarTermsViewModel : ViewModel() {
    var subtitle: String = ""
}
