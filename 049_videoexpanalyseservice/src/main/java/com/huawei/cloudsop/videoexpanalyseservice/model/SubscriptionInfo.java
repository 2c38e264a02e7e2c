/*
 * Describes one subscription request as a Jackson-mapped object: an id, a category type, a topic,
 * an optional external topic name and description, filters and a start time. Bean Validation
 * annotations on the fields limit the text values, and the two enums fix which type and topic
 * strings are accepted. The class does not link type to topic; any such pairing is left to
 * callers.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility
        = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SubscriptionInfo {
    @JsonProperty("uuid")
    @Pattern(regexp = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    @Valid
    private String uuid = null;

    public enum TypeEnum {
        @JsonProperty("alarm")
        ALARM,
        @JsonProperty("inventory")
        INVENTORY,
        @JsonProperty("inventory_scheduled")
        INVENTORY_SCHEDULED,
        @JsonProperty("performance")
        PERFORMANCE,
        @JsonProperty("event")
        EVENT
    }

    @JsonProperty("type")
    private TypeEnum type = null;

    /**
     * Unlike TypeEnum, this enum has no plain "performance" constant; performance data is split
     * into five named interval topics.
     */
    public enum TopicEnum {
        @JsonProperty("alarm")
        ALARM,
        @JsonProperty("inventory")
        INVENTORY,
        @JsonProperty("inventory_scheduled")
        INVENTORY_SCHEDULED,
        @JsonProperty("event")
        EVENT,
        @JsonProperty("performance_olt_ethernet_port_5min")
        PERFORMANCE_OLT_ETHERNET_PORT_5MIN,
        @JsonProperty("performance_olt_pon_port_15min")
        PERFORMANCE_OLT_PON_PORT_15MIN,
        @JsonProperty("performance_onu_pon_port_60min")
        PERFORMANCE_ONU_PON_PORT_60MIN,
        @JsonProperty("performance_onu_pon_port_15min")
        PERFORMANCE_ONU_PON_PORT_15MIN,
        @JsonProperty("performance_olt_board_health_15min")
        PERFORMANCE_OLT_BOARD_HEALTH_15MIN
    }

    @JsonProperty("topic")
    private TopicEnum topic = null;

    /**
     * Length and pattern agree: one leading letter plus 3 to 127 letters, digits, underscores or
     * hyphens gives 4 to 128 characters. So "ab-1" passes, while "a_b" (too short) and "1abc"
     * (leading digit) fail.
     */
    @JsonProperty("external-topic")
    @Size(max = 128, min = 4)
    @Pattern(regexp = "^[a-zA-Z][a-zA-Z0-9_-]{3,127}$")
    @Valid
    private String externalTopic = null;

    @JsonProperty("topic-description")
    @Size(max = 128, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9_.,?!@#$&+\\-()\\s\\[\\]\"]{0,128}$")
    @Valid
    private String topicDescription = null;

    @JsonProperty("filters")
    @Valid
    private List<Filter> filters = new ArrayList<Filter>();

    /**
     * Defaults to 0 when "start-time" is absent.
     */
    @JsonProperty("start-time")
    @Valid
    private long startTime = 0L;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("type")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @JsonProperty("topic")
    public TopicEnum getTopic() {
        return topic;
    }

    public void setTopic(TopicEnum topic) {
        this.topic = topic;
    }

    @JsonProperty("external-topic")
    public String getExternalTopic() {
        return externalTopic;
    }

    public void setExternalTopic(String externalTopic) {
        this.externalTopic = externalTopic;
    }

    @JsonProperty("topic-description")
    public String getTopicDescription() {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    /**
     * Returns the live list, so changes a caller makes to it change this object.
     */
    @JsonProperty("filters")
    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    @JsonProperty("start-time")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
