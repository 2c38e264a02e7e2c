/*
 * Carries the result of a cluster create, modify or delete call as JSON. Jackson reads and writes
 * the three fields directly, because field visibility is ANY and unannotated getters and setters
 * are ignored. Unknown incoming keys are dropped.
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
 * 集群创建、修改、删除结果：resultCode 0成功，1部分成功（失败项见errorList）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterOperationRsp {
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    @JsonProperty("clusterId")
    @Valid
    private InvID clusterId = null;

    /**
     * Starts as an empty list rather than null. A caller can still set it to null through the
     * setter.
     */
    @JsonProperty("errorList")
    @Valid
    private List<ErrorInfo> errorList = new ArrayList<>();

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("clusterId")
    public InvID getClusterId() {
        return clusterId;
    }

    public void setClusterId(InvID clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Returns the live list, so callers can add error entries in place without calling the setter.
     */
    @JsonProperty("errorList")
    public List<ErrorInfo> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<ErrorInfo> errorList) {
        this.errorList = errorList;
    }
}
