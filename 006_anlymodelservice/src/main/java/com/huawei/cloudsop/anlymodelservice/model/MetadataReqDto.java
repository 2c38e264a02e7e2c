/*
 * Request body naming the measurable type whose metadata is described; the field is bound directly
 * and other keys are ignored. In the tests, anlyNe, whose one record has resId and name, is
 * answered with that measurableType and the property list name, resId.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 元数据详情查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MetadataReqDto {
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * 可测量体类型
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
}
