/*
 * Wraps a list of ServicePmBody entries under the JSON key "ietf-eth-service-pm:service-pm", so a
 * response parses into one object holding every entry. @Valid on the list makes a validator check
 * each element. @NotNull rejects only a null list, and the default empty list passes. Unknown keys
 * are ignored on read, and the getter hands back the live list.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 性能管理响应
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmRsp {
    // ietf_eth_service_pm_service_pm实体列表
    @NotNull
    @Valid
    @JsonProperty("ietf-eth-service-pm:service-pm")
    private List<ServicePmBody> ietfEthServicePmservicePm = new ArrayList<>();

    /**
     * 获取 ietf-eth-service-pm:service-pm列表
     *
     * @return ietf_eth_service_pm_service_pm 实体类
     */
    @JsonProperty("ietf-eth-service-pm:service-pm")
    public List<ServicePmBody> getIetfEthServicePmservicePm() {
        return ietfEthServicePmservicePm;
    }


    /**
     * 设置 ietf-eth-service-pm:service-pm
     *
     * @param ietfEthServicePmservicePm ietf_eth_service_pm_service_pm 实体类
     */
    public void setIetfEthServicePmservicePm(List<ServicePmBody> ietfEthServicePmservicePm) {
        // Stores the given list itself, so later changes to it show here.
        this.ietfEthServicePmservicePm = ietfEthServicePmservicePm;
    }
}
