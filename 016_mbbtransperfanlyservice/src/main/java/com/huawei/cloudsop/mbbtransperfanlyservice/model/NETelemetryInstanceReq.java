/*
 * Carries the name filter and the paging for a query of telemetry network elements.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 遥测网元查询条件：名称包含neName，按pageInfo分页（perPage为0不分页）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NETelemetryInstanceReq {
    /**
     * Allows 0 to 255 characters. Null and empty both pass validation.
     */
    @JsonProperty("neName")
    @Size(max = 255, min = 0)
    @Valid
    private String neName = null;

    @JsonProperty("pageInfo")
    @Valid
    private PageInfo pageInfo = null;

    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
