/*
 * Request body for removing network elements from an application's collection: it names the
 * application, the collection metric policy and the UUIDs to remove. Jackson exchanges it as JSON
 * and ignores unknown keys.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * DeleteNeByAppParam
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DeleteNeByAppParam {

    /**
     * Optional: null passes, and any string longer than 128 characters fails.
     */
    @Size(min = 0,max = 128)
    @Valid
    @JsonProperty("appName")
    private String appName = null;

    /**
     * Required: validation fails when the JSON leaves this object out.
     */
    @NotNull
    @Valid
    @JsonProperty("collectMetric")
    private CollectMetric collectMetric = null;

    /**
     * Must hold at least one entry, since both null and an empty list fail; the default empty list
     * alone is therefore not a valid request.
     */
    @Size(min = 1)
    @NotNull
    @Valid
    @JsonProperty("neUuids")
    private List<String> neUuids = new ArrayList<>();

    /**
     * 实例应用名称
     *
     * @return appName
     */
    @JsonProperty("appName")
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 指标集采集策略,待删除网元所有指标
     *
     * @return collectMetric
     */
    @JsonProperty("collectMetric")
    public CollectMetric getCollectMetric() {
        return collectMetric;
    }

    public void setCollectMetric(CollectMetric collectMetric) {
        this.collectMetric = collectMetric;
    }

    /**
     * 待删除网元列表
     *
     * @return neUuids
     */
    @JsonProperty("neUuids")
    public List<String> getNeUuids() {
        return neUuids;
    }

    public void setNeUuids(List<String> neUuids) {
        this.neUuids = neUuids;
    }
}
