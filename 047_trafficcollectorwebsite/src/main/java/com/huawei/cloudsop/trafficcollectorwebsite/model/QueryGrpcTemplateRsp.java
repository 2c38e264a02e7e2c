/*
 * Response body for a template query: a status code plus the GrpcTemplate list. It uses the same
 * keys GrpcDeviceListResp uses, so either class can read such a reply.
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
public class QueryGrpcTemplateRsp {
    @Valid
    @JsonProperty("statusCode")
    private long statusCode = 0L;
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

    @JsonProperty("grpcTemplateList")
    public List<GrpcTemplate> getGrpcTemplateList() {
        return grpcTemplateList;
    }

    public void setGrpcTemplateList(List<GrpcTemplate> grpcTemplateList) {
        this.grpcTemplateList = grpcTemplateList;
    }

}
