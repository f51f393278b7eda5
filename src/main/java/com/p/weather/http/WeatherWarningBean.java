package com.p.weather.http;

import java.io.Serializable;
import java.util.List;

/** The current weather alerts at a coordinate ({metadata:{...}, alerts:[...]}). */
public class WeatherWarningBean implements Serializable {
    private Metadata metadata;
    private List<Alert> alerts;

    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
    public List<Alert> getAlerts() { return alerts; }
    public void setAlerts(List<Alert> alerts) { this.alerts = alerts; }

    public static class Metadata implements Serializable {
        private Boolean zeroResult;
        private List<String> attributions;

        public Boolean getZeroResult() { return zeroResult; }
        public void setZeroResult(Boolean zeroResult) { this.zeroResult = zeroResult; }
        public List<String> getAttributions() { return attributions; }
        public void setAttributions(List<String> attributions) { this.attributions = attributions; }
    }

    public static class Alert implements Serializable {
        private String id;
        private MessageType messageType;
        private EventType eventType;
        private String headline;
        private String description;
        private Color color;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public MessageType getMessageType() { return messageType; }
        public void setMessageType(MessageType messageType) { this.messageType = messageType; }
        public EventType getEventType() { return eventType; }
        public void setEventType(EventType eventType) { this.eventType = eventType; }
        public String getHeadline() { return headline; }
        public void setHeadline(String headline) { this.headline = headline; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public Color getColor() { return color; }
        public void setColor(Color color) { this.color = color; }
    }

    public static class MessageType implements Serializable {
        private String code;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }

    public static class EventType implements Serializable {
        private String name;
        private String code;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }

    public static class Color implements Serializable {
        private String code;
        private Integer red;
        private Integer green;
        private Integer blue;
        private Float alpha;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public Integer getRed() { return red; }
        public void setRed(Integer red) { this.red = red; }
        public Integer getGreen() { return green; }
        public void setGreen(Integer green) { this.green = green; }
        public Integer getBlue() { return blue; }
        public void setBlue(Integer blue) { this.blue = blue; }
        public Float getAlpha() { return alpha; }
        public void setAlpha(Float alpha) { this.alpha = alpha; }
    }
}
