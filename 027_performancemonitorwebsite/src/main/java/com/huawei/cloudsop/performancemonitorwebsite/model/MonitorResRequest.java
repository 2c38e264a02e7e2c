/*
 * Carries a monitoring resource import, made of an event id and the resources to import. Jackson
 * binds both fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 导入监测资源的请求。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorResRequest {
    /**
     * 事件id，取自 getEventID；为空时新建
     */
    @JsonProperty("eventID")
    private String eventID = null;

    /**
     * 监测资源
     */
    @JsonProperty("resources")
    @Valid
    private List<MonitorResource> resources = new ArrayList<>();

    @JsonProperty("eventID")
    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    @JsonProperty("resources")
    public List<MonitorResource> getResources() {
        return resources;
    }

    public void setResources(List<MonitorResource> resources) {
        this.resources = resources;
    }
}
