package com.p.weather.http;

import java.io.Serializable;
import java.util.List;

/** The 24-hour forecast ({hourly:[...]}). */
public class HourlyWeatherBean implements Serializable {
    private List<Hourly> hourly;

    public List<Hourly> getHourly() { return hourly; }
    public void setHourly(List<Hourly> hourly) { this.hourly = hourly; }
}
