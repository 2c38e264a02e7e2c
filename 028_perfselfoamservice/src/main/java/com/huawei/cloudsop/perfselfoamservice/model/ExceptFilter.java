/*
 * Filter for counting exceptions per resource FDN: a list of FDNs, a start and end time and a
 * resource type id. There are no setters, so only Jackson fills the fields, writing them directly,
 * and any field left unset stays null.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 按资源FDN统计异常数量的过滤条件，起止时间为13位毫秒数
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExceptFilter {
    @JsonProperty("resFdnList")
    private List<String> resFdnList = null;

    /**
     * Both times are strings. With exactly 13 digits each, string order matches numeric order, but
     * a caller still has to parse them to compare them with long values.
     */
    @JsonProperty("startTime")
    private String startTime = null;

    @JsonProperty("endTime")
    private String endTime = null;

    @JsonProperty("resTypeId")
    private Integer resTypeId = null;

    public ExceptFilter() {
    }

    @JsonProperty("resFdnList")
    public List<String> getResFdnList() {
        return resFdnList;
    }

    @JsonProperty("startTime")
    public String getStartTime() {
        return startTime;
    }

    @JsonProperty("endTime")
    public String getEndTime() {
        return endTime;
    }

    @JsonProperty("resTypeId")
    public Integer getResTypeId() {
        return resTypeId;
    }
}
