package com.p.weather.http;

import java.io.Serializable;
import java.util.List;

/** One bean for the 15-day forecast ({daily:[...]}) and the air-quality answer ({now:{...}}). */
public class WeatherBeanInfo implements Serializable {
    private List<Weather7D> daily;
    private Airbean now;

    public List<Weather7D> getDaily() { return daily; }
    public void setDaily(List<Weather7D> daily) { this.daily = daily; }
    public Airbean getNow() { return now; }
    public void setNow(Airbean now) { this.now = now; }

    /** One day of the forecast. */
    public static class Weather7D implements Serializable {
        private String fxDate;
        private String tempMax;
        private String tempMin;
        private String textDay;
        private String windDirDay;
        private String windScaleDay;
        private String windSpeedDay;
        private String humidity;
        private String precip;
        private String pressure;
        private String uvIndex;

        public String getFxDate() { return fxDate; }
        public void setFxDate(String fxDate) { this.fxDate = fxDate; }
        public String getTempMax() { return tempMax; }
        public void setTempMax(String tempMax) { this.tempMax = tempMax; }
        public String getTempMin() { return tempMin; }
        public void setTempMin(String tempMin) { this.tempMin = tempMin; }
        public String getTextDay() { return textDay; }
        public void setTextDay(String textDay) { this.textDay = textDay; }
        public String getWindDirDay() { return windDirDay; }
        public void setWindDirDay(String windDirDay) { this.windDirDay = windDirDay; }
        public String getWindScaleDay() { return windScaleDay; }
        public void setWindScaleDay(String windScaleDay) { this.windScaleDay = windScaleDay; }
        public String getWindSpeedDay() { return windSpeedDay; }
        public void setWindSpeedDay(String windSpeedDay) { this.windSpeedDay = windSpeedDay; }
        public String getHumidity() { return humidity; }
        public void setHumidity(String humidity) { this.humidity = humidity; }
        public String getPrecip() { return precip; }
        public void setPrecip(String precip) { this.precip = precip; }
        public String getPressure() { return pressure; }
        public void setPressure(String pressure) { this.pressure = pressure; }
        public String getUvIndex() { return uvIndex; }
        public void setUvIndex(String uvIndex) { this.uvIndex = uvIndex; }
    }

    /** The current air quality of a city. */
    public static class Airbean implements Serializable {
        private Integer aqi;
        private String category;
        private String pm2p5;
        private String pm10;
        private String no2;
        private String so2;
        private String co;
        private String o3;
        private String temp;

        public Integer getAqi() { return aqi; }
        public void setAqi(Integer aqi) { this.aqi = aqi; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        public String getPm2p5() { return pm2p5; }
        public void setPm2p5(String pm2p5) { this.pm2p5 = pm2p5; }
        public String getPm10() { return pm10; }
        public void setPm10(String pm10) { this.pm10 = pm10; }
        public String getNo2() { return no2; }
        public void setNo2(String no2) { this.no2 = no2; }
        public String getSo2() { return so2; }
        public void setSo2(String so2) { this.so2 = so2; }
        public String getCo() { return co; }
        public void setCo(String co) { this.co = co; }
        public String getO3() { return o3; }
        public void setO3(String o3) { this.o3 = o3; }
        public String getTemp() { return temp; }
        public void setTemp(String temp) { this.temp = temp; }
    }
}
