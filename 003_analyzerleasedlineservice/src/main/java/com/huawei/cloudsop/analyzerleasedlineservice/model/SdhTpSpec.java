/*
 * Carries an identifier, a pair of bounded timeslot numbers and a list of name/value extras, bound
 * to JSON by Jackson through its fields. Unknown JSON keys are dropped rather than failing the
 * read. Setters are not auto-detected, so reading JSON fills the fields directly, and the
 * annotated getters emit the same key names on output. The constraints take effect only when a
 * Bean Validation validator is run on the object.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * sdh信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SdhTpSpec {


    /**
     * 标识 类型：字符串
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Max(64)
    @Min(0)
    @Valid
    @JsonProperty("timeslotH")
    private Integer timeslotH = null;

    /**
     * Same rule as timeslotH but capped at 63, so 64 is accepted there and rejected here.
     */
    @Max(63)
    @Min(0)
    @Valid
    @JsonProperty("timeslotL")
    private Integer timeslotL = null;

    // 附加信息
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<NVString>();

    /**
     * 获取 标识
     *
     * @return 标识 类型：字符串
     */
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    /**
     * 设置 标识
     *
     * @param uuid 标识 类型：字符串
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 获取 timeslotH
     *
     * @return timeslotH
     */
    @JsonProperty("timeslotH")
    public Integer getTimeslotH() {
        return timeslotH;
    }

    /**
     * 设置 timeslotH
     * @param timeslotH timeslotH
     */
    public void setTimeslotH(Integer timeslotH) {
        this.timeslotH = timeslotH;
    }

    /**
     * 获取 timeslotL
     *
     * @return timeslotL
     */
    @JsonProperty("timeslotL")
    public Integer getTimeslotL() {
        return timeslotL;
    }


    /**
     * 设置 timeslotL
     * @param timeslotL timeslotL
     */
    public void setTimeslotL(Integer timeslotL) {
        this.timeslotL = timeslotL;
    }

    /**
     * 获取 附加信息
     *
     * @return 附加信息字段
     */
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }



}
