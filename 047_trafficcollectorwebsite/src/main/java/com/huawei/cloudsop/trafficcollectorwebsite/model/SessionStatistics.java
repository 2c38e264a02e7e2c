/*
 * Holds one set of session counters keyed by resspecid: a status code, a total count, and create
 * and delete totals split into successes and failures. Jackson reads and writes the object through
 * its fields, and the getters expose each value under the same JSON key. Every counter is a plain
 * int that defaults to 0, so a key missing from the input cannot be told apart from a reported
 * zero.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SessionStatistics {

    @Valid
    @JsonProperty("resspecid")
    private int resspecid = 0;

    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * Nothing in this class ties totalcount to the create and delete totals, or totalcreate to
     * createsuccess plus createfailed. Any such consistency is left to whoever sets the values.
     */
    @Valid
    @JsonProperty("totalcount")
    private int totalcount = 0;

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

    @Valid
    @JsonProperty("deletesuccess")
    private int deletesuccess = 0;

    @Valid
    @JsonProperty("deletefailed")
    private int deletefailed = 0;

    @JsonProperty("resspecid")
    public int getResspecid() {
        return resspecid;
    }

    /**
     * The setters serve Java callers only. Jackson does not use them, so logic added here would
     * not run during deserialization.
     */
    public void setResspecid(int resspecid) {
        this.resspecid = resspecid;
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty("totalcount")
    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    @JsonProperty("totalcreate")
    public int getTotalcreate() {
        return totalcreate;
    }

    public void setTotalcreate(int totalcreate) {
        this.totalcreate = totalcreate;
    }

    @JsonProperty("totaldelete")
    public int getTotaldelete() {
        return totaldelete;
    }

    public void setTotaldelete(int totaldelete) {
        this.totaldelete = totaldelete;
    }

    @JsonProperty("createsuccess")
    public int getCreatesuccess() {
        return createsuccess;
    }

    public void setCreatesuccess(int createsuccess) {
        this.createsuccess = createsuccess;
    }

    @JsonProperty("createfailed")
    public int getCreatefailed() {
        return createfailed;
    }

    public void setCreatefailed(int createfailed) {
        this.createfailed = createfailed;
    }

    @JsonProperty("deletesuccess")
    public int getDeletesuccess() {
        return deletesuccess;
    }

    public void setDeletesuccess(int deletesuccess) {
        this.deletesuccess = deletesuccess;
    }

    @JsonProperty("deletefailed")
    public int getDeletefailed() {
        return deletefailed;
    }

    public void setDeletefailed(int deletefailed) {
        this.deletefailed = deletefailed;
    }
}
