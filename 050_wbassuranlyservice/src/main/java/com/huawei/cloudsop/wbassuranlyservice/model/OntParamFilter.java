/*
 * Carries the filter for an ONT query. Jackson binds incoming JSON straight into the fields,
 * because setters are hidden from it, and writes output only through the annotated getters;
 * unknown keys are dropped. The size, pattern and range constraints below take effect only when a
 * Bean Validation validator checks the object, since building or deserializing it checks nothing
 * by itself.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * ont查询过滤条件
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntParamFilter {
    /**
     * Size is applied only to a non-null value, so a request without ponName passes, while an
     * empty string fails the min of 1.
     */
    @Size(min = 1, max = 255)
    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    /**
     * Pattern and Size both skip null; a value that is present must be 1 to 255 ASCII letters or
     * digits, so one containing a hyphen, dot or space is rejected.
     */
    @Size(min = 1, max = 255)
    @Pattern(regexp = "^[A-Za-z0-9]+$")
    @Valid
    @JsonProperty("oltUuid")
    private String oltUuid = null;

    @Size(min = 1, max = 255)
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    /**
     * startTime must lie in 0..253402271999000 inclusive, and the default 0 already satisfies it.
     */
    @Min(value = 0)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0;

    @Min(value = 0)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("endTime")
    private long endTime = 0;

    /**
     * Starts as an empty list, so a request without ontIdList gives an empty list rather than
     * null. The getter returns this same instance, so changes made through it alter the filter,
     * and setOntIdList can replace it with null.
     */
    @Valid
    @JsonProperty("ontIdList")
    private List<String> ontIdList = new ArrayList<String>();

    /**
     * @return the ponName
     */
    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    /**
     * @param ponName the ponName to set
     */
    public void setPonName(String ponName) {
        this.ponName = ponName;
    }
    
    /**
     * @return the oltUuid
     */
    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * @param oltUuid the oltUuid to set
     */
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * @return the oltIp
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * @param oltIp the oltIp to set
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }
    
    /**
     * @return the startTime
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the endTime
     */
    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * @return the ontIdList
     */
    @JsonProperty("ontIdList")
    public List<String> getOntIdList() {
        return ontIdList;
    }

    /**
     * @param ontIdList the ontIdList to set
     */
    public void setOntIdList(List<String> ontIdList) {
        this.ontIdList = ontIdList;
    }

}
