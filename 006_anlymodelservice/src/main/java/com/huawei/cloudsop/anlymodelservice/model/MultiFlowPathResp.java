package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * query path that the flow passes through
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class MultiFlowPathResp {
    
    /**
     * result of query
     **/
    public enum StatusEnum {
        /**
         * Only these four strings deserialize into a status. ignoreUnknown skips unknown property
         * names, not unknown enum values, so any other status string fails the whole read.
         */
        @JsonProperty("SUCCESS") 
        SUCCESS,
        @JsonProperty("FAIL") 
        FAIL,
        @JsonProperty("PARTIAL_SUCCESS") 
        PARTIAL_SUCCESS,
        @JsonProperty("NONE") 
        NONE,
    }
    
    /**
     * Jackson reads and writes the fields directly because getter and setter detection is off. The
     * annotated getters map onto the same property names, and extra JSON keys are dropped.
     */
    @JsonProperty("status")
    private StatusEnum status = null;
    
    @JsonProperty("measurableType")
    @Size(min = 0, max = 32) @Valid
    private String measurableType = null;
    
    @JsonProperty("flowPaths")
    @Size(min = 0, max = 10240) @Valid
    private List<FlowPathTimeRangeDto> flowPaths = new ArrayList<>();
    
    /**
     * Unlike flowPaths, this list and flowPerformanceDatas have no size bound.
     */
    @JsonProperty("multiFlowPaths")
    @Valid
    private List<MultiTimeFlowPathRsp> multiFlowPaths = new ArrayList<>();
    
    @JsonProperty("flowPerformanceDatas")
    @Valid
    private List<FlowPerformanceData> flowPerformanceDatas = new ArrayList<>();
    
    @JsonProperty("errMsg")
    @Valid
    private String errMsg = null;
     /**
     * result of query
     * 
     * @return status
     **/
    @JsonProperty("status")
    public StatusEnum getStatus() {
        return status;
    }
    
    /**
     * result of query
     * 
     * @param status result of query
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }
    
    /**
     * type of measurable object
     * 
     * @return measurableType
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }
    
    /**
     * type of measurable object
     * 
     * @param measurableType type of measurable object
     */
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
    
    /**
     * path of each time rang
     * 
     * @return flowPaths
     **/
    @JsonProperty("flowPaths")
    public List<FlowPathTimeRangeDto> getFlowPaths() {
        // Returns the stored list itself, so a caller that adds to it changes this response.
        return flowPaths;
    }
    
    /**
     * path of each time rang
     * 
     * @param flowPaths path of each time rang
     */
    public void setFlowPaths(List<FlowPathTimeRangeDto> flowPaths) {
        this.flowPaths = flowPaths;
    }
    
    /**
     * get multiFlowPaths
     *
     * @return multiFlowPaths
     */
    @JsonProperty("multiFlowPaths")
    public List<MultiTimeFlowPathRsp> getMultiFlowPaths() {
        return multiFlowPaths;
    }
    
    /**
     * set multiFlowPaths
     * 
     * @param multiFlowPaths multiFlowPaths
     */
    public void setMultiFlowPaths(List<MultiTimeFlowPathRsp> multiFlowPaths) {
        this.multiFlowPaths = multiFlowPaths;
    }
    
    /**
     * flow performance data
     * 
     * @return flowPerformanceDatas
     **/
    @JsonProperty("flowPerformanceDatas")
    public List<FlowPerformanceData> getFlowPerformanceDatas() {
        return flowPerformanceDatas;
    }
    
     /**
     * flow performance data
     *
     * @param flowPerformanceData flow performance data
     */
    public void setFlowPerformanceDatas(List<FlowPerformanceData> flowPerformanceData) {
        this.flowPerformanceDatas = flowPerformanceData;
    }
    
    /**
     * error message
     *
     * @return errMsg
     **/
    @JsonProperty("errMsg")
    public String getErrMsg() {
        return errMsg;
    }
    
    /**
     * error message
     *
     * @param errMsg error message
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
