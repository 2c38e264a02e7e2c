/*
 * Alarm events of an SLA query, with the count of all matching events. Jackson reads and writes
 * the fields directly, because getter and setter detection is off. Getters count only where
 * annotated, and unknown JSON keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Alarm events of an SLA query and the number of all matching events.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AlarmEventResp {

    /**
     * The count of every matching event, which can be larger than the number of events carried in
     * this response.
     */
    @JsonProperty("total")
    private long total = 0;

    /**
     * Each event is a loose key-value map, so no fixed event shape is kept here.
     */
    @JsonProperty("events")
    private List<Map<String, Object>> events = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("events")
    public List<Map<String, Object>> getEvents() {
        return events;
    }

    public void setEvents(List<Map<String, Object>> events) {
        this.events = events;
    }
}
