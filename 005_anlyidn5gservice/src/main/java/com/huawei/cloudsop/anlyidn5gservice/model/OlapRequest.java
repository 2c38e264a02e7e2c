package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
* 链路性能分析查询参数封装。
* <br>
*/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OlapRequest{

    /**
     * 开始时间戳。
     * <br>
     */
    @Min(0L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0;

    /**
     * 结束时间戳。
     * <br>
     */
    @Min(0L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("endTime")
    private long endTime = 0;

    /**
     * 上一个接口ID。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("preIfId")
    private String preIfId = null;

    /**
     * 上一个接口名字。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("preIfName")
    private String preIfName = null;

    /**
     * 节点ID。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("nodeId")
    private String nodeId = null;

    /**
     * 下一个接口ID。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("nextIfId")
    private String nextIfId = null;

    /**
     * 下一个接口名字。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("nextIfName")
    private String nextIfName = null;

    /**
     * 索引。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("index")
    private String index = null;

    /**
     * 网元id。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("neId")
    private String neId = null;

    /**
     * 入口索引。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("inIfIndex")
    private String inIfIndex = null;

    /**
     * 出口索引。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("outIfIndex")
    private String outIfIndex = null;

    /**
     * 目的网元id。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("dst_ne_id")
    private String dstNeId = null;

    /**
     * id。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("id")
    private String id = null;

    /**
     * 领域类型。
     * <br>
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("domainType")
    private String domainType = null;
    /**
     * 开始时间戳。
     * <br>
     * 
     * @return 开始时间戳
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        // @Max equals Long.MAX_VALUE, so only @Min(0) can reject a value: any negative timestamp
        // fails validation and everything else passes. An absent key leaves 0.
        return startTime;
    }

    /**
     * 开始时间戳。
     * <br>
     * @param startTime 开始时间戳
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 结束时间戳。
     * <br>
     * 
     * @return 结束时间戳
     */
    @JsonProperty("endTime")
    public long getEndTime() {
        // This has the same range as startTime. Nothing here requires endTime to be at or after
        // startTime; for example, start 2000 with end 1000 passes both constraints.
        return endTime;
    }

    /**
     * 结束时间戳。
     * <br>
     * @param endTime 结束时间戳
     */
    public void setEndTime(long endTime) {
        // Setters in this class enforce none of the @Min, @Max or @Size limits. A negative value
        // set here is caught only if the object is validated afterwards.
        this.endTime = endTime;
    }

    /**
     * 上一个接口ID。
     * <br>
     * 
     * @return 上一个接口ID
     */
    @JsonProperty("preIfId")
    public String getPreIfId() {
        // Every string field in this class is capped at 255 characters by @Size and defaults to
        // null. Null passes @Size.
        return preIfId;
    }

    /**
     * 上一个接口ID。
     * <br>
     * @param preIfId 上一个接口ID
     */
    public void setPreIfId(String preIfId) {
        this.preIfId = preIfId;
    }

    /**
     * 上一个接口名字。
     * <br>
     * 
     * @return 上一个接口名字
     */
    @JsonProperty("preIfName")
    public String getPreIfName() {
        return preIfName;
    }

    /**
     * 上一个接口名字。
     * <br>
     * @param preIfName 上一个接口名字
     */
    public void setPreIfName(String preIfName) {
        this.preIfName = preIfName;
    }

    /**
     * 节点ID。
     * <br>
     * 
     * @return 节点ID
     */
    @JsonProperty("nodeId")
    public String getNodeId() {
        // Here the node id is a String of up to 255 characters, while NodeID holds it as an int
        // under the key "node-id".
        return nodeId;
    }

    /**
     * 节点ID。
     * <br>
     * @param nodeId 节点ID
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * 下一个接口ID。
     * <br>
     * 
     * @return 下一个接口ID
     */
    @JsonProperty("nextIfId")
    public String getNextIfId() {
        return nextIfId;
    }

    /**
     * 下一个接口ID。
     * <br>
     * @param nextIfId 下一个接口ID
     */
    public void setNextIfId(String nextIfId) {
        this.nextIfId = nextIfId;
    }

    /**
     * 下一个接口名字。
     * <br>
     * 
     * @return 下一个接口名字
     */
    @JsonProperty("nextIfName")
    public String getNextIfName() {
        return nextIfName;
    }

    /**
     * 下一个接口名字。
     * <br>
     * @param nextIfName 下一个接口名字
     */
    public void setNextIfName(String nextIfName) {
        this.nextIfName = nextIfName;
    }

    /**
     * 索引。
     * <br>
     * 
     * @return 索引
     */
    @JsonProperty("index")
    public String getIndex() {
        return index;
    }

    /**
     * 索引。
     * <br>
     * @param index 索引
     */
    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * 网元id。
     * <br>
     * 
     * @return 网元id
     */
    @JsonProperty("neId")
    public String getNeId() {
        // The key is "neId" in camel case, unlike "ne-id" in NodeID and "dst_ne_id" below.
        return neId;
    }

    /**
     * 网元id。
     * <br>
     * @param neId 网元id
     */
    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * 入口索引。
     * <br>
     * 
     * @return 入口索引
     */
    @JsonProperty("inIfIndex")
    public String getInIfIndex() {
        return inIfIndex;
    }

    /**
     * 入口索引。
     * <br>
     * @param inIfIndex 入口索引
     */
    public void setInIfIndex(String inIfIndex) {
        this.inIfIndex = inIfIndex;
    }

    /**
     * 出口索引。
     * <br>
     * 
     * @return 出口索引
     */
    @JsonProperty("outIfIndex")
    public String getOutIfIndex() {
        return outIfIndex;
    }

    /**
     * 出口索引。
     * <br>
     * @param outIfIndex 出口索引
     */
    public void setOutIfIndex(String outIfIndex) {
        this.outIfIndex = outIfIndex;
    }

    /**
     * 目的网元id。
     * <br>
     * 
     * @return 目的网元id
     */
    @JsonProperty("dst_ne_id")
    public String getDstNeId() {
        // Only this property uses the snake-case key "dst_ne_id", which differs from its Java
        // name. Renaming the field leaves the key unchanged, but editing one @JsonProperty without
        // the other splits the property in two.
        return dstNeId;
    }

    /**
     * 目的网元id。
     * <br>
     * @param dstNeId 目的网元id
     */
    public void setDstNeId(String dstNeId) {
        this.dstNeId = dstNeId;
    }

    /**
     * id。
     * <br>
     * 
     * @return id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * id。
     * <br>
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 领域类型。
     * <br>
     * 
     * @return 领域类型
     */
    @JsonProperty("domainType")
    public String getDomainType() {
        return domainType;
    }

    /**
     * 领域类型。
     * <br>
     * @param domainType 领域类型
     */
    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }
}
