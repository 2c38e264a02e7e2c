/*
 * One page of monitored resources plus, for the same page, the neIDs of those whose monitoring is
 * stopped, while total counts every match regardless of paging. For example, with mgr-a and mgr-b
 * matching, one per page sorted by neID and mgr-a stopped, total is 2, resources holds mgr-a and
 * stopped is ["mgr-a"].
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 监测资源列表。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryResponse {
    /**
     * 满足条件的资源总数，不受分页影响
     */
    @JsonProperty("total")
    private Long total = null;

    /**
     * 当前页的资源
     */
    @JsonProperty("resources")
    @Valid
    private List<MonitorResource> resources = new ArrayList<>();

    /**
     * 当前页中停止监测的资源（neID）
     */
    @JsonProperty("stopped")
    private List<String> stopped = new ArrayList<>();

    @JsonProperty("total")
    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    @JsonProperty("resources")
    public List<MonitorResource> getResources() {
        return resources;
    }

    public void setResources(List<MonitorResource> resources) {
        this.resources = resources;
    }

    /**
     * stopped holds plain neID strings rather than resource objects, and like resources it
     * defaults to an empty list.
     */
    @JsonProperty("stopped")
    public List<String> getStopped() {
        return stopped;
    }

    public void setStopped(List<String> stopped) {
        this.stopped = stopped;
    }
}
