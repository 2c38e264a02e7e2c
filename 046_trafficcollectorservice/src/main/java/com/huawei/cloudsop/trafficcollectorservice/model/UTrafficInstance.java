/*
 * Carries instance counts as a JSON model: a resource specification ID paired with its instance
 * count, plus totals of managed, monitored and non-monitored instances. Each value is a plain int
 * set from JSON or by the setters, and Jackson reads the JSON keys straight into the fields. The
 * counts are stored as given; no relation among them is computed or checked here.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
* uTraffic实例
* 
*/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility=Visibility.NONE, setterVisibility=Visibility.NONE)
public class UTrafficInstance {
    /**
    * 网元规范ID, 与UTrafficInstanceCount成对出现
    * 
    */
    @Valid
    @JsonProperty("resSpecID")
    private int resSpecID = (int) 0L;
    /**
    * 网元规范ID的实例数量
    * 
    */
    @Valid
    @JsonProperty("uTrafficInstanceCount")
    private int uTrafficInstanceCount = (int) 0L;
    /**
    * U3000未监视的网管数量
    * 
    */
    @Valid
    @JsonProperty("nonMonitoredInstanceCount")
    private int nonMonitoredInstanceCount = (int) 0L;
    /**
    * U3000管理的网管总数    
    * 
    */
    @Valid
    @JsonProperty("totalInstanceCount")
    private int totalInstanceCount = (int) 0L;
    /**
    * U3000监视的网管数量
    * 
    */
    @Valid
    @JsonProperty("monitoredInstanceCount")
    private int monitoredInstanceCount = (int) 0L;

    /**
     * 网元规范ID, 与UTrafficInstanceCount成对出现
     * 
     * @return
     *     返回网元规范ID, 与UTrafficInstanceCount成对出现
     */
    @JsonProperty("resSpecID")
    public int getResSpecID() {
        // All five fields start at 0 via (int) 0L, which is simply 0, so an omitted key reads back
        // as 0 and cannot be told apart from a sent zero.
        return resSpecID;
    }

    /**
     * 网元规范ID, 与UTrafficInstanceCount成对出现
     * 
     * @param resSpecID
     *     要设置的网元规范ID, 与UTrafficInstanceCount成对出现
     */
    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }

    /**
     * 网元规范ID的实例数量
     * 
     * @return
     *     返回网元规范ID的实例数量
     */
    @JsonProperty("uTrafficInstanceCount")
    public int getUTrafficInstanceCount() {
        // The explicit JsonProperty pins the name uTrafficInstanceCount; if the name were derived
        // from the getter alone, Jackson would lower the leading capitals and use
        // utrafficInstanceCount instead.
        return uTrafficInstanceCount;
    }

    /**
     * 网元规范ID的实例数量
     * 
     * @param uTrafficInstanceCount
     *     要设置的网元规范ID的实例数量
     */
    public void setUTrafficInstanceCount(int uTrafficInstanceCount) {
        // Accepts any int, negatives included; a JSON number outside the int range fails
        // deserialization rather than wrapping.
        this.uTrafficInstanceCount = uTrafficInstanceCount;
    }

    /**
     * U3000未监视的网管数量
     * 
     * @return
     *     返回U3000未监视的网管数量
     */
    @JsonProperty("nonMonitoredInstanceCount")
    public int getNonMonitoredInstanceCount() {
        return nonMonitoredInstanceCount;
    }

    /**
     * U3000未监视的网管数量
     * 
     * @param nonMonitoredInstanceCount
     *     要设置的U3000未监视的网管数量
     */
    public void setNonMonitoredInstanceCount(int nonMonitoredInstanceCount) {
        this.nonMonitoredInstanceCount = nonMonitoredInstanceCount;
    }

    /**
     * U3000管理的网管总数    
     * 
     * @return
     *     返回U3000管理的网管总数    
     */
    @JsonProperty("totalInstanceCount")
    public int getTotalInstanceCount() {
        // The total is read back exactly as sent, not summed from the monitored and non-monitored
        // counts; for example, values of 5, 3 and 1 are all kept unchanged.
        return totalInstanceCount;
    }

    /**
     * U3000管理的网管总数    
     * 
     * @param totalInstanceCount
     *     要设置的U3000管理的网管总数    
     */
    public void setTotalInstanceCount(int totalInstanceCount) {
        this.totalInstanceCount = totalInstanceCount;
    }

    /**
     * U3000监视的网管数量
     * 
     * @return
     *     返回U3000监视的网管数量
     */
    @JsonProperty("monitoredInstanceCount")
    public int getMonitoredInstanceCount() {
        return monitoredInstanceCount;
    }

    /**
     * U3000监视的网管数量
     * 
     * @param monitoredInstanceCount
     *     要设置的U3000监视的网管数量
     */
    public void setMonitoredInstanceCount(int monitoredInstanceCount) {
        this.monitoredInstanceCount = monitoredInstanceCount;
    }
}
