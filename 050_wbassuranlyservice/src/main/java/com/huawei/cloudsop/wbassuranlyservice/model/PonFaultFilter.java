/*
 * Holds the criteria of a PON-domain work-order query: event and clear time windows, paging, OLT
 * and PON port names, fault attributes, a sort key and three area levels. Jackson binds incoming
 * JSON keys straight to the fields and skips unknown keys, since the setters are neither visible
 * nor annotated. It writes values out through the annotated getters. The bounds on each field hold
 * only when a Bean Validation validator checks the object. When a key is absent, numeric fields
 * keep 0 and text fields keep null.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 说明: PON域工单查询条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonFaultFilter {


    // 事件开始时间
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("eventStartTime")
    private long eventStartTime = 0;
    // 事件结束时间
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("eventEndTime")
    private long eventEndTime = 0;
    // 清除开始时间
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("clearStartTime")
    private long clearStartTime = 0;
    // 清除结束时间
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("clearEndTime")
    private long clearEndTime = 0;
    // 按页查询, 每页大小
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 0;
    // 按页查询, 页号
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("pageNumber")
    private int pageNumber = 0;
    // olt区域名称
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("oltName")
    private String oltName = null;
    // olt地址
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("oltIP")
    private String oltIP = null;
    // pon端口名称
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("ponName")
    private String ponName = null;
    // 故障类型
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("faultReason")
    private int faultReason = 0;
    // 故障点
    @Size(max = 1024, min = 0)
    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;
    // 存在误比特
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("existBitError")
    private int existBitError = 0;
    // 故障状态
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("status")
    private int status = 0;
    // 光衰标识
    @Min(0)
    @Max(10000)
    @Valid
    @JsonProperty("weakOpticalFlag")
    private int weakOpticalFlag = 0;
    // 查询结果排序字段
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("orderBy")
    private String orderBy = null;
    // 区域1
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("area1")
    private String area1 = null;
    // 区域2
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("area2")
    private String area2 = null;
    // 区域3
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("area3")
    private String area3 = null;

    /**
     * Get eventStartTime
     *
     * @return eventStartTime
     **/
    @JsonProperty("eventStartTime")
    public long getEventStartTime() {
        // Returns the stored value unchanged; with no JSON key and no setter call it is 0, which
        // lies within the validated range.
        return eventStartTime;
    }

    public void setEventStartTime(long eventStartTime) {
        // No check keeps eventStartTime at or below eventEndTime; each is validated on its own. A
        // request with start 5000 and end 1000 passes both the @Min and @Max checks.
        this.eventStartTime = eventStartTime;
    }

    /**
     * Get eventEndTime
     *
     * @return eventEndTime
     **/
    @JsonProperty("eventEndTime")
    public long getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(long eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    /**
     * Get clearStartTime
     *
     * @return clearStartTime
     **/
    @JsonProperty("clearStartTime")
    public long getClearStartTime() {
        return clearStartTime;
    }

    public void setClearStartTime(long clearStartTime) {
        // The clear window works the same way: clearStartTime and clearEndTime are each checked
        // against 0 and the upper bound, never against each other.
        this.clearStartTime = clearStartTime;
    }

    /**
     * Get clearEndTime
     *
     * @return clearEndTime
     **/
    @JsonProperty("clearEndTime")
    public long getClearEndTime() {
        return clearEndTime;
    }

    public void setClearEndTime(long clearEndTime) {
        this.clearEndTime = clearEndTime;
    }

    /**
     * Get pageSize
     *
     * @return pageSize
     **/
    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // Validation accepts 0 to 10000 inclusive: 10001 fails @Max(10000) and -1 fails @Min(0).
        // This happens only when a validator runs, since this setter stores the value unchecked.
        this.pageSize = pageSize;
    }

    /**
     * Get pageNumber
     *
     * @return pageNumber
     **/
    @JsonProperty("pageNumber")
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        // pageNumber has the same 0 to 10000 bounds as pageSize; the two are stored separately and
        // nothing here computes an offset from them.
        this.pageNumber = pageNumber;
    }

    /**
     * Get oltName
     *
     * @return oltName
     **/
    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    public void setOltName(String oltName) {
        // @Size(max = 255) limits the string's length in characters; a null name, the default,
        // passes @Size under Bean Validation rules.
        this.oltName = oltName;
    }

    /**
     * Get oltIP
     *
     * @return oltIP
     **/
    @JsonProperty("oltIP")
    public String getOltIP() {
        return oltIP;
    }

    public void setOltIP(String oltIP) {
        // oltIP is kept as free text; only its length, at most 255 characters, is constrained, not
        // its format.
        this.oltIP = oltIP;
    }

    /**
     * Get ponName
     *
     * @return ponName
     **/
    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    /**
     * Get faultReason
     *
     * @return faultReason
     **/
    @JsonProperty("faultReason")
    public int getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(int faultReason) {
        // faultReason is a numeric code bounded 0 to 10000, like existBitError, status and
        // weakOpticalFlag; 0 is both the default and an accepted value.
        this.faultReason = faultReason;
    }

    /**
     * Get faultPoint
     *
     * @return faultPoint
     **/
    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }

    public void setFaultPoint(String faultPoint) {
        // faultPoint allows up to 1024 characters, four times the 255 limit of the other text
        // fields.
        this.faultPoint = faultPoint;
    }

    /**
     * Get existBitError
     *
     * @return existBitError
     **/
    @JsonProperty("existBitError")
    public int getExistBitError() {
        return existBitError;
    }

    public void setExistBitError(int existBitError) {
        this.existBitError = existBitError;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Get weakOpticalFlag
     *
     * @return weakOpticalFlag
     **/
    @JsonProperty("weakOpticalFlag")
    public int getWeakOpticalFlag() {
        return weakOpticalFlag;
    }

    public void setWeakOpticalFlag(int weakOpticalFlag) {
        this.weakOpticalFlag = weakOpticalFlag;
    }

    /**
     * Get orderBy
     *
     * @return orderBy
     **/
    @JsonProperty("orderBy")
    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        // orderBy is stored exactly as given; only its length, 255 characters, is limited.
        this.orderBy = orderBy;
    }

    /**
     * Get area1
     *
     * @return area1
     **/
    @JsonProperty("area1")
    public String getArea1() {
        return area1;
    }

    public void setArea1(String area1) {
        // area1, area2 and area3 share the same 255-character limit and all default to null.
        this.area1 = area1;
    }

    /**
     * Get area2
     *
     * @return area2
     **/
    @JsonProperty("area2")
    public String getArea2() {
        return area2;
    }

    public void setArea2(String area2) {
        this.area2 = area2;
    }

    /**
     * Get area3
     *
     * @return area3
     **/
    @JsonProperty("area3")
    public String getArea3() {
        return area3;
    }

    public void setArea3(String area3) {
        // Like every setter here, this one replaces the field without validation, so values set in
        // code are checked only if a validator is run afterwards.
        this.area3 = area3;
    }

}
