/*
 * Links one device address to the gRPC template applied to it. It is the element type of the
 * mapping lists in GrpcDeviceListResp and QueryGrpcInfoMappingRsp.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 网元与模板映射数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GrpcInfoMapping {
    @Valid
    @JsonProperty("devIp")
    private String devIp = null;
    @Valid
    @JsonProperty("templateInfo")
    private GrpcTemplate templateInfo = null;

    /**
     * 网元IP
     * OSPFv3场景填物理IP+'%'+vpn+'%'+接口名
     *
     * @return devIp
     **/
    @JsonProperty("devIp")
    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    /**
     * 网元grpc配置数据
     *
     * @return templateInfo
     **/
    @JsonProperty("templateInfo")
    public GrpcTemplate getTemplateInfo() {
        return templateInfo;
    }

    public void setTemplateInfo(GrpcTemplate templateInfo) {
        this.templateInfo = templateInfo;
    }

}
