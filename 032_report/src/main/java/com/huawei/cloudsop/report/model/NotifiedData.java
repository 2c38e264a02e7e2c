/*
 * Mutable, Jackson-mapped report message that carries one page of data plus its routing and
 * identity fields from the sender through DataPreProcessor to a producer. Preprocessing writes
 * reportType, ownerId and regionId back into it, so the same instance is both input and output and
 * should not be shared across threads while it is processed. Fields have plain getters and setters
 * with no validation; the rules on their values live in DataPreProcessor.
 */
package com.huawei.cloudsop.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so senders may add
 * fields.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class NotifiedData implements Serializable {

    // Kept fixed so Java serialization does not derive a new id when the class changes.
    private static final long serialVersionUID = -6066394071149037532L;

    // Only RET_SUCCESS or DATA_PATITION_SUCCESS let preprocessing fill ownerId and regionId; any
    // other code, including null, skips that step.
    private String retCode;

    private String errorMsg;

    // A non-blank value sent here takes precedence over ownerNativeId.
    private String ownerId;

    private String event;
    
    // An empty value is replaced with GLOBAL_REGION for successful reports.
    private String regionId;
    
    private String syncMode;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
    
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSyncMode() {
        return syncMode;
    }

    public void setSyncMode(String syncMode) {
        this.syncMode = syncMode;
    }
    
    private String originalTaskId = null;

    public String getOriginalTaskId() {
        return originalTaskId;
    }

    public void setOriginalTaskId(String originalTaskId) {
        this.originalTaskId = originalTaskId;
    }
    
    private String taskId = null;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    
    private String mainTaskId = null;
    
    private int totalNum;  
    
    private int pageSize;  
    
    private int currentPage;
    
    // Must name a class or relation known to the metadata service; null makes the lookup fail and
    // the report is rejected.
    private String reportClass;
    
    private String ownerNativeId;
    
    private String rootOriginSystemId;
    
    private String tenantId;
    
    private List<Map<String, Object>> data;
    
    private List<String> supportResClass;
    
    // Kept as text; preprocessing rejects it unless it is null, empty or all digits.
    private String partition;
    
    private String unixTimeStamp;
    
    // A null value from the sender becomes Original during preprocessing.
    private ReportTypeEnum reportType;

    public String getMainTaskId() {
        return mainTaskId;
    }

    public void setMainTaskId(String mainTaskId) {
        this.mainTaskId = mainTaskId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getReportClass() {
        return reportClass;
    }

    public void setReportClass(String reportClass) {
        this.reportClass = reportClass;
    }

    public String getOwnerNativeId() {
        return ownerNativeId;
    }

    public void setOwnerNativeId(String ownerNativeId) {
        this.ownerNativeId = ownerNativeId;
    }

    public String getRootOriginSystemId() {
        return rootOriginSystemId;
    }

    public void setRootOriginSystemId(String rootOriginSystemId) {
        this.rootOriginSystemId = rootOriginSystemId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<Map<String, Object>> getData() {
        return data;
    }

    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    public List<String> getSupportResClass() {
        return supportResClass;
    }

    public void setSupportResClass(List<String> supportResClass) {
        this.supportResClass = supportResClass;
    }

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public String getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public void setUnixTimeStamp(String unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    public ReportTypeEnum getReportType() {
        return reportType;
    }

    public void setReportType(ReportTypeEnum reportType) {
        this.reportType = reportType;
    }

    // Constant names are matched as strings against ReportConstant, so renaming Resource or
    // Relation changes which lookup is made.
    public enum ReportTypeEnum {
        Original, Resource, Relation
    }
}
