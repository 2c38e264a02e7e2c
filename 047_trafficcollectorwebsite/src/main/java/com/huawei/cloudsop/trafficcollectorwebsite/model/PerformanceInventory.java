/*
 * Pairs a numeric unique device ID with a list of PropertyIDValue entries. It is the element type
 * of QueryGrpcDeviceResponse.devicelist.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 批量查询性能信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PerformanceInventory {
    /**
     * A long that defaults to 0, so a JSON object without uniqueid parses to ID 0 and cannot be
     * told apart from one that really sends 0.
     */
    @Valid
    @JsonProperty("uniqueid")
    private long uniqueid = 0;
    @Valid
    @JsonProperty("propValues")
    private List<PropertyIDValue> propValues = new ArrayList<>();

    /**
     * 设备的唯一标志
     *
     * @return uniqueid
     **/
    @JsonProperty("uniqueid")
    public long getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(long uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
     * 一组资源属性集合
     *
     * @return propValues
     **/
    @JsonProperty("propValues")
    public List<PropertyIDValue> getPropValues() {
        return propValues;
    }

    public void setPropValues(List<PropertyIDValue> propValues) {
        this.propValues = propValues;
    }

}
