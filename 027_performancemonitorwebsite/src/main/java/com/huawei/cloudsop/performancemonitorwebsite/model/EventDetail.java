/*
 * Holds one batch operation's event for JSON: its id, the operation, how many resources the
 * request named and how many of them succeeded. Jackson binds the four fields directly because
 * field visibility is ANY and getter and setter auto-detection is off. Each getter's @JsonProperty
 * names the same property as its field, and unknown JSON properties are dropped rather than
 * failing the read.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 一次批量操作的事件：操作、资源总数和成功数。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EventDetail {
    /**
     * 事件id
     */
    @JsonProperty("eventID")
    private String eventID = null;

    /**
     * 操作
     */
    @JsonProperty("operation")
    private String operation = null;

    /**
     * 请求中的资源数
     */
    @JsonProperty("total")
    private Integer total = null;

    /**
     * 操作成功的资源数
     */
    @JsonProperty("success")
    private Integer success = null;

    @JsonProperty("eventID")
    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    @JsonProperty("operation")
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    @JsonProperty("total")
    public Integer getTotal() {
        return total;
    }

    /**
     * Both counts are Integer, so null means not set, which is distinct from 0.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    @JsonProperty("success")
    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
