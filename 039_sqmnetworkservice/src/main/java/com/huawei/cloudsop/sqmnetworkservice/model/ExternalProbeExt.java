/*
 * Holds the extension attributes of an external probe, read and written as JSON through its
 * private fields in the same way as ExternalProbe, with unknown keys skipped. It is reached
 * through ExternalProbe's ext field, whose @Valid makes validation of a probe descend into the
 * constraints here. Only the string lengths and the two switch fields are bounded; id and
 * samplingInterval carry no range annotation, so any long value passes validation.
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
 * Same mapping setup as ExternalProbe: fields are bound directly and unrecognised keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExternalProbeExt  {

    /**
     * 全局唯一ID
     */
    @Valid
    @JsonProperty("id")
    private long id = 0L;

    
    /**
     * 探针描述
     */
    @Size(min = 0, max = 10240)
    @Valid
    @JsonProperty("description")
    private String description = null;

    /**
     * 探针上报版本
     */
public enum TagVersionEnum {
    /**
     * The Java names _1 and _2 differ from the wire strings: JSON "VERSION_2" becomes _2, and _2
     * is written back as "VERSION_2", never as "_2".
     */
    @JsonProperty("VERSION_1") _1, @JsonProperty("VERSION_2") _2
}


    /**
     * Null until a tagVersion key is read or set.
     */
    @JsonProperty("tagVersion")
    private TagVersionEnum tagVersion = null;

    
    /**
     * 探针数据采集间隔（s）
     */
    @Valid
    @JsonProperty("samplingInterval")
    private long samplingInterval = 0L;

    
    /**
     * 探针机MAC
     */
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("macAddr")
    private String macAddr = null;

    /**
     * 下载的sysFileName
     */
    @Size(min = 0, max = 10240)
    @Valid
    @JsonProperty("sysFileName")
    private String sysFileName = null;

    
    /**
     * 总开关
     */
    @Min(value = 0)
    @Max(value = 2147483647L)
    @Valid
    @JsonProperty("switchEnable")
    private int switchEnable = 0;

    
    /**
     * 专线总开关
     */
    @Min(value = 0)
    @Max(value = 2147483647L)
    @Valid
    @JsonProperty("leasedLineEnable")
    private int leasedLineEnable = 0;


    /**
     * 全局唯一ID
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
     * 探针描述
     * @return description
     **/

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 探针上报版本
     * @return tagVersion
     **/

    @JsonProperty("tagVersion")
    public TagVersionEnum getTagVersion() {
        return tagVersion;
    }

    public void setTagVersion(TagVersionEnum tagVersion) {
        this.tagVersion = tagVersion;
    }

    /**
     * 探针数据采集间隔（s）
     * @return samplingInterval
     **/

    @JsonProperty("samplingInterval")
    public long getSamplingInterval() {
        return samplingInterval;
    }

    /**
     * Accepts zero or negative values, because no constraint on this field rejects them, even
     * under validation.
     */
    public void setSamplingInterval(long samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    /**
     * 探针机MAC
     * @return macAddr
     **/

    @JsonProperty("macAddr")
    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    /**
     * 下载的sysFileName
     * @return sysFileName
     **/

    @JsonProperty("sysFileName")
    public String getSysFileName() {
        return sysFileName;
    }

    public void setSysFileName(String sysFileName) {
        this.sysFileName = sysFileName;
    }

    /**
     * 总开关
     * @return switchEnable
     **/

    @JsonProperty("switchEnable")
    public int getSwitchEnable() {
        return switchEnable;
    }

    /**
     * Validation bounds this to 0..Integer.MAX_VALUE, so the upper bound never rejects an int and
     * only a negative value fails; the setter itself checks nothing.
     */
    public void setSwitchEnable(int switchEnable) {
        this.switchEnable = switchEnable;
    }

    /**
     * 专线总开关
     * @return leasedLineEnable
     **/

    @JsonProperty("leasedLineEnable")
    public int getLeasedLineEnable() {
        return leasedLineEnable;
    }

    /**
     * Same rule as switchEnable: negatives fail validation, and every other int passes.
     */
    public void setLeasedLineEnable(int leasedLineEnable) {
        this.leasedLineEnable = leasedLineEnable;
    }

}
