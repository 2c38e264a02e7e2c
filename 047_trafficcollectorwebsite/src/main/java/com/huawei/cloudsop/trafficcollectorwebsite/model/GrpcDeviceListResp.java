/*
 * Response body that bundles a status code with three lists: device-to-template mappings, devices
 * and templates. Jackson fills it by field and drops unknown keys. Each list starts empty, so a
 * reply that omits a list key yields an empty list rather than null. An explicit JSON null, or a
 * null passed to a setter, leaves the list null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * grpc网元列表查询的回应正文部分
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GrpcDeviceListResp {
    @Valid
    @JsonProperty("statusCode")
    private long statusCode = 0L;
    @Valid
    @JsonProperty("grpcInfoMappingList")
    private List<GrpcInfoMapping> grpcInfoMappingList = new ArrayList<>();
    @Valid
    @JsonProperty("grpcDeviceList")
    private List<GrpcDevice> grpcDeviceList = new ArrayList<>();
    @Valid
    @JsonProperty("grpcTemplateList")
    private List<GrpcTemplate> grpcTemplateList = new ArrayList<>();

    /**
     * 此状态表示操作状态或错误代码
     *
     * @return statusCode
     **/
    @JsonProperty("statusCode")
    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("grpcInfoMappingList")
    public List<GrpcInfoMapping> getGrpcInfoMappingList() {
        // Returns the stored list itself, not a copy, so adding to it changes this response.
        return grpcInfoMappingList;
    }

    public void setGrpcInfoMappingList(List<GrpcInfoMapping> grpcInfoMappingList) {
        this.grpcInfoMappingList = grpcInfoMappingList;
    }

    @JsonProperty("grpcDeviceList")
    public List<GrpcDevice> getGrpcDeviceList() {
        return grpcDeviceList;
    }

    public void setGrpcDeviceList(List<GrpcDevice> grpcDeviceList) {
        this.grpcDeviceList = grpcDeviceList;
    }

    @JsonProperty("grpcTemplateList")
    public List<GrpcTemplate> getGrpcTemplateList() {
        return grpcTemplateList;
    }

    public void setGrpcTemplateList(List<GrpcTemplate> grpcTemplateList) {
        this.grpcTemplateList = grpcTemplateList;
    }

}
