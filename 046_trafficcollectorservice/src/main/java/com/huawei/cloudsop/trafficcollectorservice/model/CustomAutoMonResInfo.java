/*
 * Describes one resource instance with its ems and ne ids and names, a monitored flag held as an
 * int and an update time held as text, exchanged as JSON through Jackson. Its keys match those of
 * AutoMonitoringResInfo for the shared fields, ems_res_Name included, so the same payload keys map
 * onto both types. Missing keys keep 0, 0L or null, and extra keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CustomAutoMonResInfo {

    @Valid
    @JsonProperty("res_ins_id")
    private long resInsId = 0L;
    @Valid
    @JsonProperty("ems_res_id")
    private String emsResId = null;
    @Valid
    @JsonProperty("ems_id")
    private int emsId = 0;
    @Valid
    @JsonProperty("ems_ne_id")
    private int emsNeId = 0;
    /**
     * The capital N in this key is matched case-sensitively, so ems_res_name in the input is
     * dropped and this field stays null.
     */
    @Valid
    @JsonProperty("ems_res_Name")
    private String emsResName = null;
    @Valid
    @JsonProperty("ems_name")
    private String emsName = null;
    @Valid
    @JsonProperty("ems_ne_name")
    private String emsNeName = null;
    /**
     * isMonitered is an int rather than a boolean, so any integer is stored unchanged. Because 0
     * is also the value when the key is absent, an absent key and an explicit 0 cannot be told
     * apart.
     */
    @Valid
    @JsonProperty("isMonitered")
    private int isMonitered = 0;
    /**
     * updateTime is stored as text with no parsing, so its format is whatever the sender used.
     */
    @Valid
    @JsonProperty("updateTime")
    private String updateTime = null;

    @JsonProperty("res_ins_id")
    public long getResInsId() {
        return resInsId;
    }

    public void setResInsId(long resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("ems_res_id")
    public String getEmsResId() {
        return emsResId;
    }

    public void setEmsResId(String emsResId) {
        this.emsResId = emsResId;
    }

    @JsonProperty("ems_id")
    public int getEmsId() {
        return emsId;
    }

    public void setEmsId(int emsId) {
        this.emsId = emsId;
    }

    @JsonProperty("ems_ne_id")
    public int getEmsNeId() {
        return emsNeId;
    }

    public void setEmsNeId(int emsNeId) {
        this.emsNeId = emsNeId;
    }

    @JsonProperty("ems_res_Name")
    public String getEmsResName() {
        return emsResName;
    }

    public void setEmsResName(String emsResName) {
        this.emsResName = emsResName;
    }

    @JsonProperty("ems_name")
    public String getEmsName() {
        return emsName;
    }

    public void setEmsName(String emsName) {
        this.emsName = emsName;
    }

    @JsonProperty("ems_ne_name")
    public String getEmsNeName() {
        return emsNeName;
    }

    public void setEmsNeName(String emsNeName) {
        this.emsNeName = emsNeName;
    }

    @JsonProperty("isMonitered")
    public int getIsMonitered() {
        return isMonitered;
    }

    public void setIsMonitered(int isMonitered) {
        this.isMonitered = isMonitered;
    }

    @JsonProperty("updateTime")
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
