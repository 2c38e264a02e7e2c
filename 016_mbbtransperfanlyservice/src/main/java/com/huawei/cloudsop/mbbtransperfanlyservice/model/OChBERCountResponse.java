/*
 * Wraps a time id and a list of OChBERCountInfo buckets as a JSON response. Fields bind directly
 * and unknown keys are ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 光通道BER分布情况统计响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OChBERCountResponse {
    /**
     * The JSON key is the snake_case "time_id" while the Java field is timeId, so renaming either
     * side breaks the mapping. Primitive, so it defaults to 0.
     */
    @Valid
    @JsonProperty("time_id")
    private long timeId = 0L;
    /**
     * Starts empty, so a response with no buckets serializes "datas" as [].
     */
    @Valid
    @JsonProperty("datas")
    private List<OChBERCountInfo> datas = new ArrayList<>();

    public OChBERCountResponse() {
    }

    @JsonProperty("time_id")
    public long getTimeId() {
        return this.timeId;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    @JsonProperty("datas")
    public List<OChBERCountInfo> getDatas() {
        return this.datas;
    }

    public void setDatas(List<OChBERCountInfo> datas) {
        this.datas = datas;
    }
}
