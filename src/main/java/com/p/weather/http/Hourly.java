package com.p.weather.http;

import java.io.Serializable;

/** One hour of the 24-hour forecast. */
public class Hourly implements Serializable {
    private String fxTime;
    private String temp;
    private String text;

    public String getFxTime() { return fxTime; }
    public void setFxTime(String fxTime) { this.fxTime = fxTime; }
    public String getTemp() { return temp; }
    public void setTemp(String temp) { this.temp = temp; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
