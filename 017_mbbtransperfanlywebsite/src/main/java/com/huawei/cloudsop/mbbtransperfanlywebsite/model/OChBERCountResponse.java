/*
 * Wraps a list of OChBERCountInfo buckets together with a time value, for JSON output or input.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>Title:OChBERCountResponse</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OChBERCountResponse {
    /**
     * Bound to the JSON key time_id, not timeId, on both read and write; an absent key leaves the
     * value at 0.
     */
    @Valid
    @JsonProperty("time_id")
    private long timeId = 0L;

    /**
     * Empty by default, so a response built without setDatas still serializes datas as []; the
     * setter keeps the given list by reference.
     */
    @Valid
    @JsonProperty("datas")
    private List<OChBERCountInfo> datas = new ArrayList<OChBERCountInfo>();

    /**
     * <p>Default Constructor<p/>
     */
    public OChBERCountResponse() {
        // Calls Object's constructor only; the field initializers set timeId to 0 and datas to an
        // empty list.
        super();
    }

    /**
     * <p>更新时间</p>
     *
     * @return timeId
     */
    @JsonProperty("time_id")
    public long getTimeId() {
        return timeId;
    }

    /**
     * <p>更新时间</p>
     *
     * @param timeId 更新时间
     */
    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    /**
     * <p>datas</p>
     *
     * @return datas
     */
    @JsonProperty("datas")
    public List<OChBERCountInfo> getDatas() {
        return datas;
    }

    /**
     * <p>datas</p>
     *
     * @param datas datas
     */
    public void setDatas(List<OChBERCountInfo> datas) {
        this.datas = datas;
    }

}
