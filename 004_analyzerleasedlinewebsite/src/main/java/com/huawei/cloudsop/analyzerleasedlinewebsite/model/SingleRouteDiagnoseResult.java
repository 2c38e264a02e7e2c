/*
 * Pairs a fault count with a list of DiagnosisDetail entries for one route diagnosis, read from
 * and written to JSON.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 单条路由诊断结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
                getterVisibility = JsonAutoDetect.Visibility.NONE,
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SingleRouteDiagnoseResult {

    /**
     * 节点异常数
     */
    @Valid
    @JsonProperty("faultCount")
    private int faultCount = 0;

    /**
     * 诊断详情列表
     */
    @Valid
    @JsonProperty("details")
    private List<DiagnosisDetail> details = new ArrayList<>();

    /**
     * faultCount is stored separately from details and is not computed from that list, so the two
     * agree only when whoever fills this object sets both.
     */
    @JsonProperty("faultCount")
    public int getFaultCount() {
        return faultCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    @JsonProperty("details")
    public List<DiagnosisDetail> getDetails() {
        return details;
    }

    public void setDetails(List<DiagnosisDetail> details) {
        this.details = details;
    }

}
