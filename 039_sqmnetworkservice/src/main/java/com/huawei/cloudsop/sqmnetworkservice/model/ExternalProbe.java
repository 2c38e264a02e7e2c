/*
 * Carries one external probe as a JSON object: Jackson binds each key to the private field of the
 * same name, because field detection is open while getter and setter detection is closed, and the
 * annotated getters use the same key names. Bean Validation annotations set the allowed ranges and
 * lengths, but they take effect only when a validator runs, and the setters store whatever they
 * are given. The nested ExternalProbeExt is marked @Valid, so validating a probe also checks the
 * constraints declared inside its extension object.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Keys in incoming JSON that match no field are skipped instead of failing the whole read, so a
 * sender may add attributes without breaking this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExternalProbe {

    /**
     * 外置探针实体ID
     */
    @Min(value = 0)
    @Max(value = 0x7fffffffffffffffL)
    @Valid
    @JsonProperty("id")
    private long id = 0L;

    /**
     * 探针名称
     */
    @Size(min = 1, max = 32)
    @Valid
    @JsonProperty("name")
    private String name = null;

    /**
     * 探针类型
     */
public enum ProbeClassEnum {
    /**
     * Each constant is read and written as the string in its annotation: UNKNOWN travels as
     * "Unknown" and every other constant as its own name. Renaming a constant leaves the JSON
     * unchanged as long as the annotation stays.
     */
    @JsonProperty("NEU100") NEU100, @JsonProperty("NEU200") NEU200, @JsonProperty("NEU10S") NEU10S, @JsonProperty("NEU20") NEU20, @JsonProperty("RAU2000") RAU2000, @JsonProperty("NEU20S") NEU20S
    , @JsonProperty("NEU1000") NEU1000, @JsonProperty("NEU2000") NEU2000, @JsonProperty("NE") NE, @JsonProperty("RNC") RNC, @JsonProperty("NODEB") NODEB
    , @JsonProperty("PTN") PTN, @JsonProperty("Unknown") UNKNOWN
}


    /**
     * Stays null when the key is absent from the JSON, so callers must allow for a probe with no
     * class.
     */
    @JsonProperty("probeClass")
    private ProbeClassEnum probeClass = null;

    /**
     * 探针运行状态
     */
public enum RunStatusEnum {
    @JsonProperty("ON_LINE") ON_LINE, @JsonProperty("SYNCHRONIZING") SYNCHRONIZING, @JsonProperty("OFF_LINE") OFF_LINE
}


    @JsonProperty("runStatus")
    private RunStatusEnum runStatus = null;

    /**
     * 最后一次心跳时间
     */
    @Min(value = 0)
    @Max(value = 0x7fffffffffffffffL)
    @Valid
    @JsonProperty("lastHeartbeatTime")
    private int lastHeartbeatTime = 0;

    /**
     * 探针ID
     */
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("probeId")
    private String probeId = null;

    /**
     * 探针版本号
     */
    @Size(min = 0, max = 64)
    @Valid
    @JsonProperty("version")
    private String version = null;

    /**
     * 外置探针扩展属性
     */

    @Valid
    @JsonProperty("ext")
    private ExternalProbeExt ext = null;


    /**
     * 外置探针实体ID
     * @return id
     **/

    @JsonProperty("id")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * 探针名称
     * @return name
     **/

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 探针类型
     * @return probeClass
     **/

    @JsonProperty("probeClass")
    public ProbeClassEnum getProbeClass() {
        return probeClass;
    }

    public void setProbeClass(ProbeClassEnum probeClass) {
        this.probeClass = probeClass;
    }

    /**
     * 探针运行状态
     * @return runStatus
     **/

    @JsonProperty("runStatus")
    public RunStatusEnum getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(RunStatusEnum runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * 最后一次心跳时间
     * @return lastHeartbeatTime
     **/

    @JsonProperty("lastHeartbeatTime")
    public int getLastHeartbeatTime() {
        return lastHeartbeatTime;
    }

    public void setLastHeartbeatTime(int lastHeartbeatTime) {
        this.lastHeartbeatTime = lastHeartbeatTime;
    }

    /**
     * 探针ID
     * @return probeId
     **/

    @JsonProperty("probeId")
    public String getProbeId() {
        return probeId;
    }

    public void setProbeId(String probeId) {
        this.probeId = probeId;
    }

    /**
     * 探针版本号
     * @return version
     **/

    @JsonProperty("version")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 外置探针扩展属性
     * @return ext
     **/

    @JsonProperty("ext")
    public ExternalProbeExt getExt() {
        return ext;
    }

    public void setExt(ExternalProbeExt ext) {
        this.ext = ext;
    }

}
