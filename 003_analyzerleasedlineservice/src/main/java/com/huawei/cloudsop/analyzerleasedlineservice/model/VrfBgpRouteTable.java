/*
 * Groups an optional index with lists of BGP peer groups, network strings, aggregate networks and
 * imported routes, along with an action state and name-value extras. Jackson maps the private
 * fields by the annotated keys and drops unknown keys. Every list starts empty, so missing keys
 * yield empty lists. Validation cascades into each element of the object-typed lists.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VrfBgpRouteTable {
    /**
     * The index is optional; when it is set, it must lie between 0 and 4294967295, so -1 fails.
     */
    @JsonProperty("index")
    @Valid
    @Min(0)
    @Max(0xffffffffl)
    private Long index = null;

    @JsonProperty("peerGroups")
    @Valid
    private List<BgpProtocolItem> peerGroups = new ArrayList<BgpProtocolItem>();

    /**
     * Entries are plain strings with no format check here, so any text, including an empty string,
     * is accepted as a network.
     */
    @JsonProperty("networks")
    @Valid
    private List<String> networks = new ArrayList<String>();

    @JsonProperty("aggregateNetworks")
    @Valid
    private List<BgpAggregateNetwork> aggregateNetworks = new ArrayList<BgpAggregateNetwork>();

    /**
     * The elements are of type OspfImportRoute, and each one is validated with the table. A null
     * list stored through the setter is skipped.
     */
    @JsonProperty("importRoutes")
    @Valid
    private List<OspfImportRoute> importRoutes = new ArrayList<OspfImportRoute>();

    /**
     * This uses the same state list as Vpn's actionState, and the value must equal one alternative
     * exactly, so "Deleted" passes and "deleted" fails.
     */
    @JsonProperty("actionState")
    @Valid
    @javax.validation.constraints.Pattern(regexp = "Normal|Creating|Create_Exception|Deleting|Delete_Exception|Deleted|Updating|Update_Exception|Check_Exception")
    private String actionState = null;

    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList<NVString>();

    @JsonProperty("index")
    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    @JsonProperty("peerGroups")
    public List<BgpProtocolItem> getPeerGroups() {
        return peerGroups;
    }

    /**
     * Setters store the given reference as is, so a caller that keeps the list it passed in can
     * still change this table's contents afterwards.
     */
    public void setPeerGroups(List<BgpProtocolItem> peerGroups) {
        this.peerGroups = peerGroups;
    }

    @JsonProperty("networks")
    public List<String> getNetworks() {
        return networks;
    }

    public void setNetworks(List<String> networks) {
        this.networks = networks;
    }

    @JsonProperty("aggregateNetworks")
    public List<BgpAggregateNetwork> getAggregateNetworks() {
        return aggregateNetworks;
    }

    public void setAggregateNetworks(List<BgpAggregateNetwork> aggregateNetworks) {
        this.aggregateNetworks = aggregateNetworks;
    }

    @JsonProperty("importRoutes")
    public List<OspfImportRoute> getImportRoutes() {
        return importRoutes;
    }

    public void setImportRoutes(List<OspfImportRoute> importRoutes) {
        this.importRoutes = importRoutes;
    }

    @JsonProperty("actionState")
    public String getActionState() {
        return actionState;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
