package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * QMonitorStrategyResp
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class QMonitorStrategyResp {
    
    @JsonProperty("status")
    @Size(min = 0, max = 32) @Valid
    private String status = null;
    
    @JsonProperty("solution")
    @Size(min = 0, max = 32) @Valid
    private String solution = null;
    
    @JsonProperty("app")
    @Size(min = 0, max = 32) @Valid
    private String app = null;
    
    @JsonProperty("measurableType")
    @Size(min = 0, max = 32) @Valid
    private String measurableType = null;
    
    @JsonProperty("monitorType")
    @Size(min = 0, max = 32) @Valid
    private String monitorType = null;
    
    /**
     * alarmPeriod is free text, so its unit and format are not checked here.
     */
    @JsonProperty("alarmPeriod")
    @Size(min = 0, max = 32) @Valid
    private String alarmPeriod = null;
    
    /**
     * Has no lower bound, unlike clearLimitCount, so zero or negative values pass validation.
     */
    @JsonProperty("overLimitCount")
    @Valid
    private Integer overLimitCount = null;
    
    @JsonProperty("clearLimitCount")
    @Min(1) @Valid
    private Integer clearLimitCount = 1;
    
    /**
     * get status
     *
     * @return status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }
    
    /**
     * set status
     * 
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * get solution
     *
     * @return solution
     */
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }
    
    /**
     * set solution
     * 
     * @param solution solution
     */
    public void setSolution(String solution) {
        this.solution = solution;
    }
    
    /**
     * get app
     *
     * @return app
     */
    @JsonProperty("app")
    public String getApp() {
        return app;
    }
    
    /**
     * set app
     * 
     * @param app app
     */
    public void setApp(String app) {
        this.app = app;
    }
    
    /**
     * measurable object type
     * 
     * @return measurableType
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }
    
    /**
     * measurable object type
     * 
     * @param measurableType measurable object type
     */
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
    
    /**
     * get monitorType
     * 
     * @return monitorType
     **/
    @JsonProperty("monitorType")
    public String getMonitorType() {
        return monitorType;
    }
    
    /**
     * set monitorType
     * 
     * @param monitorType monitorType
     */
    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }
    
    /**
     * get alarmPeriod
     *
     * @return alarmPeriod
     */
    @JsonProperty("alarmPeriod")
    public String getAlarmPeriod() {
        return alarmPeriod;
    }
    
    /**
     * set alarmPeriod
     * 
     * @param alarmPeriod alarmPeriod
     */
    public void setAlarmPeriod(String alarmPeriod) {
        this.alarmPeriod = alarmPeriod;
    }
    
    /**
     * over threshold times is valid
     * 
     * @return overLimitCount
     **/
    @JsonProperty("overLimitCount")
    public Integer getOverLimitCount() {
        return overLimitCount;
    }
    
    /**
     * over threshold times is valid
     * 
     * @param overLimitCount over threshold times
     */
    public void setOverLimitCount(Integer overLimitCount) {
        this.overLimitCount = overLimitCount;
    }
    
    /**
     * clear threshold times is valid
     * 
     * @return clearLimitCount
     **/
    @JsonProperty("clearLimitCount")
    public Integer getClearLimitCount() {
        return clearLimitCount;
    }
    
    /**
     * set clearLimitCount
     * 
     * @param clearLimitCount clear threshold times
     */
    public void setClearLimitCount(Integer clearLimitCount) {
        // Nothing is checked here; @Min applies only when the object is validated.
        this.clearLimitCount = clearLimitCount;
    }
}
