/*
 * Groups a list of fault detail IDs with a list of position-to-root-cause mappings into one JSON
 * body. Both lists start empty and Jackson binds them through the fields. The getters and setters
 * pass the lists by reference.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RootCauseMark {

    /**
     * 【不为空，范围[],说明：状态更新故障id列表】
     */
    @Valid
    @JsonProperty("faultDetailIdList")
    private List<Long> faultDetailIdList = new ArrayList<>();

    /**
     * 【不为空，范围[],故障定位根因映射关系表】
     */
    @Valid
    @JsonProperty("markList")
    private List<PositionToRootCause> markList = new ArrayList<>();

    @JsonProperty("faultDetailIdList")
    public List<Long> getFaultDetailIdList() {
        return faultDetailIdList;
    }

    public void setFaultDetailIdList(List<Long> faultDetailIdList) {
        this.faultDetailIdList = faultDetailIdList;
    }

    @JsonProperty("markList")
    public List<PositionToRootCause> getMarkList() {
        return markList;
    }

    public void setMarkList(List<PositionToRootCause> markList) {
        this.markList = markList;
    }
}
