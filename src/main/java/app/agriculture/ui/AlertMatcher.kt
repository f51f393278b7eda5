package app.agriculture.ui

import com.p.weather.http.WeatherWarningBean

object AlertMatcher {
    /** An alert matches a hazard when its event name or headline names the hazard. */
    fun matches(hazard: HazardItem, alert: WeatherWarningBean.Alert): Boolean =
        alert.eventType?.name.orEmpty().contains(hazard.title) || alert.headline.orEmpty().contains(hazard.title)
}
