/*
 * Carries the filter for a cause-frequency query: cause ids, a cause type, a fault type and paging
 * values. Jackson binds it through the annotated fields and same-named getters, and unknown keys
 * are ignored. The @Min and @Max bounds only act when a Bean Validation validator checks the
 * object.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CauseFrequencyFiter {

    /**
     * Ids here are Strings, whereas CauseDetail keeps its uuidList as Long values.
     */
    @Valid
    @JsonProperty("uuidList")

    private List<String> uuidList = new ArrayList<String>();

    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("causeTypeId")

    private int causeTypeId = 0;

    /**
     * Same bounds as causeTypeId: 0 is the default and passes, and any negative fault id fails
     * validation.
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("faultId")

    private int faultId = 0;

    /**
     * pageSize and pageNumber share the same range from 0 to 253402271999000 and both default to
     * 0, which the bounds accept.
     */
    @Min(0L)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("pageSize")

    private long pageSize = 0;

    @Min(0L)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("pageNumber")

    private long pageNumber = 0;

    /**
     * 原因邑文ID
     **/
    @JsonProperty("uuidList")
    public List<String> getUuidList() {
        return uuidList;
    }

    /**
     * 原因邑文ID
     **/
    public void setUuidList(List<String> uuidList) {
        this.uuidList = uuidList;
    }


    /**
     * 原因类型
     **/
    @JsonProperty("causeTypeId")
    public int getCauseTypeId() {
        return causeTypeId;
    }

    /**
     * 原因类型
     **/
    public void setCauseTypeId(int causeTypeId) {
        this.causeTypeId = causeTypeId;
    }


    /**
     * 故障类型
     **/
    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    /**
     * 故障类型
     **/
    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }


    @JsonProperty("pageSize")

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }


    @JsonProperty("pageNumber")

    public long getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

}
