/*
 * Describes one ping task as a JSON bean: identity, source and destination ports and termination
 * points, a resource reference, result and status text, the ping method, the destination kind with
 * an optional remote address, nested ping parameters and name/value extras. Two fields carry
 * format patterns that a Bean Validation pass checks. @Valid on the nested parameter object and on
 * the extras list makes that pass descend into them as well. Jackson maps the fields directly and
 * skips unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * ping任务
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PingTask  {

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Valid
    @JsonProperty("name")
    private String name = null;

    /**
     * type, detectRlt, status and pingMethod are free strings with no pattern, so any text is
     * accepted and no allowed set is checked at this level.
     */
    @Valid
    @JsonProperty("type")
    private String type = null;

    @Valid
    @JsonProperty("srcAcTp")
    private String srcAcTp = null;

    @Valid
    @JsonProperty("dstAcTp")
    private String dstAcTp = null;

    @Valid
    @JsonProperty("srcTpId")
    private String srcTpId = null;

    @Valid
    @JsonProperty("dstTpId")
    private String dstTpId = null;

    @Valid
    @JsonProperty("resourceId")
    private String resourceId = null;

    @Valid
    @JsonProperty("detectRlt")
    private String detectRlt = null;

    @Valid
    @JsonProperty("status")
    private String status = null;

    @Valid
    @JsonProperty("pingMethod")
    private String pingMethod = null;

    @Pattern(regexp="port|remoteIp")
    @Valid
    @JsonProperty("dstType")
    private String dstType = null;

    @Valid
    @JsonProperty("remoteIp")
    private String remoteIp = null;

    /**
     * Validating the task also checks the constraints declared inside PingParam. When this field
     * is null the cascade has nothing to visit and is skipped.
     */
    @Valid
    @JsonProperty("pingParam")
    private PingParam pingParam = null;

    /**
     * Starts empty and is returned by reference from the getter, so entries a caller adds become
     * part of this task. The setter stores the given list as is, with no copy.
     */
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<NVString>();


    /**
     * 主键
     */

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 名字
     */

    @JsonProperty("name")
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * ping任务类型
     */

    @JsonProperty("type")
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 发送端口
     */

    @JsonProperty("srcAcTp")
    public String getSrcAcTp() {
        return srcAcTp;
    }
    public void setSrcAcTp(String srcAcTp) {
        this.srcAcTp = srcAcTp;
    }

    /**
     * 目的端口
     */

    @JsonProperty("dstAcTp")
    public String getDstAcTp() {
        return dstAcTp;
    }
    public void setDstAcTp(String dstAcTp) {
        this.dstAcTp = dstAcTp;
    }

    /**
     * 源tp
     */

    @JsonProperty("srcTpId")
    public String getSrcTpId() {
        return srcTpId;
    }
    public void setSrcTpId(String srcTpId) {
        this.srcTpId = srcTpId;
    }

    /**
     * 目的tp
     */

    @JsonProperty("dstTpId")
    public String getDstTpId() {
        return dstTpId;
    }
    public void setDstTpId(String dstTpId) {
        this.dstTpId = dstTpId;
    }

    /**
     * 资源ID
     */

    @JsonProperty("resourceId")
    public String getResourceId() {
        return resourceId;
    }
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * 检测结果
     */

    @JsonProperty("detectRlt")
    public String getDetectRlt() {
        return detectRlt;
    }
    public void setDetectRlt(String detectRlt) {
        this.detectRlt = detectRlt;
    }

    /**
     * 状态
     */

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 检测方式
     */


    @JsonProperty("pingMethod")
    public String getPingMethod() {
        return pingMethod;
    }

    public void setPingMethod(String pingMethod) {
        this.pingMethod = pingMethod;
    }

    /**
     * 检测类型
     */

    @JsonProperty("dstType")
    public String getDstType() {
        return dstType;
    }
    public void setDstType(String dstType) {
        this.dstType = dstType;
    }

    /**
     * 检测目的ip，此字段nullable
     */

    @JsonProperty("remoteIp")
    public String getRemoteIp() {
        return remoteIp;
    }
    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    /**
     * ping指令参数
     */

    @JsonProperty("pingParam")
    public PingParam getPingParam() {
        return pingParam;
    }
    public void setPingParam(PingParam pingParam) {
        this.pingParam = pingParam;
    }

    /**
     * 扩展字段
     */

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

}
