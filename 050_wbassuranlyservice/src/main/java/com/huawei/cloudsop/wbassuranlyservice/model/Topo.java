package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 拓扑信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Topo {
    /**
     * The key is PonPortInfo with a capital P, as is OnuInfoMap. Keys match exactly, so a
     * lower-case key is silently dropped under ignoreUnknown rather than rejected. Lists and maps
     * start empty, so an absent key yields an empty collection. An explicit JSON null sets the
     * field to null.
     */
    @Valid
    @JsonProperty("PonPortInfo")
    private List<PonNode> ponPortInfo = new ArrayList<>();
    @Valid
    @JsonProperty("logicalTopo")
    private LogicTopo logicalTopo = null;
    @Valid
    @JsonProperty("physicalTopo")
    private PhysicalTopo physicalTopo = null;
    @Valid
    @JsonProperty("dissociatedOnuInfos")
    private List<OnuNode> dissociatedOnuInfos = new ArrayList<>();
    @Valid
    @JsonProperty("OnuInfoMap")
    private Map<String, OnuNode> onuInfoMap = new HashMap<String, OnuNode>();
    @Valid
    @JsonProperty("splitterInfoMap")
    private Map<String, SplitterNode> splitterInfoMap = new HashMap<String, SplitterNode>();
    @Valid
    @JsonProperty("odnDeviceInfoMap")
    private Map<String, OdnDeviceNode> odnDeviceInfoMap = new HashMap<String, OdnDeviceNode>();
    @Valid
    @JsonProperty("cableSegmentMap")
    private Map<String, CableSegementNode> cableSegmentMap = new HashMap<String, CableSegementNode>();
    @Valid
    @JsonProperty("linkUuidList")
    private List<String> linkUuidList = new ArrayList<>();

    /**
     *  get pon port information
     * @return value of pon port information
     */
    @JsonProperty("PonPortInfo")
    public List<PonNode> getPonPortInfo() {
        // Returns the live list, not a copy, so changes made by the caller show up in this object.
        return ponPortInfo;
    }

    /**
     * set pon port  information
     * @param ponPortInfo  pon port  information
     */
    public void setPonPortInfo(List<PonNode> ponPortInfo) {
        // Stores the caller's list as it is. Passing null replaces the empty default with null.
        this.ponPortInfo = ponPortInfo;
    }

    /**
     * get  logical topo
     * @return logical topo
     */
    @JsonProperty("logicalTopo")
    public LogicTopo getLogicalTopo() {
        return logicalTopo;
    }

    /**
     * set logical topo
     * @param logicalTopo logicalTopo
     */
    public void setLogicalTopo(LogicTopo logicalTopo) {
        this.logicalTopo = logicalTopo;
    }

    /**
     * get physical topo
     * @return physical topo
     */
    @JsonProperty("physicalTopo")
    public PhysicalTopo getPhysicalTopo() {
        return physicalTopo;
    }

    /**
     * set physical topo
     * @param physicalTopo  physicalTopo
     */
    public void setPhysicalTopo(PhysicalTopo physicalTopo) {
        this.physicalTopo = physicalTopo;
    }

    /**
     *  get dissociated onu information
     * @return dissociated onu information
     */
    @JsonProperty("dissociatedOnuInfos")
    public List<OnuNode> getDissociatedOnuInfos() {
        return dissociatedOnuInfos;
    }

    /**
     * set dissociated onu information
     * @param dissociatedOnuInfos  dissociatedOnuInfos
     */
    public void setDissociatedOnuInfos(List<OnuNode> dissociatedOnuInfos) {
        this.dissociatedOnuInfos = dissociatedOnuInfos;
    }

    /**
     * get onu information
     * @return onuInfoMap
     */
    @JsonProperty("OnuInfoMap")
    public Map<String, OnuNode> getOnuInfoMap() {
        // Returns the live map, so callers share it with this object.
        return onuInfoMap;
    }

    /**
     * set onu information
     * @param onuInfoMap  onuInfoMap
     */
    public void setOnuInfoMap(Map<String, OnuNode> onuInfoMap) {
        this.onuInfoMap = onuInfoMap;
    }

    /**
     *  get splitter information map
     * @return  splitterInfoMap
     */
    @JsonProperty("splitterInfoMap")
    public Map<String, SplitterNode> getSplitterInfoMap() {
        return splitterInfoMap;
    }

    /**
     * set value of splitter information map
     * @param splitterInfoMap splitterInfoMap
     */
    public void setSplitterInfoMap(Map<String, SplitterNode> splitterInfoMap) {
        this.splitterInfoMap = splitterInfoMap;
    }

    /**
     * receive value of  OdnDeviceInfoMap
     * @return OdnDeviceInfoMap
     */
    @JsonProperty("odnDeviceInfoMap")
    public Map<String, OdnDeviceNode> getOdnDeviceInfoMap() {
        return odnDeviceInfoMap;
    }

    /**
     * set the value of OdnDeviceInfoMap
     * @param odnDeviceInfoMap OdnDeviceInfoMap
     */
    public void setOdnDeviceInfoMap(Map<String, OdnDeviceNode> odnDeviceInfoMap) {
        this.odnDeviceInfoMap = odnDeviceInfoMap;
    }

    /**
     * receive  cable segment map
     * @return cable segment map
     */
    @JsonProperty("cableSegmentMap")
    public Map<String, CableSegementNode> getCableSegmentMap() {
        return cableSegmentMap;
    }

    /**
     *  set cable segment map
     * @param cableSegmentMap cableSegmentMap
     */
    public void setCableSegmentMap(Map<String, CableSegementNode> cableSegmentMap) {
        this.cableSegmentMap = cableSegmentMap;
    }

    /**
     * receive link uuid
     * @return link uuid list
     */
    @JsonProperty("linkUuidList")
    public List<String> getLinkUuidList() {
        return linkUuidList;
    }

    /**
     *  set link uuid list
     * @param linkUuidList linkUuidList
     */
    public void setLinkUuidList(List<String> linkUuidList) {
        this.linkUuidList = linkUuidList;
    }
}
