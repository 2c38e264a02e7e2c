/*
 * Describes one node on a path: its ObjUniResID key, the neUuId and vpnFdn strings, an ltpName
 * with its LtpIPInfo entries, and local and remote service ids. Jackson fills the fields directly
 * and ignores unknown keys. No field carries a constraint of its own; @Valid only lets a validator
 * descend into nodeKey and the list elements.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PathNodeInfo {

    /**
     * Null until set. A validator checks the ObjUniResID's own constraints only when one is
     * present.
     */
    @Valid
    @JsonProperty("nodeKey")

    private ObjUniResID nodeKey = null;

    @Valid
    @JsonProperty("neUuId")

    private String neUuId = null;

    @Valid
    @JsonProperty("vpnFdn")

    private String vpnFdn = null;

    @Valid
    @JsonProperty("ltpName")

    private String ltpName = null;

    /**
     * Starts as an empty list, so a JSON record without this key still yields a list, not null.
     */
    @Valid
    @JsonProperty("ltpIPInfos")

    private List<LtpIPInfo> ltpIPInfos = new ArrayList<>();

    /**
     * -1 is kept when the JSON omits the key, so a real id of 0 can be told apart from one never
     * sent. remoteServiceId uses the same default.
     */
    @Valid
    @JsonProperty("localServiceId")

    private int localServiceId = -1;

    @Valid
    @JsonProperty("remoteServiceId")

    private int remoteServiceId = -1;

    /**
     * nodeKey.
     **/
    @JsonProperty("nodeKey")
    public ObjUniResID getNodeKey() {
        return nodeKey;
    }

    /**
     * @param nodeKey Nodekey.
     **/
    public void setNodeKey(ObjUniResID nodeKey) {
        this.nodeKey = nodeKey;
    }

    /**
     * neUuId.
     **/
    @JsonProperty("neUuId")
    public String getNeUuId() {
        return neUuId;
    }

    /**
     * neUuId.
     **/
    public void setNeUuId(String neUuId) {
        this.neUuId = neUuId;
    }

    /**
     * vpnFdn.
     **/
    @JsonProperty("vpnFdn")
    public String getVpnFdn() {
        return vpnFdn;
    }

    /**
     * vpnFdn.
     **/
    public void setVpnFdn(String vpnFdn) {
        this.vpnFdn = vpnFdn;
    }

    /**
     * ltpName.
     **/
    @JsonProperty("ltpName")
    public String getLtpName() {
        return ltpName;
    }

    /**
     * ltpName.
     **/
    public void setLtpName(String ltpName) {
        this.ltpName = ltpName;
    }

    /**
     * ltpIPInfos.
     **/
    @JsonProperty("ltpIPInfos")
    public List<LtpIPInfo> getLtpIPInfos() {
        // Returns the live list, so edits through it change this node.
        return ltpIPInfos;
    }

    /**
     * ltpIPInfos.
     **/
    public void setLtpIPInfos(List<LtpIPInfo> ltpIPInfos) {
        this.ltpIPInfos = ltpIPInfos;
    }

    /**
     * localServiceId.
     **/
    @JsonProperty("localServiceId")
    public int getLocalServiceId() {
        return localServiceId;
    }

    /**
     * localServiceId.
     **/
    public void setLocalServiceId(int localServiceId) {
        this.localServiceId = localServiceId;
    }

    /**
     * remoteServiceId.
     **/
    @JsonProperty("remoteServiceId")
    public int getRemoteServiceId() {
        return remoteServiceId;
    }

    /**
     * remoteServiceId.
     **/
    public void setRemoteServiceId(int remoteServiceId) {
        this.remoteServiceId = remoteServiceId;
    }
}
