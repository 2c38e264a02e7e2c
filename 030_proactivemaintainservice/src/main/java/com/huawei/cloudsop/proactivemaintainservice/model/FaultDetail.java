/*
 * Carries one fault's details as a flat JSON object. It holds identifiers and locations of the
 * fault object and fault point, int type and level codes, long event and clear times, alarm serial
 * strings, area fields and further identifier strings. Jackson reads and writes the private fields
 * directly. Each getter repeats its field's key so the two merge into one property, and the plain
 * setters serve Java callers. A few strings carry @Size limits and only firstEventTime has a
 * range, but a Validator applies those rules, not Jackson and not the setters. Missing keys leave
 * strings null and numbers zero.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Unknown keys are ignored, so a fault payload with extra attributes binds without error.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class FaultDetail {
    /**
     * A numeric id, unlike userUuid and resUuid, which are strings. As a primitive it is 0 when
     * the key is missing.
     */
    @Valid
    @JsonProperty("uuid")
    private long uuid = 0L;
    /**
     * faultObject and faultPoint have no length limit. faultObjectOri, faultPointOri,
     * faultObjectId and faultPointId are separate strings that are set independently, and nothing
     * here keeps them consistent.
     */
    @Valid
    @JsonProperty("faultObject")
    private String faultObject = null;
    @Valid
    @JsonProperty("faultPoint")
    private String faultPoint = null;
    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;
    /**
     * mainType, subType and faultId are plain int codes with no range check.
     */
    @Valid
    @JsonProperty("mainType")
    private int mainType = 0;
    @Valid
    @JsonProperty("subType")
    private int subType = 0;
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;
    /**
     * Held as a string, so a numeric value keeps whatever formatting the sender used.
     */
    @Valid
    @JsonProperty("currentValue")
    private String currentValue = null;
    /**
     * eventTime, clearedTime and existTime are unbounded longs. Nothing here derives one from the
     * others, so existTime is whatever the sender or caller stores.
     */
    @Valid
    @JsonProperty("eventTime")
    private long eventTime = 0L;
    @Valid
    @JsonProperty("clearedTime")
    private long clearedTime = 0L;
    @Valid
    @JsonProperty("existTime")
    private long existTime = 0L;
    /**
     * faultLevel and category are int codes that default to 0 and are not range-checked.
     */
    @Valid
    @JsonProperty("faultLevel")
    private int faultLevel = 0;
    /**
     * An int here, whereas ChangeRecord keeps its status as a string.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;
    /**
     * Defaults to false when the key is absent.
     */
    @Valid
    @JsonProperty("isSelfSupport")
    private boolean isSelfSupport = false;
    /**
     * extAttr and userData are unbounded strings; any structure inside them is not parsed here.
     */
    @Valid
    @JsonProperty("extAttr")
    private String extAttr = null;
    @Valid
    @JsonProperty("ontName")
    private String ontName = null;
    /**
     * An unbounded long that defaults to 0.
     */
    @Valid
    @JsonProperty("faultFrequency")
    private long faultFrequency = 0L;
    @Valid
    @JsonProperty("faultObjectOri")
    private String faultObjectOri = null;
    @Valid
    @JsonProperty("userUuid")
    private String userUuid = null;
    @Valid
    @JsonProperty("faultPointOri")
    private String faultPointOri = null;
    @Valid
    @JsonProperty("category")
    private int category = 0;
    @Valid
    @JsonProperty("faultObjectId")
    private String faultObjectId = null;
    @Valid
    @JsonProperty("faultPointId")
    private String faultPointId = null;
    @Size(max = 255)
    @Valid
    @JsonProperty("faultCauseKey")
    private String faultCauseKey = null;
    /**
     * At most 32 characters when validated.
     */
    @Size(max = 32)
    @Valid
    @JsonProperty("faultAlarmSn")
    private String faultAlarmSn = null;
    @Valid
    @JsonProperty("userData")
    private String userData = null;
    /**
     * csn and alarmCsnList have no length limit, unlike csns below, which is capped at 255.
     */
    @Valid
    @JsonProperty("csn")
    private String csn = null;
    @Valid
    @JsonProperty("alarmCsnList")
    private String alarmCsnList = null;
    /**
     * emergency and impact default to 0 and are not range-checked.
     */
    @Valid
    @JsonProperty("emergency")
    private int emergency = 0;
    @Valid
    @JsonProperty("impact")
    private int impact = 0;
    @Size(max = 255)
    @Valid
    @JsonProperty("resUuid")
    private String resUuid = null;
    /**
     * The JSON key keeps the capital ID exactly. A payload that sends devId does not match this
     * key, so ignoreUnknown drops it and the field stays null.
     */
    @Size(max = 255)
    @Valid
    @JsonProperty("devID")
    private String devID = null;
    /**
     * area1, area2 and area3 are free strings with no limits.
     */
    @Valid
    @JsonProperty("area1")
    private String area1 = null;
    @Valid
    @JsonProperty("area2")
    private String area2 = null;
    @Valid
    @JsonProperty("area3")
    private String area3 = null;
    @Valid
    @JsonProperty("loid")
    private String loid = null;
    @Valid
    @JsonProperty("alias")
    private String alias = null;
    @Valid
    @JsonProperty("password")
    private String password = null;
    @Valid
    @JsonProperty("sn")
    private String sn = null;
    @Valid
    @JsonProperty("pppoe")
    private String pppoe = null;
    /**
     * Capped at 255 characters as a whole, although csn and alarmCsnList above are unbounded.
     */
    @Size(max = 255)
    @Valid
    @JsonProperty("csns")
    private String csns = null;
    /**
     * The tightest limit in the class: a value longer than 10 characters fails validation.
     */
    @Size(max = 10)
    @Valid
    @JsonProperty("faultAlarmId")
    private String faultAlarmId = null;
    /**
     * A string capped at 255 characters, separate from the int impact field; nothing ties the two
     * together.
     */
    @Size(max = 255)
    @Valid
    @JsonProperty("impactUsers")
    private String impactUsers = null;
    /**
     * Validates only between 0 and 253402271999000. The default 0 lies in that range, so an unset
     * value passes, while eventTime and the other times have no bounds at all.
     */
    @Min(0L)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("firstEventTime")
    private long firstEventTime = 0L;

    /**
     * Each getter's key must match its field's key; a mismatch would make Jackson emit two
     * properties for one value.
     */
    @JsonProperty("uuid")
    public long getUuid() {
        return this.uuid;
    }

    /**
     * Setters store values as given; none of the field constraints are checked here.
     */
    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("faultObject")
    public String getFaultObject() {
        return this.faultObject;
    }

    public void setFaultObject(String faultObject) {
        this.faultObject = faultObject;
    }

    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return this.faultPoint;
    }

    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    @JsonProperty("faultReason")
    public String getFaultReason() {
        return this.faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    @JsonProperty("mainType")
    public int getMainType() {
        return this.mainType;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    @JsonProperty("subType")
    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    @JsonProperty("faultId")
    public int getFaultId() {
        return this.faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    @JsonProperty("currentValue")
    public String getCurrentValue() {
        return this.currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    @JsonProperty("eventTime")
    public long getEventTime() {
        return this.eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    @JsonProperty("clearedTime")
    public long getClearedTime() {
        return this.clearedTime;
    }

    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
    }

    @JsonProperty("existTime")
    public long getExistTime() {
        return this.existTime;
    }

    public void setExistTime(long existTime) {
        this.existTime = existTime;
    }

    @JsonProperty("faultLevel")
    public int getFaultLevel() {
        return this.faultLevel;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    @JsonProperty("status")
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The explicit key ties this getter to the isSelfSupport field, so both serialize as one
     * property.
     */
    @JsonProperty("isSelfSupport")
    public boolean getIsSelfSupport() {
        return this.isSelfSupport;
    }

    public void setIsSelfSupport(boolean isSelfSupport) {
        this.isSelfSupport = isSelfSupport;
    }

    @JsonProperty("extAttr")
    public String getExtAttr() {
        return this.extAttr;
    }

    public void setExtAttr(String extAttr) {
        this.extAttr = extAttr;
    }

    @JsonProperty("ontName")
    public String getOntName() {
        return this.ontName;
    }

    public void setOntName(String ontName) {
        this.ontName = ontName;
    }

    @JsonProperty("faultFrequency")
    public long getFaultFrequency() {
        return this.faultFrequency;
    }

    public void setFaultFrequency(long faultFrequency) {
        this.faultFrequency = faultFrequency;
    }

    @JsonProperty("faultObjectOri")
    public String getFaultObjectOri() {
        return this.faultObjectOri;
    }

    public void setFaultObjectOri(String faultObjectOri) {
        this.faultObjectOri = faultObjectOri;
    }

    @JsonProperty("userUuid")
    public String getUserUuid() {
        return this.userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @JsonProperty("faultPointOri")
    public String getFaultPointOri() {
        return this.faultPointOri;
    }

    public void setFaultPointOri(String faultPointOri) {
        this.faultPointOri = faultPointOri;
    }

    @JsonProperty("category")
    public int getCategory() {
        return this.category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @JsonProperty("faultObjectId")
    public String getFaultObjectId() {
        return this.faultObjectId;
    }

    public void setFaultObjectId(String faultObjectId) {
        this.faultObjectId = faultObjectId;
    }

    @JsonProperty("faultPointId")
    public String getFaultPointId() {
        return this.faultPointId;
    }

    public void setFaultPointId(String faultPointId) {
        this.faultPointId = faultPointId;
    }

    @JsonProperty("faultCauseKey")
    public String getFaultCauseKey() {
        return this.faultCauseKey;
    }

    public void setFaultCauseKey(String faultCauseKey) {
        this.faultCauseKey = faultCauseKey;
    }

    @JsonProperty("faultAlarmSn")
    public String getFaultAlarmSn() {
        return this.faultAlarmSn;
    }

    public void setFaultAlarmSn(String faultAlarmSn) {
        this.faultAlarmSn = faultAlarmSn;
    }

    @JsonProperty("userData")
    public String getUserData() {
        return this.userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    @JsonProperty("csn")
    public String getCsn() {
        return this.csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    @JsonProperty("alarmCsnList")
    public String getAlarmCsnList() {
        return this.alarmCsnList;
    }

    public void setAlarmCsnList(String alarmCsnList) {
        this.alarmCsnList = alarmCsnList;
    }

    @JsonProperty("emergency")
    public int getEmergency() {
        return this.emergency;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    @JsonProperty("impact")
    public int getImpact() {
        return this.impact;
    }

    public void setImpact(int impact) {
        this.impact = impact;
    }

    @JsonProperty("resUuid")
    public String getResUuid() {
        return this.resUuid;
    }

    public void setResUuid(String resUuid) {
        this.resUuid = resUuid;
    }

    @JsonProperty("devID")
    public String getDevID() {
        return this.devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    @JsonProperty("area1")
    public String getArea1() {
        return this.area1;
    }

    public void setArea1(String area1) {
        this.area1 = area1;
    }

    @JsonProperty("area2")
    public String getArea2() {
        return this.area2;
    }

    public void setArea2(String area2) {
        this.area2 = area2;
    }

    @JsonProperty("area3")
    public String getArea3() {
        return this.area3;
    }

    public void setArea3(String area3) {
        this.area3 = area3;
    }

    @JsonProperty("loid")
    public String getLoid() {
        return this.loid;
    }

    public void setLoid(String loid) {
        this.loid = loid;
    }

    @JsonProperty("alias")
    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @JsonProperty("password")
    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("sn")
    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @JsonProperty("pppoe")
    public String getPppoe() {
        return this.pppoe;
    }

    public void setPppoe(String pppoe) {
        this.pppoe = pppoe;
    }

    @JsonProperty("csns")
    public String getCsns() {
        return this.csns;
    }

    public void setCsns(String csns) {
        this.csns = csns;
    }

    @JsonProperty("faultAlarmId")
    public String getFaultAlarmId() {
        return this.faultAlarmId;
    }

    public void setFaultAlarmId(String faultAlarmId) {
        this.faultAlarmId = faultAlarmId;
    }

    @JsonProperty("impactUsers")
    public String getImpactUsers() {
        return this.impactUsers;
    }

    public void setImpactUsers(String impactUsers) {
        this.impactUsers = impactUsers;
    }

    @JsonProperty("firstEventTime")
    public long getFirstEventTime() {
        return this.firstEventTime;
    }

    /**
     * Accepts negative values and values above the bound. They are rejected only when the object
     * is validated.
     */
    public void setFirstEventTime(long firstEventTime) {
        this.firstEventTime = firstEventTime;
    }
}
