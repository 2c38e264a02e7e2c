/*
 * Response body for a device-to-template mapping query, carrying a status code and the
 * GrpcInfoMapping list. It uses the same two keys GrpcDeviceListResp uses for these, so one JSON
 * reply can be read into either class, with the extra keys skipped.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryGrpcInfoMappingRsp {
    /**
     * statusCode defaults to 0L, so a reply without this key reads as status 0.
     */
    @Valid
    @JsonProperty("statusCode")
    private long statusCode = 0L;
    @Valid
    @JsonProperty("grpcInfoMappingList")
    private List<GrpcInfoMapping> grpcInfoMappingList = new ArrayList<>();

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
        return grpcInfoMappingList;
    }

    public void setGrpcInfoMappingList(List<GrpcInfoMapping> grpcInfoMappingList) {
        this.grpcInfoMappingList = grpcInfoMappingList;
    }

}
