/*
 * Describes a collection run over a list of devices with their protocol details, adding the device
 * list and an interval to the fields of BaseCollectionParam for JSON exchange through Jackson. The
 * constraints apply only when a validator checks the object.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * CollectInstanceParam
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CollectInstanceParam extends BaseCollectionParam {

    /**
     * Starts as an empty list, so a new object passes the not-null check; an explicit JSON null
     * replaces it with null and then fails.
     */
    @NotNull
    @Valid
    @JsonProperty("neInfos")
    private List<NeInfoWithProtocol> neInfos = new ArrayList<>();

    /**
     * A primitive, so a body without this key leaves 0, which meets the minimum; -1 would fail
     * validation.
     */
    @Min(0)
    @NotNull
    @Valid
    @JsonProperty("collectInterval")
    private int collectInterval = 0;

    /**
     * 设备列表（单个设备可能包含多个实例）
     *
     * @return neInfos
     */
    @JsonProperty("neInfos")
    public List<NeInfoWithProtocol> getNeInfos() {
        return neInfos;
    }

    public void setNeInfos(List<NeInfoWithProtocol> neInfos) {
        this.neInfos = neInfos;
    }

    /**
     * 采集时长
     *
     * @return collectInterval
     */
    @JsonProperty("collectInterval")
    public int getCollectInterval() {
        return collectInterval;
    }

    public void setCollectInterval(int collectInterval) {
        this.collectInterval = collectInterval;
    }
}
