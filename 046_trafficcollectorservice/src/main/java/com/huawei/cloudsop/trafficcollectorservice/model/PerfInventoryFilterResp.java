/*
 * Carries one filtered inventory query result as a JSON-mapped bean. It holds the paging markers
 * (total count, end iterator and end row), a sync timestamp, an error code and message, and four
 * lists of PerformanceInventory records: added, link, updated and deleted. Jackson binds the
 * annotated fields directly and skips JSON keys it does not know, so the unannotated setters serve
 * only Java callers. Each getter returns the live list held by the object, and each setter stores
 * the caller's list reference as it is.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * PerfInventoryFilterResp
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PerfInventoryFilterResp   {

      /**
       * Stays 0 when the payload has no totalRecords key. The class never compares it with the
       * sizes of the four lists below.
       */
      @Valid
      @JsonProperty("totalRecords")
      private int totalRecords = 0;

      /**
       * Stays null until set or read from JSON, so callers must handle a missing iterator value.
       */
      @Valid
      @JsonProperty("endItr")
      private String endItr = null;

      @Valid
      @JsonProperty("endRow")
      private int endRow = 0;

      /**
       * Held as a long and left at 0 when the key is absent.
       */
      @Valid
      @JsonProperty("lastSyncTime")
      private long lastSyncTime = 0;

      /**
       * Left at 0 when the payload carries no errorCode. Nothing here ties it to errorMsg, so each
       * one can be set without the other.
       */
      @Valid
      @JsonProperty("errorCode")
      private int errorCode = 0;

      @Valid
      @JsonProperty("errorMsg")
      private String errorMsg = null;

      @Valid
      @JsonProperty("addedInventoryData")
      private List<PerformanceInventory> addedInventoryData = new ArrayList<PerformanceInventory>();

      @Valid
      @JsonProperty("linkData")
      private List<PerformanceInventory> linkData = new ArrayList<PerformanceInventory>();

      @Valid
      @JsonProperty("updatedInvData")
      private List<PerformanceInventory> updatedInvData = new ArrayList<PerformanceInventory>();

      @Valid
      @JsonProperty("deletedInvData")
      private List<PerformanceInventory> deletedInvData = new ArrayList<PerformanceInventory>();

    /**
    * totalRecords
    * @return totalRecords
    */
    @JsonProperty("totalRecords")
    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
    * endItr
    * @return endItr
    */
    @JsonProperty("endItr")
    public String getEndItr() {
        return endItr;
    }

    public void setEndItr(String endItr) {
        this.endItr = endItr;
    }

    /**
    * endRow
    * @return endRow
    */
    @JsonProperty("endRow")
    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    /**
    * lastSyncTime
    * @return lastSyncTime
    */
    @JsonProperty("lastSyncTime")
    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
    * errorCode
    * @return errorCode
    */
    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
    * Get errorMsg
    * @return errorMsg
    */
    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
    * addedInventoryData
    * @return addedInventoryData
    */
    @JsonProperty("addedInventoryData")
    public List<PerformanceInventory> getAddedInventoryData() {
        // Hands back the same list object, so adding or removing entries through it changes this
        // response.
        return addedInventoryData;
    }

    /**
     * Replaces the list reference. Passing null makes the getter return null from then on.
     */
    public void setAddedInventoryData(List<PerformanceInventory> addedInventoryData) {
        this.addedInventoryData = addedInventoryData;
    }

    /**
    * linkData
    * @return linkData
    */
    @JsonProperty("linkData")
    public List<PerformanceInventory> getLinkData() {
        return linkData;
    }

    public void setLinkData(List<PerformanceInventory> linkData) {
        this.linkData = linkData;
    }

    /**
    * updatedInvData
    * @return updatedInvData
    */
    @JsonProperty("updatedInvData")
    public List<PerformanceInventory> getUpdatedInvData() {
        return updatedInvData;
    }

    public void setUpdatedInvData(List<PerformanceInventory> updatedInvData) {
        this.updatedInvData = updatedInvData;
    }

    /**
    * deletedInvData
    * @return deletedInvData
    */
    @JsonProperty("deletedInvData")
    public List<PerformanceInventory> getDeletedInvData() {
        return deletedInvData;
    }

    public void setDeletedInvData(List<PerformanceInventory> deletedInvData) {
        this.deletedInvData = deletedInvData;
    }

}
