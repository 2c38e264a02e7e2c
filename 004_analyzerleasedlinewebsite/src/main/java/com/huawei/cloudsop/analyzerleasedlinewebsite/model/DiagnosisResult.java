/*
 * Holds the diagnosis of one virtual circuit: an overall status, the update time and two maps
 * keyed the same way. One map holds route topology and the other holds per-route diagnosis
 * results. Jackson reads the fields directly and writes them through the annotated getters.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 单个虚电路故障诊断结果
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class DiagnosisResult {
    /**
     * 诊断状态
     **/
    @JsonProperty("status")
    @Size(max=255,min=0)
    @Valid
    private String status = null;

    /**
     * 结果更新时间（毫秒级时间戳）
     **/
    @JsonProperty("diagnosisTime")
    @Valid
    private long diagnosisTime = 0L;

    /**
     * 虚电路的节点拓扑，key为单号，value为拓扑数据
     **/
    @JsonProperty("diagnosisRoutes")
    @Valid
    private Map<String,TopoData> diagnosisRoutes = new HashMap<>();

    /**
     * 虚电路上的节点按单号来区分展示故障诊断信息，key为单号，value为故障诊断信息
     **/
    @JsonProperty("diagnosisDetail")
    @Valid
    private Map<String,SingleRouteDiagnoseResult> diagnosisDetail = new HashMap<>();

    /**
     * status here is a free string of up to 255 characters, not an enum as in DiagnosisDetail, so
     * any text is accepted.
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * diagnosisTime defaults to 0 and has no range check.
     */
    @JsonProperty("diagnosisTime")
    public long getDiagnosisTime() {
        return diagnosisTime;
    }

    public void setDiagnosisTime(long diagnosisTime) {
        this.diagnosisTime = diagnosisTime;
    }

    /**
     * Both map getters return the stored map. The two maps are held separately, so a key present
     * in one need not appear in the other.
     */
    @JsonProperty("diagnosisRoutes")
    public Map<String, TopoData> getDiagnosisRoutes() {
        return diagnosisRoutes;
    }

    public void setDiagnosisRoutes(Map<String, TopoData> diagnosisRoutes) {
        this.diagnosisRoutes = diagnosisRoutes;
    }

    @JsonProperty("diagnosisDetail")
    public Map<String, SingleRouteDiagnoseResult> getDiagnosisDetail() {
        return diagnosisDetail;
    }

    public void setDiagnosisDetail(Map<String, SingleRouteDiagnoseResult> diagnosisDetail) {
        this.diagnosisDetail = diagnosisDetail;
    }
}
