/*
 * Carries topology fault data: a list of Link entries and a flag named isSupportDelete, exchanged
 * as JSON through the fields with unknown keys skipped. The list starts empty and the flag starts
 * false. An instance built without input therefore serializes to an empty array and false.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 *  拓扑故障子信息
 *  拓扑树故障信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoFaultInfo {
    @Valid
    @JsonProperty("topo")
    private List<Link> topo = new ArrayList<>();
    @Valid
    @JsonProperty("isSupportDelete")
    private boolean isSupportDelete = false;

    /**
     * get the topo
     *
     * @return topo
     */
    @JsonProperty("topo")
    public List<Link> getTopo() {
        return topo;
    }

    /**
     * set topo
     *
     * @param topo topo
     */
    public void setTopo(List<Link> topo) {
        // Keeps the caller's list reference rather than a copy; null is stored as given.
        this.topo = topo;
    }

    /**
     * receive isSupportDelete
     *
     * @return value of isSupportDelete
     */
    @JsonProperty("isSupportDelete")
    public boolean getIsSupportDelete() {
        // The explicit @JsonProperty pins the key to isSupportDelete, the same name as the
        // field's, so field and getter bind to one JSON property.
        return isSupportDelete;
    }

    /**
     * set isSupportDelete
     *
     * @param isSupportDelete isSupportDelete
     */
    public void setIsSupportDelete(boolean isSupportDelete) {
        this.isSupportDelete = isSupportDelete;
    }
}
