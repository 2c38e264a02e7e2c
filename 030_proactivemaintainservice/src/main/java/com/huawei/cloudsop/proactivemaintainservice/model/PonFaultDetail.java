/*
 * Carries one PON work order as a flat JSON record: the OLT and PON port involved, the fault point
 * and its timing, status and level codes, ONU lists held as plain strings, details for one ONT and
 * its subscriber, three area levels and a handling suggestion. Each property follows the same
 * pattern of annotated getter, plain setter, then annotated field. Java allows the fields after
 * their accessors, and their initializers still run when the object is built. Jackson ignores
 * unknown keys and binds through the fields and same-named getters, so missing keys leave strings
 * null and numbers 0. Values pass through unchanged; nothing is parsed, computed or cross-checked.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * PON工单详细信息
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility= JsonAutoDetect.Visibility.ANY,
        getterVisibility=JsonAutoDetect.Visibility.NONE,
        setterVisibility=JsonAutoDetect.Visibility.NONE)
public class PonFaultDetail {

    /**
     * Get oltName
     *
     * @return oltName
     **/
    @JsonProperty("oltName")
    public String getOltName() {
        // Returns null until a value is set or read from JSON, since the field starts at null.
        return oltName;
    }

    /**
     * Stores the name as given; empty and null strings are both accepted.
     */
    public void setOltName(String oltName) {
        this.oltName = oltName;
    }
    // Olt区域名
    @Valid
    @JsonProperty("oltName")
    private String oltName = null;

    /**
     * Get oltIp
     *
     * @return oltIp
     **/
    @JsonProperty("oltIp")
    public String getOltIp() {
        // The address is held as text; no format check runs on get or set.
        return oltIp;
    }

    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }
    // Olt地址
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    /**
     * Get oltId
     *
     * @return oltId
     **/
    @JsonProperty("oltId")
    public String getOltId() {
        // oltId is a String, not a number, so an id keeps any leading zeros or letters it arrives
        // with.
        return oltId;
    }
    public void setOltId(String oltId) {
        this.oltId = oltId;
    }
    // oltID
    @Valid
    @JsonProperty("oltId")
    private String oltId = null;

    /**
     * Get ponName
     *
     * @return ponName
     **/
    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }
    /**
     * The port name is kept apart from oltName; nothing here builds one from the other.
     */
    public void setPonName(String ponName) {
        this.ponName = ponName;
    }
    // pon端口
    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    /**
     * Get faultPoint
     *
     * @return faultPoint
     **/
    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }
    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }
    // 故障点
    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;

    /**
     * Get eventTime
     *
     * @return eventTime
     **/
    @JsonProperty("eventTime")
    public long getEventTime() {
        // eventTime, clearedTime and existTime are three plain longs with no unit conversion.
        return eventTime;
    }
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
    // 故障时间
    @Valid
    @JsonProperty("eventTime")
    private long eventTime = 0;

    /**
     * Get clearedTime
     *
     * @return clearedTime
     **/
    @JsonProperty("clearedTime")
    public long getClearedTime() {
        return clearedTime;
    }
    /**
     * A clearedTime of 0 is also what an unset or missing value reads as, so 0 alone cannot show
     * whether a value was supplied.
     */
    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
    }
    // 恢复时间
    @Valid
    @JsonProperty("clearedTime")
    private long clearedTime = 0;

    /**
     * Get existTime
     *
     * @return existTime
     **/
    @JsonProperty("existTime")
    public long getExistTime() {
        return existTime;
    }
    /**
     * existTime is stored as given rather than derived: with eventTime 1000 and clearedTime 4000
     * it still reads 0 until set, and nothing checks that it equals 3000.
     */
    public void setExistTime(long existTime) {
        this.existTime = existTime;
    }
    // 持续时间
    @Valid
    @JsonProperty("existTime")
    private long existTime = 0;

    /**
     * Get currentValue
     *
     * @return currentValue
     **/
    @JsonProperty("currentValue")
    public String getCurrentValue() {
        return currentValue;
    }
    /**
     * currentValue is text, so numeric readings arrive as strings and are not parsed here.
     */
    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }
    // 当前值
    @Valid
    @JsonProperty("currentValue")
    private String currentValue = null;

    /**
     * Get status
     *
     * @return status
     **/
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }
    /**
     * status, faultLevel and faultSource are int codes; their meanings are not defined in this
     * class, and any int is accepted, 0 included.
     */
    public void setStatus(int status) {
        this.status = status;
    }
    // 工单状态
    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * Get faultLevel
     *
     * @return faultLevel
     **/
    @JsonProperty("faultLevel")
    public int getFaultLevel() {
        // faultLevel reads 0 when absent, which the class does not separate from a real level 0.
        return faultLevel;
    }
    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }
    // 故障等级
    @Valid
    @JsonProperty("faultLevel")
    private int faultLevel = 0;

    /**
     * Get faultReason
     *
     * @return faultReason
     **/
    @JsonProperty("faultReason")
    public String getFaultReason() {
        return faultReason;
    }
    /**
     * faultReason is a String, unlike the int codes around it.
     */
    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }
    // 故障类型
    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;

    /**
     * Get detailedInformation
     *
     * @return detailedInformation
     **/
    @JsonProperty("detailedInformation")
    public String getDetailedInformation() {
        return detailedInformation;
    }
    public void setDetailedInformation(String detailedInformation) {
        this.detailedInformation = detailedInformation;
    }
    // 详细信息
    @Valid
    @JsonProperty("detailedInformation")
    private String detailedInformation = null;

    /**
     * Get faultSource
     *
     * @return faultSource
     **/
    @JsonProperty("faultSource")
    public int getFaultSource() {
        return faultSource;
    }
    public void setFaultSource(int faultSource) {
        this.faultSource = faultSource;
    }
    // 计算来源
    @Valid
    @JsonProperty("faultSource")
    private int faultSource = 0;

    /**
     * Get rootCause
     *
     * @return rootCause
     **/
    @JsonProperty("rootCause")
    public String getRootCause() {
        return rootCause;
    }
    /**
     * rootCause and faultReason are separate texts; setting one leaves the other unchanged.
     */
    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }
    // 故障描述
    @Valid
    @JsonProperty("rootCause")
    private String rootCause = null;

    /**
     * Get csn
     *
     * @return csn
     **/
    @JsonProperty("csn")
    public String getCsn() {
        return csn;
    }
    public void setCsn(String csn) {
        this.csn = csn;
    }
    // Csn
    @Valid
    @JsonProperty("csn")
    private String csn = null;

    /**
     * Get ponType
     *
     * @return ponType
     **/
    @JsonProperty("ponType")
    public String getPonType() {
        // ponType is free text rather than an int code like status, so any string passes.
        return ponType;
    }
    public void setPonType(String ponType) {
        this.ponType = ponType;
    }
    // pon类型
    @Valid
    @JsonProperty("ponType")
    private String ponType = null;

    /**
     * Get existBipError
     *
     * @return existBipError
     **/
    @JsonProperty("existBipError")
    public int getExistBipError() {
        return existBipError;
    }
    /**
     * existBipError is an int, not a boolean, so values other than 0 and 1 are stored too.
     */
    public void setExistBipError(int existBipError) {
        this.existBipError = existBipError;
    }
    // 存在误比特
    @Valid
    @JsonProperty("existBipError")
    private int existBipError = 0;

    /**
     * Get fullOnuList
     *
     * @return fullOnuList
     **/
    @JsonProperty("fullOnuList")
    public String getFullOnuList() {
        return fullOnuList;
    }
    /**
     * The parameter is named fullList but writes fullOnuList; the list stays one String and is
     * never split here.
     */
    public void setFullOnuList(String fullList) {
        this.fullOnuList = fullList;
    }
    // 全部ONU清单
    @Valid
    @JsonProperty("fullOnuList")
    private String fullOnuList = null;

    /**
     * Get onuId
     *
     * @return onuId
     **/
    @JsonProperty("onuId")
    public String getOnuId() {
        // Returns null unless an onuId was set or present in the JSON.
        return onuId;
    }
    /**
     * The lower-case parameter onuid still writes the onuId field.
     */
    public void setOnuId(String onuid) {
        this.onuId = onuid;
    }
    // ONUID
    @Valid
    @JsonProperty("onuId")
    private String onuId = null;

    /**
     * Get brokenOnu
     *
     * @return brokenOnu
     **/
    @JsonProperty("brokenOnu")
    public String getBrokenOnu() {
        return brokenOnu;
    }
    /**
     * The parameter is spelled brockenOnu; it writes the brokenOnu field, which the JSON key
     * brokenOnu also maps to.
     */
    public void setBrokenOnu(String brockenOnu) {
        this.brokenOnu = brockenOnu;
    }
    // 异常设备清单
    @Valid
    @JsonProperty("brokenOnu")
    private String brokenOnu = null;

    /**
     * Get onlineOnus
     *
     * @return onlineOnus
     **/
    @JsonProperty("onlineOnus")
    public String getOnlineOnus() {
        return onlineOnus;
    }
    /**
     * onlineOnus, brokenOnu and recoveryOnus are separate strings; no code here checks that they
     * are subsets of fullOnuList.
     */
    public void setOnlineOnus(String onlineOnus) {
        this.onlineOnus = onlineOnus;
    }
    // 在线设备列表
    @Valid
    @JsonProperty("onlineOnus")
    private String onlineOnus = null;

    /**
     * Get appendInfo
     *
     * @return appendInfo
     **/
    @JsonProperty("appendInfo")
    public String getAppendInfo() {
        // The extra work-order text is stored whole; no structure is parsed from it.
        return appendInfo;
    }
    public void setAppendInfo(String appendInfo) {
        this.appendInfo = appendInfo;
    }
    // 工单附加信息
    @Valid
    @JsonProperty("appendInfo")
    private String appendInfo = null;

    /**
     * Get recoveryOnus
     *
     * @return recoveryOnus
     **/
    @JsonProperty("recoveryOnus")
    public String getRecoveryOnus() {
        return recoveryOnus;
    }
    public void setRecoveryOnus(String recoveryOnus) {
        this.recoveryOnus = recoveryOnus;
    }
    // 预计恢复设备
    @Valid
    @JsonProperty("recoveryOnus")
    private String recoveryOnus = null;

    /**
     * Get recoveryDetail
     *
     * @return recoveryDetail
     **/
    @JsonProperty("recoveryDetail")
    public String getRecoveryDetail() {
        return recoveryDetail;
    }
    /**
     * recoveryDetail is text kept alongside recoveryOnus; the two are set independently.
     */
    public void setRecoveryDetail(String recoveryDetail) {
        this.recoveryDetail = recoveryDetail;
    }
    // 预计恢复故障原因
    @Valid
    @JsonProperty("recoveryDetail")
    private String recoveryDetail = null;

    /**
     * Get weakOpticalFlag
     *
     * @return weakOpticalFlag
     **/
    @JsonProperty("weakOpticalFlag")
    public int getWeakOpticalFlag() {
        return weakOpticalFlag;
    }
    /**
     * Like existBipError, weakOpticalFlag is an int flag with no range check.
     */
    public void setWeakOpticalFlag(int weakOpticalFlag) {
        this.weakOpticalFlag = weakOpticalFlag;
    }
    // 光衰标识
    @Valid
    @JsonProperty("weakOpticalFlag")
    private int weakOpticalFlag = 0;

    /**
     * Get pppoe
     *
     * @return pppoe
     **/
    @JsonProperty("pppoe")
    public String getPppoe() {
        return pppoe;
    }
    /**
     * The parameter is named name but writes the pppoe field.
     */
    public void setPppoe(String name) {
        this.pppoe = name;
    }
    // 宽带账号
    @Valid
    @JsonProperty("pppoe")
    private String pppoe = null;

    /**
     * Get sn
     *
     * @return sn
     **/
    @JsonProperty("sn")
    public String getSn() {
        return sn;
    }
    /**
     * sn, loid and ontAlias describe a single ONT and are held apart from the ONU list strings
     * above.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }
    // 设备SN
    @Valid
    @JsonProperty("sn")
    private String sn = null;

    /**
     * Get loid
     *
     * @return loid
     **/
    @JsonProperty("loid")
    public String getLoid() {
        return loid;
    }
    public void setLoid(String loid) {
        this.loid = loid;
    }
    // LOID
    @Valid
    @JsonProperty("loid")
    private String loid = null;

    /**
     * Get ontAlias
     *
     * @return ontAlias
     **/
    @JsonProperty("ontAlias")
    public String getOntAlias() {
        return ontAlias;
    }
    public void setOntAlias(String ontAlias) {
        this.ontAlias = ontAlias;
    }
    // 设备别名
    @Valid
    @JsonProperty("ontAlias")
    private String ontAlias = null;

    /**
     * Get area1
     *
     * @return area1
     **/
    @JsonProperty("area1")
    public String getArea1() {
        return area1;
    }
    /**
     * area1, area2 and area3 are three independent strings; no ordering or nesting among them is
     * enforced.
     */
    public void setArea1(String area1) {
        this.area1 = area1;
    }
    // 区域1
    @Valid
    @JsonProperty("area1")
    private String area1 = null;

    /**
     * Get area2
     *
     * @return area2
     **/
    @JsonProperty("area2")
    public String getArea2() {
        return area2;
    }
    public void setArea2(String area2) {
        this.area2 = area2;
    }
    // 区域2
    @Valid
    @JsonProperty("area2")
    private String area2 = null;

    /**
     * Get area3
     *
     * @return area3
     **/
    @JsonProperty("area3")
    public String getArea3() {
        return area3;
    }
    public void setArea3(String area3) {
        this.area3 = area3;
    }
    // 区域3
    @Valid
    @JsonProperty("area3")
    private String area3 = null;

    /**
     * Get treatSuggestion
     *
     * @return treatSuggestion
     **/
    @JsonProperty("treatSuggestion")
    public String getTreatSuggestion() {
        return treatSuggestion;
    }
    /**
     * Stored as given; CauseDetail uses the same property name, but the two classes share no code.
     */
    public void setTreatSuggestion(String treatSuggestion) {
        this.treatSuggestion = treatSuggestion;
    }
    // 治理建议
    @Valid
    @JsonProperty("treatSuggestion")
    private String treatSuggestion = null;

}
