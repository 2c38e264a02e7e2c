/*
 * Carries one page of PON work-order query results: a record count and the list of detail entries.
 * Jackson reads and writes these values through the fields and skips unknown keys. A fresh
 * instance serializes as a zero count and an empty list.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 说明: Pon工单信息返回格式
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonFaultDetailRet {


    // 查询工单总数
    @Valid
    @JsonProperty("recordSum")
    private int recordSum = 0;
    // 查询工单列表
    @Valid
    @JsonProperty("ponFaultDetailList")
    private List<PonFaultDetail> ponFaultDetailList = new ArrayList<>();

    /**
     * Get recordSum
     *
     * @return recordSum
     **/
    @JsonProperty("recordSum")
    public int getRecordSum() {
        return recordSum;
    }

    public void setRecordSum(int recordSum) {
        // Nothing here ties this count to the list's size, so the two can differ.
        this.recordSum = recordSum;
    }

    /**
     * Get ponFaultDetailList
     *
     * @return ponFaultDetailList
     **/
    @JsonProperty("ponFaultDetailList")
    public List<PonFaultDetail> getPonFaultDetailList() {
        // Returns the held list itself, so changes a caller makes to it show up in this object.
        return ponFaultDetailList;
    }

    public void setPonFaultDetailList(List<PonFaultDetail> ponFaultDetailList) {
        // Stores the given reference as is; passing null makes the getter return null.
        this.ponFaultDetailList = ponFaultDetailList;
    }

}
