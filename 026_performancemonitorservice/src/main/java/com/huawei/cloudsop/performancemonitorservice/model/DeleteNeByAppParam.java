/*
 * Names an application, a required collection metric and a non-empty list of network element
 * UUIDs, read from JSON and checked by Bean Validation.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DeleteNeByAppParam {
    /**
     * appName is optional and limited to 128 characters.
     */
    @Size(max = 128,min = 0)
    @Valid
    @JsonProperty("appName")
    private String appName = null;

    @NotNull
    @Valid
    @JsonProperty("collectMetric")
    private CollectMetric collectMetric = null;

    @Size(min = 1)
    @NotNull
    @Valid
    @JsonProperty("neUuids")
    private List<String> neUuids = new ArrayList<>();


    /**
     * 应用名称
     **/
    @JsonProperty("appName")
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    @JsonProperty("collectMetric")
    public CollectMetric getCollectMetric() {
        return collectMetric;
    }

    public void setCollectMetric(CollectMetric collectMetric) {
        this.collectMetric = collectMetric;
    }

    /**
     * 网元UUID列表
     **/
    @JsonProperty("neUuids")
    public List<String> getNeUuids() {
        return neUuids;
    }

    public void setNeUuids(List<String> neUuids) {
        this.neUuids = neUuids;
    }
}
