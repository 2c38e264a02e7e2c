/*
 * The filter of fault queries and exports, also nested in ExportModel. Jackson binds each field
 * directly under its @JsonProperty name and ignores unknown properties. Text filters start null
 * and number filters 0; since 0 selects all, sending 0 and leaving a number out have the same
 * effect. Each field has a plain getter and setter with no checks.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which faults to select: each filter left empty or 0 selects all; one page of pageSize rows (all when 0) sorted by orderBy ("field" or "field,desc").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultFilter {
    /**
     * A file name also travels inside the filter, apart from the one ExportModel holds beside it.
     */
    @Valid
    @JsonProperty("fileName")
    private String fileName = null;

    /**
     * With pageSize 0 every row is returned, so the page number then chooses nothing.
     */
    @Valid
    @JsonProperty("pageNumber")
    private int pageNumber = 0;

    @Valid
    @JsonProperty("oltName")
    private String oltName = null;

    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;

    /**
     * area1, area2 and area3 are three separate area filters, each null until set and each
     * selecting all when empty.
     */
    @Valid
    @JsonProperty("area1")
    private String area1 = null;

    /**
     * For example, "startTime,desc" orders by startTime descending, while "startTime" alone orders
     * by it without the desc suffix.
     */
    @Valid
    @JsonProperty("orderBy")
    private String orderBy = null;

    /**
     * For example, pageSize 20 limits a page to twenty rows; the default 0 lifts the limit.
     */
    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 0;

    @Valid
    @JsonProperty("area2")
    private String area2 = null;

    @Valid
    @JsonProperty("area3")
    private String area3 = null;

    /**
     * type and subtype are independent numbers; with both at 0, neither narrows the selection.
     */
    @Valid
    @JsonProperty("type")
    private int type = 0;

    /**
     * 0 by default, so no fault level is filtered unless the request names one.
     */
    @Valid
    @JsonProperty("faultLevel")
    private int faultLevel = 0;

    @Valid
    @JsonProperty("subtype")
    private int subtype = 0;

    /**
     * startTime and endTime bound the range separately; 0 in either leaves that side open.
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("faultFrequency")
    private int faultFrequency = 0;

    /**
     * ip and oltIp are separate fields, each bound under its own name.
     */
    @Valid
    @JsonProperty("ip")
    private String ip = null;

    @Valid
    @JsonProperty("objName")
    private String objName = null;

    @Valid
    @JsonProperty("requestSource")
    private String requestSource = null;

    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    /**
     * The JSON name stays "uSID" through this annotation and the one on getUSID; Jackson's default
     * naming from getUSID would give "usid" instead.
     */
    @Valid
    @JsonProperty("uSID")
    private String uSID = null;

    @Valid
    @JsonProperty("ontName")
    private String ontName = null;

    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;

    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    @Valid
    @JsonProperty("faultPointId")
    private String faultPointId = null;

    /**
     * faultId is a number, while faultPointId and faultObjectId are text.
     */
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    @Valid
    @JsonProperty("faultObjectId")
    private String faultObjectId = null;

    /**
     * category and status, like the other number filters, select all at their default 0.
     */
    @Valid
    @JsonProperty("category")
    private int category = 0;

    @Valid
    @JsonProperty("status")
    private int status = 0;

    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("pageNumber")
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    public void setOltName(String oltName) {
        this.oltName = oltName;
    }

    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }

    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    @JsonProperty("area1")
    public String getArea1() {
        return area1;
    }

    public void setArea1(String area1) {
        this.area1 = area1;
    }

    @JsonProperty("orderBy")
    public String getOrderBy() {
        // Returned as received; this class does not split off the ",desc" suffix.
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("area2")
    public String getArea2() {
        return area2;
    }

    public void setArea2(String area2) {
        this.area2 = area2;
    }

    @JsonProperty("area3")
    public String getArea3() {
        return area3;
    }

    public void setArea3(String area3) {
        this.area3 = area3;
    }

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @JsonProperty("faultLevel")
    public int getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    @JsonProperty("subtype")
    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("faultFrequency")
    public int getFaultFrequency() {
        return faultFrequency;
    }

    public void setFaultFrequency(int faultFrequency) {
        this.faultFrequency = faultFrequency;
    }

    @JsonProperty("ip")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @JsonProperty("objName")
    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    @JsonProperty("requestSource")
    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    /**
     * Named getUSID, yet annotated "uSID", so reading and writing keep the lower-case u.
     */
    @JsonProperty("uSID")
    public String getUSID() {
        return uSID;
    }

    /**
     * Jackson does not use this setter, since setter detection is off; it writes the annotated
     * field directly.
     */
    public void setUSID(String uSID) {
        this.uSID = uSID;
    }

    @JsonProperty("ontName")
    public String getOntName() {
        return ontName;
    }

    public void setOntName(String ontName) {
        this.ontName = ontName;
    }

    @JsonProperty("faultReason")
    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    @JsonProperty("faultPointId")
    public String getFaultPointId() {
        return faultPointId;
    }

    public void setFaultPointId(String faultPointId) {
        this.faultPointId = faultPointId;
    }

    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("faultObjectId")
    public String getFaultObjectId() {
        return faultObjectId;
    }

    public void setFaultObjectId(String faultObjectId) {
        this.faultObjectId = faultObjectId;
    }

    @JsonProperty("category")
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    /**
     * Like the other setters, it stores any int, with 0 meaning all.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
