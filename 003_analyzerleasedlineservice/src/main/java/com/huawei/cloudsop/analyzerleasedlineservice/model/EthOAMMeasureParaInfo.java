/*
 * Holds the per-endpoint parameters of one measurement as JSON: network element id, VC and MEP
 * ids, direction, end type, counts, interval, priority, peer MAC and IP, MEP FDN, threshold and a
 * name. Every field maps to a JSON key of the same name, and the accessors only store or return
 * values, so no value is range-checked here.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ETH OAM测量参数信息结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EthOAMMeasureParaInfo extends U2AMO {
    /**
     * neID(网元ID)
     */
    @Valid
    @JsonProperty("neID")
    private String neID = null;

    /**
     * poiVcID(用于数据转发的VC标签索引)
     */
    @Valid
    @JsonProperty("poiVcID")
    private int poiVcID = 0; // 缺省值

    /**
     * poiDirection(测量方向)
     */
    @Valid
    @JsonProperty("poiDirection")
    private int poiDirection = -1;

    /**
     * iEndType(MEP端类型)
     */
    @Valid
    @JsonProperty("iEndType")
    private int iEndType = 2; // 默认值

    /**
     * poiReceiveEnable(是否测试NMS开销)
     */
    @Valid
    @JsonProperty("poiReceiveEnable")
    private int poiReceiveEnable = 1; // 默认值

    /**
     * poiCount(LBM发送个数)
     */
    @Valid
    @JsonProperty("poiCount")
    private int poiCount = 100; // 缺省值

    /**
     * postrMacAddr(对端MAC地址)
     */
    @Valid
    @JsonProperty("postrMacAddr")
    private String postrMacAddr = null;

    /**
     * poiLmepID(本端MEP ID)
     */
    @Valid
    @JsonProperty("poiLmepID")
    private int poiLmepID = 0; // 缺省值

    /**
     * poiPriority(优先级)
     */
    @Valid
    @JsonProperty("poiPriority")
    private int poiPriority = 7; // 缺省值

    /**
     * poiRmepID(对端MEP ID )
     */
    @Valid
    @JsonProperty("poiRmepID")
    private int poiRmepID = 0; // 缺省值

    /**
     * strName(FDN可选字段)
     */
    @Valid
    @JsonProperty("strName")
    private String strName = "";

    /**
     * postrThreshold(门限值)
     */
    @Valid
    @JsonProperty("postrThreshold")
    private String postrThreshold = null;

    /**
     * poMepfdn(本端MEP)
     */
    @Valid
    @JsonProperty("poMepfdn")
    private String poMepfdn = null;

    /**
     * poStrPeerIP(对端IP)
     */
    @Valid
    @JsonProperty("poStrPeerIP")
    private String poStrPeerIP = null;


    /**
     * poiInterval(发送间隔)
     */
    @Valid
    @JsonProperty("poiInterval")
    private int poiInterval = 4; // 缺省值

    @JsonProperty("neID")
    public String getNeID() {
        return neID;
    }

    /**
     * neID starts null; a parameter entry read from JSON without this key has no network element
     * id.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

    @JsonProperty("poiVcID")
    public int getPoiVcID() {
        return poiVcID;
    }

    /**
     * poiVcID defaults to 0; the int can't hold null, so 0 also appears when the JSON sends null.
     */
    public void setPoiVcID(int poiVcID) {
        this.poiVcID = poiVcID;
    }

    @JsonProperty("poiDirection")
    public int getPoiDirection() {
        return poiDirection;
    }

    /**
     * poiDirection alone among the int fields defaults to -1, so an unset direction can be told
     * apart from 0.
     */
    public void setPoiDirection(int poiDirection) {
        this.poiDirection = poiDirection;
    }

    @JsonProperty("iEndType")
    public int getIEndType() {
        return iEndType;
    }

    /**
     * Defaults are 2 for iEndType and 1 for poiReceiveEnable; both are plain ints with no allowed
     * set checked here.
     */
    public void setIEndType(int iEndType) {
        this.iEndType = iEndType;
    }

    @JsonProperty("poiReceiveEnable")
    public int getPoiReceiveEnable() {
        return poiReceiveEnable;
    }

    public void setPoiReceiveEnable(int poiReceiveEnable) {
        this.poiReceiveEnable = poiReceiveEnable;
    }

    @JsonProperty("poiCount")
    public int getPoiCount() {
        return poiCount;
    }

    public void setPoiCount(int poiCount) {
        // poiCount defaults to 100; zero or negative counts are stored unchanged.
        this.poiCount = poiCount;
    }

    @JsonProperty("postrMacAddr")
    public String getPostrMacAddr() {
        return postrMacAddr;
    }

    public void setPostrMacAddr(String postrMacAddr) {
        // The peer MAC is kept as free text; no format check runs, so any separator style is
        // accepted.
        this.postrMacAddr = postrMacAddr;
    }

    @JsonProperty("poiLmepID")
    public int getPoiLmepID() {
        return poiLmepID;
    }

    public void setPoiLmepID(int poiLmepID) {
        // Local and remote MEP ids both default to 0 and are stored independently; nothing ties
        // poiLmepID to poiRmepID.
        this.poiLmepID = poiLmepID;
    }

    @JsonProperty("poiPriority")
    public int getPoiPriority() {
        return poiPriority;
    }

    public void setPoiPriority(int poiPriority) {
        // poiPriority defaults to 7 and accepts any int.
        this.poiPriority = poiPriority;
    }

    @JsonProperty("poiRmepID")
    public int getPoiRmepID() {
        return poiRmepID;
    }

    public void setPoiRmepID(int poiRmepID) {
        this.poiRmepID = poiRmepID;
    }

    @JsonProperty("strName")
    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        // strName starts as "", while postrThreshold, poMepfdn and poStrPeerIP start null.
        this.strName = strName;
    }

    @JsonProperty("postrThreshold")
    public String getPostrThreshold() {
        return postrThreshold;
    }

    public void setPostrThreshold(String postrThreshold) {
        // This per-entry threshold is separate from the measurement-level strThreshold in
        // EthOAMLMDMMeasureInfo, which defaults to "-1"; this one starts null.
        this.postrThreshold = postrThreshold;
    }

    @JsonProperty("poMepfdn")
    public String getPoMepfdn() {
        return poMepfdn;
    }

    public void setPoMepfdn(String poMepfdn) {
        this.poMepfdn = poMepfdn;
    }

    @JsonProperty("poStrPeerIP")
    public String getPoStrPeerIP() {
        return poStrPeerIP;
    }

    public void setPoStrPeerIP(String poStrPeerIP) {
        // The peer IP is a string with no format check, so any text is kept as given.
        this.poStrPeerIP = poStrPeerIP;
    }

    @JsonProperty("poiInterval")
    public int getPoiInterval() {
        return poiInterval;
    }

    public void setPoiInterval(int poiInterval) {
        // poiInterval defaults to 4 and, like the other ints, takes any value a caller or the JSON
        // supplies.
        this.poiInterval = poiInterval;
    }
}
