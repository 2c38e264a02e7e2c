/*
 * Groups the errors for one measurable type: the type name and a list of per-object errors, as
 * nested inside MetricRespDto. Fields are bound directly by Jackson, unknown keys are skipped, and
 * validation cascades into each MonitorObjError.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 监控资源错误信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorResourceError {

    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * At most 10240 entries, empty on a new instance; it becomes null only if set to null.
     */
    @Size(max = 10240, min = 0)
    @Valid
    @JsonProperty("errorItems")
    private List<MonitorObjError> errorItems = new ArrayList<MonitorObjError>();

    /**
     * 可测量对象类型
     *
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 错误信息对象列表
     *
     **/
    @JsonProperty("errorItems")
    public List<MonitorObjError> getErrorItems() {
        return errorItems;
    }

    public void setErrorItems(List<MonitorObjError> errorItems) {
        this.errorItems = errorItems;
    }

}
