/*
 * Describes a collection request as a list of network elements with their protocol settings plus a
 * required collection interval, on top of the inherited collection parameters.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CollectInstanceParam extends BaseCollectionParam {
    @NotNull
    @Valid
    @JsonProperty("neInfos")
    private List<NeInfoWithProtocol> neInfos = new ArrayList<>();

    /**
     * collectInterval must be given and non-negative, so 0 passes and -1 fails.
     */
    @Min  (0)
    @NotNull
    @Valid
    @JsonProperty("collectInterval")
    private Integer collectInterval = null;


    @JsonProperty("neInfos")
    public List<NeInfoWithProtocol> getNeInfos() {
        return neInfos;
    }

    public void setNeInfos(List<NeInfoWithProtocol> neInfos) {
        this.neInfos = neInfos;
    }

    /**
     * 采集间隔
     **/
    @JsonProperty("collectInterval")
    public Integer getCollectInterval() {
        return collectInterval;
    }

    public void setCollectInterval(Integer collectInterval) {
        this.collectInterval = collectInterval;
    }
}
