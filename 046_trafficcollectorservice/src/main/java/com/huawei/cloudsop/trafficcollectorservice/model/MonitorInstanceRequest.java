/*
 * Describes one request to start, stop or force-delete monitor instances: an operation code, a
 * time window, a few flags and the list of MonitorInstance entries it applies to. Jackson fills
 * the fields directly from JSON keys and serializes through the annotated getters, while the
 * setters let Java code build the same request.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorInstanceRequest   {
    /**
     * This is an int rather than an enum, so any number deserializes without error, and a missing
     * key gives 0, which is none of the listed operation codes.
     */
    @JsonProperty("oprtype")
	@Valid
    private int oprtype ;

    /**
     * Both times are longs that default to 0 when absent, and nothing in this class orders
     * startTime before endTime.
     */
    @JsonProperty("startTime")
	@Valid
    private long startTime ;

    @JsonProperty("endTime")
	@Valid
    private long endTime ;

    @JsonProperty("resEmpty")
	@Valid
    private boolean resEmpty ;

    /**
     * These are int 0/1 flags rather than booleans, so values other than 0 and 1 still deserialize
     * unchanged.
     */
    @JsonProperty("isPonInstance")
	@Valid
    private int isPonInstance ;

    @JsonProperty("isForcibleDeletionType")
	@Valid
    private int isForcibleDeletionType ;

    @JsonProperty("resInfoList")
	@Valid
    private List<MonitorInstance> resInfoList  = new ArrayList<MonitorInstance>();


    /**
     * 任务类型：
1-启动采集实例（创建、修改、已存在） 
2-停止采集实例（修改部分、删除） 
3-强制删除实例
     * @return oprtype
    */
    @JsonProperty("oprtype")
    public int getOprtype() {
        return oprtype;
    }

    public void setOprtype(int oprtype) {
        this.oprtype = oprtype;
    }


    /**
     * Get startTime
     * @return startTime
    */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    /**
     * Get endTime
     * @return endTime
    */
    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    /**
     * 是否是空采集实例(有设备，但是采集实例 complete)
     * @return resEmpty
    */
    @JsonProperty("resEmpty")
    public boolean getResEmpty() {
        return resEmpty;
    }

    public void setResEmpty(boolean resEmpty) {
        this.resEmpty = resEmpty;
    }


    /**
     * 专业参数 是否是需要采集pon口mac资源, pon口MAC入库以子架为单位 1-是,0-否
     * @return isPonInstance
    */
    @JsonProperty("isPonInstance")
    public int getIsPonInstance() {
        return isPonInstance;
    }

    public void setIsPonInstance(int isPonInstance) {
        this.isPonInstance = isPonInstance;
    }


    /**
     * 专业参数 强制删除类型：
0- 超过已下发的采集实例个数 
1-离线设备召测采集实例 
     * @return isForcibleDeletionType
    */
    @JsonProperty("isForcibleDeletionType")
    public int getIsForcibleDeletionType() {
        return isForcibleDeletionType;
    }

    public void setIsForcibleDeletionType(int isForcibleDeletionType) {
        this.isForcibleDeletionType = isForcibleDeletionType;
    }


    /**
     * Get resInfoList
     * @return resInfoList
    */
    @JsonProperty("resInfoList")
    public List<MonitorInstance> getResInfoList() {
        return resInfoList;
    }

    public void setResInfoList(List<MonitorInstance> resInfoList) {
        this.resInfoList = resInfoList;
    }


}
