/*
 * Groups five series of Pair entries, a status series and four loss-count series split by app or
 * signal and by SD or DS direction, into one JSON query result. Each series is an independent
 * list, and nothing here ties their lengths or entries to one another. Jackson fills the fields
 * directly and ignores unknown keys.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BasestationDetailQueryResult {
    /**
     * Lists start empty rather than null, so a reply missing this key yields [] and callers can
     * iterate without a null check; an explicit JSON null still stores null.
     */
    @Valid
    @JsonProperty("status")
    private List<Pair> status = new ArrayList<Pair>();

    @Valid
    @JsonProperty("appSDLossCount")
    private List<Pair> appSDLossCount = new ArrayList<Pair>();

    @Valid
    @JsonProperty("appDSLossCount")
    private List<Pair> appDSLossCount = new ArrayList<Pair>();

    @Valid
    @JsonProperty("signalSDLossCount")
    private List<Pair> signalSDLossCount = new ArrayList<Pair>();

    @Valid
    @JsonProperty("signalDSLossCount")
    private List<Pair> signalDSLossCount = new ArrayList<Pair>();

    /**
     * Get status
     *
     * @return status
     **/
    @JsonProperty("status")
    public List<Pair> getStatus() {
        return status;
    }

    /**
     * Stores the given list reference without copying it, and the getters return the live list, so
     * later changes by a caller show up in this object and in its serialized form.
     */
    public void setStatus(List<Pair> status) {
        this.status = status;
    }

    /**
     * Get appSDLossCount
     *
     * @return appSDLossCount
     **/
    @JsonProperty("appSDLossCount")
    public List<Pair> getAppSDLossCount() {
        return appSDLossCount;
    }

    public void setAppSDLossCount(List<Pair> appSDLossCount) {
        this.appSDLossCount = appSDLossCount;
    }

    /**
     * Get appDSLossCount
     *
     * @return appDSLossCount
     **/
    @JsonProperty("appDSLossCount")
    public List<Pair> getAppDSLossCount() {
        return appDSLossCount;
    }

    public void setAppDSLossCount(List<Pair> appDSLossCount) {
        this.appDSLossCount = appDSLossCount;
    }

    /**
     * Get signalSDLossCount
     *
     * @return signalSDLossCount
     **/
    @JsonProperty("signalSDLossCount")
    public List<Pair> getSignalSDLossCount() {
        return signalSDLossCount;
    }

    public void setSignalSDLossCount(List<Pair> signalSDLossCount) {
        this.signalSDLossCount = signalSDLossCount;
    }

    /**
     * Get signalDSLossCount
     *
     * @return signalDSLossCount
     **/
    @JsonProperty("signalDSLossCount")
    public List<Pair> getSignalDSLossCount() {
        return signalDSLossCount;
    }

    public void setSignalDSLossCount(List<Pair> signalDSLossCount) {
        this.signalDSLossCount = signalDSLossCount;
    }
}
