/*
 * Gathers everything shown for one base-station topology into one JSON object: a nested
 * TopoPerfData, a map of hop paths, a nested BasestationFlowInfo and four strings including
 * nodebIp and the access node. Jackson builds the nested beans and the map from sub-objects in one
 * pass and ignores unknown keys. Missing nested objects and strings stay null, while the map
 * starts empty.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BasestationTopo {
    @Valid
    @JsonProperty("topoPerfData")
    private TopoPerfData topoPerfData = null;

    /**
     * Each string key maps to a list of paths, each path a list of HopRespDto; as a HashMap it
     * does not keep insertion order, so key order in output can differ from the input.
     */
    @Valid
    @JsonProperty("topoInfo")
    private Map<String, List<List<HopRespDto>>> topoInfo = new HashMap<String, List<List<HopRespDto>>>();

    @Valid
    @JsonProperty("flowInfo")
    private BasestationFlowInfo flowInfo = null;

    @Valid
    @JsonProperty("nodebIp")
    private String nodebIp = null;

    @Valid
    @JsonProperty("accessNode")
    private String accessNode = null;

    @Valid
    @JsonProperty("baseStationArea")
    private String baseStationArea = null;

    /**
     * Kept as a plain string rather than parsed into objects, so whatever text arrives is passed
     * through unchanged.
     */
    @Valid
    @JsonProperty("srv6HopByHopRsp")
    private String srv6HopByHopRsp = null;

    /**
     * Get topoPerfData
     *
     * @return topoPerfData
     **/
    @JsonProperty("topoPerfData")
    public TopoPerfData getTopoPerfData() {
        return topoPerfData;
    }

    public void setTopoPerfData(TopoPerfData topoPerfData) {
        this.topoPerfData = topoPerfData;
    }

    /**
     * Get topoInfo
     *
     * @return topoInfo
     **/
    @JsonProperty("topoInfo")
    public Map<String, List<List<HopRespDto>>> getTopoInfo() {
        return topoInfo;
    }

    /**
     * Keeps the caller's map reference; passing null makes topoInfo serialize as null instead of
     * {}.
     */
    public void setTopoInfo(Map<String, List<List<HopRespDto>>> topoInfo) {
        this.topoInfo = topoInfo;
    }

    /**
     * Get flowInfo
     *
     * @return flowInfo
     **/
    @JsonProperty("flowInfo")
    public BasestationFlowInfo getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(BasestationFlowInfo flowInfo) {
        this.flowInfo = flowInfo;
    }

    /**
     * Get nodebIp
     *
     * @return nodebIp
     **/
    @JsonProperty("nodebIp")
    public String getNodebIp() {
        return nodebIp;
    }

    public void setNodebIp(String nodebIp) {
        this.nodebIp = nodebIp;
    }

    /**
     * 业务入口站点
     *
     * @return accessNode
     **/
    @JsonProperty("accessNode")
    public String getAccessNode() {
        return accessNode;
    }

    public void setAccessNode(String accessNode) {
        this.accessNode = accessNode;
    }

    /**
     * Get baseStationArea
     *
     * @return baseStationArea
     **/
    @JsonProperty("baseStationArea")
    public String getBaseStationArea() {
        return baseStationArea;
    }

    public void setBaseStationArea(String baseStationArea) {
        this.baseStationArea = baseStationArea;
    }

    /**
     * Get srv6HopByHopRsp
     *
     * @return srv6HopByHopRsp
     **/
    @JsonProperty("srv6HopByHopRsp")
    public String getSrv6HopByHopRsp() {
        return srv6HopByHopRsp;
    }

    public void setSrv6HopByHopRsp(String srv6HopByHopRsp) {
        this.srv6HopByHopRsp = srv6HopByHopRsp;
    }
}
