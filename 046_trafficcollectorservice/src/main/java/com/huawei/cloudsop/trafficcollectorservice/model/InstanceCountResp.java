/*
 * Represents a response reporting instance counts: a return code and message, a resource type id
 * and a list of total-count entries. Each field is bound to a fixed JSON key and unknown keys are
 * ignored. The three String fields carry @Size limits of 36, 255 and 36 characters, which apply
 * only when the object is validated; null values pass those checks.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 实例数量响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstanceCountResp {
    /**
     * 返回码
     */
    @Size(max = 36, min = 0)
    @Valid
    @JsonProperty("retCode")
    private String retCode = null;

    /**
     * 返回信息
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("retMessage")
    private String retMessage = null;

    /**
     * 资源类型ID
     */
    @Size(max = 36, min = 0)
    @Valid
    @JsonProperty("resourceTypeId")
    private String resourceTypeId = null;

    /**
     * 实例数量总数
     */
    @Valid
    @JsonProperty("totalInsCounts")
    private List<TotalInstanceCount> totalInsCounts = new ArrayList<>();

    /**
     * Null by default. A return code longer than 36 characters fails validation, while any length
     * from 0 to 36 passes.
     */
    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("retMessage")
    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    @JsonProperty("resourceTypeId")
    public String getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(String resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    /**
     * Returns the live list, which stays empty until entries are added or it is replaced.
     */
    @JsonProperty("totalInsCounts")
    public List<TotalInstanceCount> getTotalInsCounts() {
        return totalInsCounts;
    }

    public void setTotalInsCounts(List<TotalInstanceCount> totalInsCounts) {
        this.totalInsCounts = totalInsCounts;
    }

}
