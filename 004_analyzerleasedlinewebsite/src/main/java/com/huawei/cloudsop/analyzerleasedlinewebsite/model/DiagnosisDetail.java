/*
 * Records the diagnosis of one port: a number, source and destination node names, a diagnosis
 * type, a status, an optional task failure reason and the route as TopoData. Fields are read from
 * JSON directly and written through the annotated getters, and unknown properties are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 故障诊断具体指定端口的诊断结果
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class DiagnosisDetail {
    /**
     * 端口单号
     **/
    @JsonProperty("num")
    @Valid
    private int num = 0;

    /**
     * 源节点名称
     **/
    @JsonProperty("srcNodeName")
    @Size(max=255,min=0)
    @Valid
    private String srcNodeName = null;

    /**
     * 目的节点名称
     **/
    @JsonProperty("dstNodeName")
    @Size(max=255,min=0)
    @Valid
    private String dstNodeName = null;

    /**
     * 端口的诊断类型
     **/
    @JsonProperty("diagnosisType")
    @Size(max=255,min=0)
    @Valid
    private String diagnosisType = null;

    /**
     * 端口诊断状态
     **/
    @JsonProperty("status")
    private StatusEnum status = StatusEnum.NORMAL;
    /**
     * Jackson matches these constants by exact name, including the UNKNOW spelling. status
     * defaults to NORMAL when the JSON leaves it out, and an unlisted string fails the read.
     */
    public enum StatusEnum {
        
        NORMAL, 
        
        FAULT, 
        
        UNKNOW, 
        
        TASK_FAIL
    }

    /**
     * 任务失败原因
     **/
    @JsonProperty("taskFailReason")
    @Size(max=255,min=0)
    @Valid
    private String taskFailReason = null;

    /**
     * 诊断路由信息
     **/
    @JsonProperty("routeInfo")
    @Valid
    private TopoData routeInfo = null;

    /**
     * num has no range constraint, so any int, including a negative one, is accepted.
     */
    @JsonProperty("num")
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * srcNodeName, dstNodeName, diagnosisType and taskFailReason each allow 0 to 255 characters
     * with no character pattern. Null passes the check.
     */
    @JsonProperty("srcNodeName")
    public String getSrcNodeName() {
        return srcNodeName;
    }

    public void setSrcNodeName(String srcNodeName) {
        this.srcNodeName = srcNodeName;
    }

    @JsonProperty("dstNodeName")
    public String getDstNodeName() {
        return dstNodeName;
    }

    public void setDstNodeName(String dstNodeName) {
        this.dstNodeName = dstNodeName;
    }

    @JsonProperty("diagnosisType")
    public String getDiagnosisType() {
        return diagnosisType;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    @JsonProperty("status")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    @JsonProperty("taskFailReason")
    public String getTaskFailReason() {
        return taskFailReason;
    }

    public void setTaskFailReason(String taskFailReason) {
        this.taskFailReason = taskFailReason;
    }

    @JsonProperty("routeInfo")
    public TopoData getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(TopoData routeInfo) {
        this.routeInfo = routeInfo;
    }
}
