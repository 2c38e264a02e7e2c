/*
 * Wraps a list of CauseDetail rows and a total count for JSON transfer. Jackson binds the fields
 * directly and drops unknown keys.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CauseDetailRet {

    /**
     * Nothing here ties recordSum to the size of faultDetailList; each is set on its own, so they
     * may differ.
     */
    @Valid
    @JsonProperty("recordSum")

    private int recordSum = 0;

    @Valid
    @JsonProperty("faultDetailList")

    private List<CauseDetail> faultDetailList = new ArrayList<CauseDetail>();

    /**
     * 总个数
     **/
    @JsonProperty("recordSum")
    public int getRecordSum() {
        return recordSum;
    }

    /**
     * 总个数
     **/
    public void setRecordSum(int recordSum) {
        this.recordSum = recordSum;
    }


    /**
     * 故障列表
     **/
    @JsonProperty("faultDetailList")
    public List<CauseDetail> getFaultDetailList() {
        // Returns the live list, so caller changes alter this object.
        return faultDetailList;
    }

    /**
     * 故障列表
     **/
    public void setFaultDetailList(List<CauseDetail> faultDetailList) {
        // Stores the caller's list as is and leaves recordSum unchanged.
        this.faultDetailList = faultDetailList;
    }

}
