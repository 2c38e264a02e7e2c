/*
 * Wraps a ServicePmInputData under the single top-level JSON key "ietf-eth-service-pm:input",
 * which must match exactly, colon included. @NotNull makes validation reject a body without that
 * key or with it set to null. @Valid then checks the inner object's own constraints. Unknown
 * top-level keys are ignored on read.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Performance management input body
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmInput {
    // ietf_eth_service_pm_input_data 实体类
    @NotNull
    @Valid
    @JsonProperty("ietf-eth-service-pm:input")
    private ServicePmInputData ietfEthServicePminput = null;

    /**
     * 获取 ietf-eth-service-pm:input 字段
     *
     * @return ietf_eth_service_pm_input_data 实体类
     */
    @JsonProperty("ietf-eth-service-pm:input")
    public ServicePmInputData getIetfEthServicePminput() {
        return ietfEthServicePminput;
    }


    /**
     * 设置 ietf-eth-service-pm:input 字段
     *
     * @param ietfEthServicePminput ietf_eth_service_pm_input_data 实体类
     */
    public void setIetfEthServicePminput(ServicePmInputData ietfEthServicePminput) {
        // Accepts null, which only a later validation step would reject.
        this.ietfEthServicePminput = ietfEthServicePminput;
    }

}
