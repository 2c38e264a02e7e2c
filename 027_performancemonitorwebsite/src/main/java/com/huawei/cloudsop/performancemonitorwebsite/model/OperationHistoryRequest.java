/*
 * Holds an operation-history query window and its paging, with the window limited to four enum
 * values. Jackson binds through the fields and ignores unknown keys.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 操作历史查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OperationHistoryRequest {
    /**
     * 查询起始时间范围
     */
    public enum BeginTimeEnum {
        /**
         * Each constant is read and written under its JSON name, so the JSON text is "LAST_DAY"
         * while Java code uses DAY. A string not listed here, such as "DAY", fails
         * deserialization.
         */
        @JsonProperty("LAST_DAY")
        DAY,

        @JsonProperty("LAST_WEEK")
        WEEK,

        @JsonProperty("LAST_MONTH")
        MONTH,

        @JsonProperty("LAST_YEAR")
        YEAR,

    };
    /**
     * 查询最近一段时间的数据[最近1天，最近一周，最近1个月，最近1年]
     */
    @JsonProperty("beginTime")
    private BeginTimeEnum beginTime = null;

    /**
     * 分页参数
     */
    @JsonProperty("pageInfo")
    @Valid
    private Pageable pageInfo = null;

    /**
     * 查询最近一段时间的数据[最近1天，最近一周，最近1个月，最近1年]
     * @return beginTime
    **/
    @JsonProperty("beginTime")
    
    public BeginTimeEnum getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(BeginTimeEnum beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 分页参数
     * @return pageInfo
    **/
    @JsonProperty("pageInfo")
    
    public Pageable getPageInfo() {
        return pageInfo;
    }

    /**
     * pageInfo uses Pageable, whose page fields are strings, not the numeric PageInfo type.
     */
    public void setPageInfo(Pageable pageInfo) {
        this.pageInfo = pageInfo;
    }
}
