/*
 * Carries the outcome of starting a real-time collection task as JSON: a task id, the resource
 * spec and a count of resources, each null until set or bound. Jackson reads and writes through
 * the fields, and the annotated getters expose the same property names.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 开启实时采集任务的结果。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class APIRTPDataReslut {
    /**
     * 采集任务id，用于查询数据和停止任务
     */
    @JsonProperty("collectTaskId")
    private Integer collectTaskId = null;

    /**
     * 资源规格
     */
    @JsonProperty("resourceSpec")
    private String resourceSpec = null;

    /**
     * 采集的资源数
     */
    @JsonProperty("count")
    private Integer count = null;

    @JsonProperty("collectTaskId")
    public Integer getCollectTaskId() {
        return collectTaskId;
    }

    /**
     * Jackson never calls this setter, since setters are not auto-detected and it carries no
     * annotation; a JSON collectTaskId is written straight into the field.
     */
    public void setCollectTaskId(Integer collectTaskId) {
        this.collectTaskId = collectTaskId;
    }

    @JsonProperty("resourceSpec")
    public String getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(String resourceSpec) {
        this.resourceSpec = resourceSpec;
    }

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
