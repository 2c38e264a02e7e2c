/*
 * Holds create and delete counters for one resspecid together with a status value, bound to JSON
 * through its fields with unknown keys ignored. Every JSON key is lowercase while the getters are
 * camel-cased (getTotalcount, getCreatesuccess). The wire name comes from the annotation, so
 * renaming a getter leaves the format unchanged. The class computes nothing: each counter is an
 * independent int kept as received.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * SessionStatistics
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SessionStatistics   {

      /**
       * The JSON key is lowercase resspecid, unlike resSpecId in ResourceSpecs. The two must be
       * matched by name where they are compared.
       */
      @Valid
      @JsonProperty("resspecid")
      private int resspecid = 0;

      /**
       * An int left at 0 when the payload has no status key. No set of allowed values is checked
       * here.
       */
      @Valid
      @JsonProperty("status")
      private int status = 0;

      /**
       * Kept as received. It is not derived from totalcreate and totaldelete.
       */
      @Valid
      @JsonProperty("totalcount")
      private int totalcount = 0;

      /**
       * The class never checks this against the success and failure counts. For example,
       * totalcreate 10 with createsuccess 7 and createfailed 2 is stored unchanged, with nothing
       * accounting for the missing 1.
       */
      @Valid
      @JsonProperty("totalcreate")
      private int totalcreate = 0;

      @Valid
      @JsonProperty("totaldelete")
      private int totaldelete = 0;

      @Valid
      @JsonProperty("createsuccess")
      private int createsuccess = 0;

      @Valid
      @JsonProperty("createfailed")
      private int createfailed = 0;

      /**
       * Like the create counters, deletesuccess and deletefailed are never summed or checked
       * against totaldelete.
       */
      @Valid
      @JsonProperty("deletesuccess")
      private int deletesuccess = 0;

      @Valid
      @JsonProperty("deletefailed")
      private int deletefailed = 0;

    /**
     * resspecid
     * @return resspecid
     */
    @JsonProperty("resspecid")
    public int getResspecid() {
        return resspecid;
    }

    public void setResspecid(int resspecid) {
        this.resspecid = resspecid;
    }

    /**
     * status
     * @return status
     */
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * totalcount
     * @return totalcount
     */
    @JsonProperty("totalcount")
    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * totalcreate
     * @return totalcreate
     */
    @JsonProperty("totalcreate")
    public int getTotalcreate() {
        return totalcreate;
    }

    public void setTotalcreate(int totalcreate) {
        this.totalcreate = totalcreate;
    }

    /**
     * totaldelete
     * @return totaldelete
     */
    @JsonProperty("totaldelete")
    public int getTotaldelete() {
        return totaldelete;
    }

    public void setTotaldelete(int totaldelete) {
        this.totaldelete = totaldelete;
    }

    /**
     * createsuccess
     * @return createsuccess
     */
    @JsonProperty("createsuccess")
    public int getCreatesuccess() {
        return createsuccess;
    }

    public void setCreatesuccess(int createsuccess) {
        this.createsuccess = createsuccess;
    }

    /**
     * createfailed
     * @return createfailed
     */
    @JsonProperty("createfailed")
    public int getCreatefailed() {
        return createfailed;
    }

    public void setCreatefailed(int createfailed) {
        this.createfailed = createfailed;
    }

    /**
     * deletesuccess
     * @return deletesuccess
     */
    @JsonProperty("deletesuccess")
    public int getDeletesuccess() {
        return deletesuccess;
    }

    public void setDeletesuccess(int deletesuccess) {
        this.deletesuccess = deletesuccess;
    }

    /**
     * deletefailed
     * @return deletefailed
     */
    @JsonProperty("deletefailed")
    public int getDeletefailed() {
        return deletefailed;
    }

    /**
     * Overwrites the value with no check on sign or range.
     */
    public void setDeletefailed(int deletefailed) {
        this.deletefailed = deletefailed;
    }

}
