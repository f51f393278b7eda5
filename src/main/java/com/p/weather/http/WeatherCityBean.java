package com.p.weather.http;

import java.io.Serializable;
import java.util.List;

/** The city lookup answer ({location:[...]}). */
public class WeatherCityBean implements Serializable {
    private List<CityLocation> location;

    public List<CityLocation> getLocation() { return location; }
    public void setLocation(List<CityLocation> location) { this.location = location; }

    public static class CityLocation implements Serializable {
        private String name;
        private String id;
        private String lat;
        private String lon;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLon() { return lon; }
        public void setLon(String lon) { this.lon = lon; }
    }
}
