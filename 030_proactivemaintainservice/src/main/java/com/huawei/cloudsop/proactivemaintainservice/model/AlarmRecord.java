/*
 * Holds one alarm as a flat, mutable record that Jackson maps to and from JSON, with each JSON key
 * spelled exactly like the field it fills. Callers read values through the getters and change them
 * through the setters. Both return or store the value as given, with no copy, conversion or check.
 * Every scalar starts at 0 or null and every collection starts empty, so a JSON document that
 * omits a key leaves that default in place. No method relates one field to another, so whoever
 * fills the record keeps counts, flags and timestamps consistent.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
    .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AlarmRecord {
    @Valid
    @JsonProperty("csn")
    private int csn = 0;

    @Valid
    @JsonProperty("category")
    private int category = 0;

    /**
     * version is a long while most counters here are int, so copying it into an int variable can
     * silently truncate large values.
     */
    @Valid
    @JsonProperty("version")
    private long version = 0;

    @Valid
    @JsonProperty("changeFlag")
    private int changeFlag = 0;

    /**
     * count is stored as sent; nothing in this class increments it when alarms merge, so the value
     * is whatever the last writer set.
     */
    @Valid
    @JsonProperty("count")
    private int count = 0;

    @Valid
    @JsonProperty("mergeGroupId")
    private int mergeGroupId = 0;

    /**
     * merged, cleared and the other status flags are ints, not booleans, so any code the sender
     * uses survives a round trip unchanged; the class gives no meaning to particular values.
     */
    @Valid
    @JsonProperty("merged")
    private int merged = 0;

    @Valid
    @JsonProperty("cleared")
    private int cleared = 0;

    /**
     * The clear* fields are independent of each other and of cleared: setting cleared does not
     * stamp clearUtc, clearTime or clearUser. Code that marks an alarm cleared must set each one
     * itself, or the clear times stay 0 and clearUser stays null.
     */
    @Valid
    @JsonProperty("clearUser")
    private String clearUser = null;

    @Valid
    @JsonProperty("clearUtc")
    private long clearUtc = 0;

    @Valid
    @JsonProperty("clearTime")
    private long clearTime = 0;

    @Valid
    @JsonProperty("clearDst")
    private int clearDst = 0;

    @Valid
    @JsonProperty("clearCategory")
    private int clearCategory = 0;

    /**
     * As with clearing, acked and its user, time and dst fields are set separately; the ack time
     * stays 0 and ackUser null until someone writes them.
     */
    @Valid
    @JsonProperty("acked")
    private int acked = 0;

    @Valid
    @JsonProperty("ackUser")
    private String ackUser = null;

    @Valid
    @JsonProperty("ackUtc")
    private long ackUtc = 0;

    /**
     * First, current and latest occurrence each come as a long Utc, a long Time and an int Dst,
     * six fields in all with the arrival time kept apart. None is derived from another: if a
     * sender fills only occurUtc with 5, then firstOccurUtc and latestOccurUtc both still read 0.
     */
    @Valid
    @JsonProperty("firstOccurUtc")
    private long firstOccurUtc = 0;

    @Valid
    @JsonProperty("firstOccurTime")
    private long firstOccurTime = 0;

    @Valid
    @JsonProperty("firstOccurDst")
    private int firstOccurDst = 0;

    @Valid
    @JsonProperty("occurUtc")
    private long occurUtc = 0;

    @Valid
    @JsonProperty("occurTime")
    private long occurTime = 0;

    @Valid
    @JsonProperty("occurDst")
    private int occurDst = 0;

    /**
     * arriveUtc is kept separately from the occurrence times, so it can differ from occurUtc;
     * nothing here orders or compares the two.
     */
    @Valid
    @JsonProperty("arriveUtc")
    private long arriveUtc = 0;

    @Valid
    @JsonProperty("latestOccurUtc")
    private long latestOccurUtc = 0;

    @Valid
    @JsonProperty("latestOccurTime")
    private long latestOccurTime = 0;

    @Valid
    @JsonProperty("latestOccurDst")
    private int latestOccurDst = 0;

    /**
     * String fields start as null, not as an empty string, so a record parsed from JSON without
     * this key gives null, and equality checks on matchKey or mergeKey should guard for it.
     */
    @Valid
    @JsonProperty("matchKey")
    private String matchKey = null;

    @Valid
    @JsonProperty("mergeKey")
    private String mergeKey = null;

    /**
     * The native and non-native element and object names are stored side by side; the class never
     * derives one set from the other, so each must be filled on its own.
     */
    @Valid
    @JsonProperty("nativeMeDn")
    private String nativeMeDn = null;

    @Valid
    @JsonProperty("nativeMoDn")
    private String nativeMoDn = null;

    @Valid
    @JsonProperty("nativeMoName")
    private String nativeMoName = null;

    @Valid
    @JsonProperty("nativeMeName")
    private String nativeMeName = null;

    @Valid
    @JsonProperty("meDn")
    private String meDn = null;

    @Valid
    @JsonProperty("meName")
    private String meName = null;

    @Valid
    @JsonProperty("moc")
    private String moc = null;

    @Valid
    @JsonProperty("meCategory")
    private String meCategory = null;

    @Valid
    @JsonProperty("meType")
    private String meType = null;

    @Valid
    @JsonProperty("productName")
    private String productName = null;

    @Valid
    @JsonProperty("alarmGroupId")
    private String alarmGroupId = null;

    /**
     * The four origin-system strings are independent values; filling originSystemId does not fill
     * originSystemName or originSystemType.
     */
    @Valid
    @JsonProperty("originSystemType")
    private String originSystemType = null;

    @Valid
    @JsonProperty("originSystemId")
    private String originSystemId = null;

    @Valid
    @JsonProperty("originSystem")
    private String originSystem = null;

    @Valid
    @JsonProperty("originSystemName")
    private String originSystemName = null;

    @Valid
    @JsonProperty("tenant")
    private String tenant = null;

    /**
     * tenant and tenantId are separate strings and may disagree; the class does not check that
     * they name the same thing.
     */
    @Valid
    @JsonProperty("tenantId")
    private String tenantId = null;

    @Valid
    @JsonProperty("regionId")
    private String regionId = null;

    /**
     * shardId is the only numeric field among the location values; the others in this group are
     * strings that default to null.
     */
    @Valid
    @JsonProperty("shardId")
    private long shardId = 0;

    @Valid
    @JsonProperty("region")
    private String region = null;

    @Valid
    @JsonProperty("dcId")
    private String dcId = null;

    @Valid
    @JsonProperty("dcName")
    private String dcName = null;

    @Valid
    @JsonProperty("svcGroupId")
    private String svcGroupId = null;

    @Valid
    @JsonProperty("manufacturer")
    private String manufacturer = null;

    /**
     * domain, address and moi are free strings held exactly as received, with no parsing or format
     * check.
     */
    @Valid
    @JsonProperty("domain")
    private String domain = null;

    @Valid
    @JsonProperty("address")
    private String address = null;

    @Valid
    @JsonProperty("moi")
    private String moi = null;

    @Valid
    @JsonProperty("backupStatus")
    private int backupStatus = 0;

    @Valid
    @JsonProperty("identifier")
    private int identifier = 0;

    /**
     * subCsn is a long while csn is an int, so the two cannot be compared directly without
     * widening csn.
     */
    @Valid
    @JsonProperty("subCsn")
    private long subCsn = 0;

    @Valid
    @JsonProperty("eventType")
    private int eventType = 0;

    /**
     * alarmId is a String even though many other identifiers here are ints, so numeric comparisons
     * need an explicit parse that fails on null or non-digit text.
     */
    @Valid
    @JsonProperty("alarmId")
    private String alarmId = null;

    @Valid
    @JsonProperty("alarmName")
    private String alarmName = null;

    /**
     * severity accepts any int, including 0 and negatives; no range is enforced by this class.
     */
    @Valid
    @JsonProperty("severity")
    private int severity = 0;

    @Valid
    @JsonProperty("probableCause")
    private String probableCause = null;

    @Valid
    @JsonProperty("reasonId")
    private int reasonId = 0;

    @Valid
    @JsonProperty("serviceAffectedType")
    private int serviceAffectedType = 0;

    @Valid
    @JsonProperty("affectedService")
    private String affectedService = null;

    /**
     * rootCsn and subRootCsn are Strings while csn is an int, so linking a record to its root
     * needs a conversion. For example, csn 42 matches rootCsn "42" only after Integer.toString(42)
     * or a parse of the string, and a null rootCsn must be handled before parsing.
     */
    @Valid
    @JsonProperty("rootCsn")
    private String rootCsn = null;

    @Valid
    @JsonProperty("subRootCsn")
    private String subRootCsn = null;

    /**
     * additionalInformation and userData are kept as plain strings; the class does not parse or
     * validate their contents.
     */
    @Valid
    @JsonProperty("additionalInformation")
    private String additionalInformation = null;

    @Valid
    @JsonProperty("userData")
    private String userData = null;

    /**
     * comment has its author and time in commentUser and commentUtc further down; setting one of
     * the three leaves the other two untouched.
     */
    @Valid
    @JsonProperty("comment")
    private String comment = null;

    @Valid
    @JsonProperty("specialAlarmStatus")
    private int specialAlarmStatus = 0;

    @Valid
    @JsonProperty("corrGroupId")
    private String corrGroupId = null;

    /**
     * The work-order id, sender, time and status are four separate values; workOrderUtc stays 0
     * until written, even when workOrderId is set.
     */
    @Valid
    @JsonProperty("workOrderId")
    private String workOrderId = null;

    @Valid
    @JsonProperty("workOrderSender")
    private String workOrderSender = null;

    @Valid
    @JsonProperty("workOrderUtc")
    private long workOrderUtc = 0;

    @Valid
    @JsonProperty("workOrderStatus")
    private String workOrderStatus = null;

    /**
     * invalidated is an int flag like cleared and acked, with no method here that reacts to its
     * value.
     */
    @Valid
    @JsonProperty("invalidated")
    private int invalidated = 0;

    @Valid
    @JsonProperty("ownerUID")
    private String ownerUID = null;

    @Valid
    @JsonProperty("aggrGroupId")
    private String aggrGroupId = null;

    /**
     * aggrRootCsn is a String like rootCsn, so matching it against an int csn needs the same
     * conversion.
     */
    @Valid
    @JsonProperty("aggrRootCsn")
    private String aggrRootCsn = null;

    @Valid
    @JsonProperty("aggrStatus")
    private int aggrStatus = 0;

    /**
     * aggrCount is stored as sent, with no tie to aggrStatus or to the size of any group.
     */
    @Valid
    @JsonProperty("aggrCount")
    private int aggrCount = 0;

    @Valid
    @JsonProperty("ruleName")
    private String ruleName = null;

    /**
     * Each location pair below keeps an id and a name as separate strings; setting the id does not
     * look up or fill the name.
     */
    @Valid
    @JsonProperty("azoneId")
    private String azoneId = null;

    @Valid
    @JsonProperty("azoneName")
    private String azoneName = null;

    @Valid
    @JsonProperty("logicalRegionId")
    private String logicalRegionId = null;

    @Valid
    @JsonProperty("logicalRegionName")
    private String logicalRegionName = null;

    @Valid
    @JsonProperty("resPoolId")
    private String resPoolId = null;

    @Valid
    @JsonProperty("resPoolName")
    private String resPoolName = null;

    @Valid
    @JsonProperty("resGroupId")
    private String resGroupId = null;

    @Valid
    @JsonProperty("vdcId")
    private String vdcId = null;

    @Valid
    @JsonProperty("vdcName")
    private String vdcName = null;

    @Valid
    @JsonProperty("deviceTypeId")
    private String deviceTypeId = null;

    /**
     * clearType sits apart from clearCategory and clearMatchStrategy; the three are independent
     * ints.
     */
    @Valid
    @JsonProperty("clearType")
    private int clearType = 0;

    @Valid
    @JsonProperty("ackDst")
    private int ackDst = 0;

    /**
     * backedupOnSource, ckSource and locParseFlag are plain int values with a default of 0 and no
     * checks.
     */
    @Valid
    @JsonProperty("backedupOnSource")
    private int backedupOnSource = 0;

    @Valid
    @JsonProperty("ckSource")
    private int ckSource = 0;

    @Valid
    @JsonProperty("locParseFlag")
    private int locParseFlag = 0;

    @Valid
    @JsonProperty("commentUtc")
    private long commentUtc = 0;

    @Valid
    @JsonProperty("commentUser")
    private String commentUser = null;

    /**
     * changedFields starts as an empty, mutable ArrayList, so callers may append to it without
     * creating one first. A null passed to the setter replaces that list, after which readers see
     * null instead of an empty list.
     */
    @Valid
    @JsonProperty("changedFields")
    private List<String> changedFields = new ArrayList<>();

    @Valid
    @JsonProperty("domainSubnetId")
    private String domainSubnetId = null;

    /**
     * reportNorth is an int like the other flags, so values beyond 0 and 1 are stored without
     * complaint.
     */
    @Valid
    @JsonProperty("reportNorth")
    private int reportNorth = 0;

    @Valid
    @JsonProperty("clearMatchStrategy")
    private int clearMatchStrategy = 0;

    /**
     * noticeMatchRuleIds is one String, not a list; the class does not split it into separate rule
     * ids.
     */
    @Valid
    @JsonProperty("noticeMatchRuleIds")
    private String noticeMatchRuleIds = null;

    /**
     * The three ext maps hold extra values by type, so one key may appear in more than one of
     * them. Each starts as an empty HashMap, which allows a null key and null values and gives no
     * iteration order.
     */
    @Valid
    @JsonProperty("intExtFields")
    private Map<String, Integer> intExtFields = new HashMap<>();

    @Valid
    @JsonProperty("longExtFields")
    private Map<String, Long> longExtFields = new HashMap<>();

    @Valid
    @JsonProperty("strExtFields")
    private Map<String, String> strExtFields = new HashMap<>();

    @JsonProperty("csn")
    public int getCsn() {
        return csn;
    }

    /**
     * Setters carry no annotation and perform no checks, so any int, including a negative one, is
     * stored as given.
     */
    public void setCsn(int csn) {
        this.csn = csn;
    }

    @JsonProperty("category")
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @JsonProperty("version")
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @JsonProperty("changeFlag")
    public int getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("mergeGroupId")
    public int getMergeGroupId() {
        return mergeGroupId;
    }

    public void setMergeGroupId(int mergeGroupId) {
        this.mergeGroupId = mergeGroupId;
    }

    @JsonProperty("merged")
    public int getMerged() {
        return merged;
    }

    public void setMerged(int merged) {
        this.merged = merged;
    }

    /**
     * getCleared returns the raw int, so callers testing it should compare against the sender's
     * codes rather than treating it as a boolean.
     */
    @JsonProperty("cleared")
    public int getCleared() {
        return cleared;
    }

    public void setCleared(int cleared) {
        this.cleared = cleared;
    }

    @JsonProperty("clearUser")
    public String getClearUser() {
        return clearUser;
    }

    public void setClearUser(String clearUser) {
        this.clearUser = clearUser;
    }

    /**
     * getClearUtc returns 0 for an alarm whose clear time was never written, so 0 cannot be told
     * apart from a real value of 0.
     */
    @JsonProperty("clearUtc")
    public long getClearUtc() {
        return clearUtc;
    }

    public void setClearUtc(long clearUtc) {
        this.clearUtc = clearUtc;
    }

    @JsonProperty("clearTime")
    public long getClearTime() {
        return clearTime;
    }

    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }

    @JsonProperty("clearDst")
    public int getClearDst() {
        return clearDst;
    }

    public void setClearDst(int clearDst) {
        this.clearDst = clearDst;
    }

    @JsonProperty("clearCategory")
    public int getClearCategory() {
        return clearCategory;
    }

    public void setClearCategory(int clearCategory) {
        this.clearCategory = clearCategory;
    }

    @JsonProperty("acked")
    public int getAcked() {
        return acked;
    }

    public void setAcked(int acked) {
        this.acked = acked;
    }

    @JsonProperty("ackUser")
    public String getAckUser() {
        return ackUser;
    }

    public void setAckUser(String ackUser) {
        this.ackUser = ackUser;
    }

    @JsonProperty("ackUtc")
    public long getAckUtc() {
        return ackUtc;
    }

    public void setAckUtc(long ackUtc) {
        this.ackUtc = ackUtc;
    }

    @JsonProperty("firstOccurUtc")
    public long getFirstOccurUtc() {
        return firstOccurUtc;
    }

    public void setFirstOccurUtc(long firstOccurUtc) {
        this.firstOccurUtc = firstOccurUtc;
    }

    @JsonProperty("firstOccurTime")
    public long getFirstOccurTime() {
        return firstOccurTime;
    }

    public void setFirstOccurTime(long firstOccurTime) {
        this.firstOccurTime = firstOccurTime;
    }

    @JsonProperty("firstOccurDst")
    public int getFirstOccurDst() {
        return firstOccurDst;
    }

    public void setFirstOccurDst(int firstOccurDst) {
        this.firstOccurDst = firstOccurDst;
    }

    @JsonProperty("occurUtc")
    public long getOccurUtc() {
        return occurUtc;
    }

    public void setOccurUtc(long occurUtc) {
        this.occurUtc = occurUtc;
    }

    @JsonProperty("occurTime")
    public long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    @JsonProperty("occurDst")
    public int getOccurDst() {
        return occurDst;
    }

    public void setOccurDst(int occurDst) {
        this.occurDst = occurDst;
    }

    @JsonProperty("arriveUtc")
    public long getArriveUtc() {
        return arriveUtc;
    }

    public void setArriveUtc(long arriveUtc) {
        this.arriveUtc = arriveUtc;
    }

    @JsonProperty("latestOccurUtc")
    public long getLatestOccurUtc() {
        return latestOccurUtc;
    }

    public void setLatestOccurUtc(long latestOccurUtc) {
        this.latestOccurUtc = latestOccurUtc;
    }

    @JsonProperty("latestOccurTime")
    public long getLatestOccurTime() {
        return latestOccurTime;
    }

    public void setLatestOccurTime(long latestOccurTime) {
        this.latestOccurTime = latestOccurTime;
    }

    @JsonProperty("latestOccurDst")
    public int getLatestOccurDst() {
        return latestOccurDst;
    }

    public void setLatestOccurDst(int latestOccurDst) {
        this.latestOccurDst = latestOccurDst;
    }

    @JsonProperty("matchKey")
    public String getMatchKey() {
        return matchKey;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    @JsonProperty("mergeKey")
    public String getMergeKey() {
        return mergeKey;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    @JsonProperty("nativeMeDn")
    public String getNativeMeDn() {
        return nativeMeDn;
    }

    public void setNativeMeDn(String nativeMeDn) {
        this.nativeMeDn = nativeMeDn;
    }

    @JsonProperty("nativeMoDn")
    public String getNativeMoDn() {
        return nativeMoDn;
    }

    public void setNativeMoDn(String nativeMoDn) {
        this.nativeMoDn = nativeMoDn;
    }

    @JsonProperty("nativeMoName")
    public String getNativeMoName() {
        return nativeMoName;
    }

    public void setNativeMoName(String nativeMoName) {
        this.nativeMoName = nativeMoName;
    }

    @JsonProperty("nativeMeName")
    public String getNativeMeName() {
        return nativeMeName;
    }

    public void setNativeMeName(String nativeMeName) {
        this.nativeMeName = nativeMeName;
    }

    @JsonProperty("meDn")
    public String getMeDn() {
        return meDn;
    }

    public void setMeDn(String meDn) {
        this.meDn = meDn;
    }

    @JsonProperty("meName")
    public String getMeName() {
        return meName;
    }

    public void setMeName(String meName) {
        this.meName = meName;
    }

    @JsonProperty("moc")
    public String getMoc() {
        return moc;
    }

    public void setMoc(String moc) {
        this.moc = moc;
    }

    @JsonProperty("meCategory")
    public String getMeCategory() {
        return meCategory;
    }

    public void setMeCategory(String meCategory) {
        this.meCategory = meCategory;
    }

    @JsonProperty("meType")
    public String getMeType() {
        return meType;
    }

    public void setMeType(String meType) {
        this.meType = meType;
    }

    @JsonProperty("productName")
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("alarmGroupId")
    public String getAlarmGroupId() {
        return alarmGroupId;
    }

    public void setAlarmGroupId(String alarmGroupId) {
        this.alarmGroupId = alarmGroupId;
    }

    @JsonProperty("originSystemType")
    public String getOriginSystemType() {
        return originSystemType;
    }

    public void setOriginSystemType(String originSystemType) {
        this.originSystemType = originSystemType;
    }

    @JsonProperty("originSystemId")
    public String getOriginSystemId() {
        return originSystemId;
    }

    public void setOriginSystemId(String originSystemId) {
        this.originSystemId = originSystemId;
    }

    @JsonProperty("originSystem")
    public String getOriginSystem() {
        return originSystem;
    }

    public void setOriginSystem(String originSystem) {
        this.originSystem = originSystem;
    }

    @JsonProperty("originSystemName")
    public String getOriginSystemName() {
        return originSystemName;
    }

    public void setOriginSystemName(String originSystemName) {
        this.originSystemName = originSystemName;
    }

    @JsonProperty("tenant")
    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    @JsonProperty("tenantId")
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @JsonProperty("regionId")
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * getShardId returns a long; narrowing it to int can truncate large values.
     */
    @JsonProperty("shardId")
    public long getShardId() {
        return shardId;
    }

    public void setShardId(long shardId) {
        this.shardId = shardId;
    }

    @JsonProperty("region")
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @JsonProperty("dcId")
    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    @JsonProperty("dcName")
    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    @JsonProperty("svcGroupId")
    public String getSvcGroupId() {
        return svcGroupId;
    }

    public void setSvcGroupId(String svcGroupId) {
        this.svcGroupId = svcGroupId;
    }

    @JsonProperty("manufacturer")
    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @JsonProperty("domain")
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("moi")
    public String getMoi() {
        return moi;
    }

    public void setMoi(String moi) {
        this.moi = moi;
    }

    @JsonProperty("backupStatus")
    public int getBackupStatus() {
        return backupStatus;
    }

    public void setBackupStatus(int backupStatus) {
        this.backupStatus = backupStatus;
    }

    @JsonProperty("identifier")
    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    /**
     * getSubCsn returns the long value, independent of getCsn; neither getter derives anything
     * from the other.
     */
    @JsonProperty("subCsn")
    public long getSubCsn() {
        return subCsn;
    }

    public void setSubCsn(long subCsn) {
        this.subCsn = subCsn;
    }

    @JsonProperty("eventType")
    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @JsonProperty("alarmId")
    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    @JsonProperty("alarmName")
    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    /**
     * getSeverity returns whatever int was last stored, with no mapping to names or levels.
     */
    @JsonProperty("severity")
    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    @JsonProperty("probableCause")
    public String getProbableCause() {
        return probableCause;
    }

    public void setProbableCause(String probableCause) {
        this.probableCause = probableCause;
    }

    @JsonProperty("reasonId")
    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    @JsonProperty("serviceAffectedType")
    public int getServiceAffectedType() {
        return serviceAffectedType;
    }

    public void setServiceAffectedType(int serviceAffectedType) {
        this.serviceAffectedType = serviceAffectedType;
    }

    @JsonProperty("affectedService")
    public String getAffectedService() {
        return affectedService;
    }

    public void setAffectedService(String affectedService) {
        this.affectedService = affectedService;
    }

    /**
     * getRootCsn returns the String as stored, possibly null, without any conversion to match the
     * int csn.
     */
    @JsonProperty("rootCsn")
    public String getRootCsn() {
        return rootCsn;
    }

    public void setRootCsn(String rootCsn) {
        this.rootCsn = rootCsn;
    }

    @JsonProperty("subRootCsn")
    public String getSubRootCsn() {
        return subRootCsn;
    }

    public void setSubRootCsn(String subRootCsn) {
        this.subRootCsn = subRootCsn;
    }

    @JsonProperty("additionalInformation")
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    @JsonProperty("userData")
    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    @JsonProperty("comment")
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @JsonProperty("specialAlarmStatus")
    public int getSpecialAlarmStatus() {
        return specialAlarmStatus;
    }

    public void setSpecialAlarmStatus(int specialAlarmStatus) {
        this.specialAlarmStatus = specialAlarmStatus;
    }

    @JsonProperty("corrGroupId")
    public String getCorrGroupId() {
        return corrGroupId;
    }

    public void setCorrGroupId(String corrGroupId) {
        this.corrGroupId = corrGroupId;
    }

    @JsonProperty("workOrderId")
    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    @JsonProperty("workOrderSender")
    public String getWorkOrderSender() {
        return workOrderSender;
    }

    public void setWorkOrderSender(String workOrderSender) {
        this.workOrderSender = workOrderSender;
    }

    /**
     * getWorkOrderUtc reads 0 until a value is stored, even when a work-order id is present.
     */
    @JsonProperty("workOrderUtc")
    public long getWorkOrderUtc() {
        return workOrderUtc;
    }

    public void setWorkOrderUtc(long workOrderUtc) {
        this.workOrderUtc = workOrderUtc;
    }

    @JsonProperty("workOrderStatus")
    public String getWorkOrderStatus() {
        return workOrderStatus;
    }

    public void setWorkOrderStatus(String workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
    }

    @JsonProperty("invalidated")
    public int getInvalidated() {
        return invalidated;
    }

    public void setInvalidated(int invalidated) {
        this.invalidated = invalidated;
    }

    @JsonProperty("ownerUID")
    public String getOwnerUID() {
        return ownerUID;
    }

    public void setOwnerUID(String ownerUID) {
        this.ownerUID = ownerUID;
    }

    @JsonProperty("aggrGroupId")
    public String getAggrGroupId() {
        return aggrGroupId;
    }

    public void setAggrGroupId(String aggrGroupId) {
        this.aggrGroupId = aggrGroupId;
    }

    @JsonProperty("aggrRootCsn")
    public String getAggrRootCsn() {
        return aggrRootCsn;
    }

    public void setAggrRootCsn(String aggrRootCsn) {
        this.aggrRootCsn = aggrRootCsn;
    }

    @JsonProperty("aggrStatus")
    public int getAggrStatus() {
        return aggrStatus;
    }

    public void setAggrStatus(int aggrStatus) {
        this.aggrStatus = aggrStatus;
    }

    @JsonProperty("aggrCount")
    public int getAggrCount() {
        return aggrCount;
    }

    public void setAggrCount(int aggrCount) {
        this.aggrCount = aggrCount;
    }

    @JsonProperty("ruleName")
    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    @JsonProperty("azoneId")
    public String getAzoneId() {
        return azoneId;
    }

    public void setAzoneId(String azoneId) {
        this.azoneId = azoneId;
    }

    @JsonProperty("azoneName")
    public String getAzoneName() {
        return azoneName;
    }

    public void setAzoneName(String azoneName) {
        this.azoneName = azoneName;
    }

    @JsonProperty("logicalRegionId")
    public String getLogicalRegionId() {
        return logicalRegionId;
    }

    public void setLogicalRegionId(String logicalRegionId) {
        this.logicalRegionId = logicalRegionId;
    }

    @JsonProperty("logicalRegionName")
    public String getLogicalRegionName() {
        return logicalRegionName;
    }

    public void setLogicalRegionName(String logicalRegionName) {
        this.logicalRegionName = logicalRegionName;
    }

    @JsonProperty("resPoolId")
    public String getResPoolId() {
        return resPoolId;
    }

    public void setResPoolId(String resPoolId) {
        this.resPoolId = resPoolId;
    }

    @JsonProperty("resPoolName")
    public String getResPoolName() {
        return resPoolName;
    }

    public void setResPoolName(String resPoolName) {
        this.resPoolName = resPoolName;
    }

    @JsonProperty("resGroupId")
    public String getResGroupId() {
        return resGroupId;
    }

    public void setResGroupId(String resGroupId) {
        this.resGroupId = resGroupId;
    }

    @JsonProperty("vdcId")
    public String getVdcId() {
        return vdcId;
    }

    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }

    @JsonProperty("vdcName")
    public String getVdcName() {
        return vdcName;
    }

    public void setVdcName(String vdcName) {
        this.vdcName = vdcName;
    }

    @JsonProperty("deviceTypeId")
    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    @JsonProperty("clearType")
    public int getClearType() {
        return clearType;
    }

    public void setClearType(int clearType) {
        this.clearType = clearType;
    }

    @JsonProperty("ackDst")
    public int getAckDst() {
        return ackDst;
    }

    public void setAckDst(int ackDst) {
        this.ackDst = ackDst;
    }

    @JsonProperty("backedupOnSource")
    public int getBackedupOnSource() {
        return backedupOnSource;
    }

    public void setBackedupOnSource(int backedupOnSource) {
        this.backedupOnSource = backedupOnSource;
    }

    @JsonProperty("ckSource")
    public int getCkSource() {
        return ckSource;
    }

    public void setCkSource(int ckSource) {
        this.ckSource = ckSource;
    }

    @JsonProperty("locParseFlag")
    public int getLocParseFlag() {
        return locParseFlag;
    }

    public void setLocParseFlag(int locParseFlag) {
        this.locParseFlag = locParseFlag;
    }

    @JsonProperty("commentUtc")
    public long getCommentUtc() {
        return commentUtc;
    }

    public void setCommentUtc(long commentUtc) {
        this.commentUtc = commentUtc;
    }

    @JsonProperty("commentUser")
    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change this record and show
     * up when it is next serialized.
     */
    @JsonProperty("changedFields")
    public List<String> getChangedFields() {
        return changedFields;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are seen through this
     * record; passing null replaces the empty default with null.
     */
    public void setChangedFields(List<String> changedFields) {
        this.changedFields = changedFields;
    }

    @JsonProperty("domainSubnetId")
    public String getDomainSubnetId() {
        return domainSubnetId;
    }

    public void setDomainSubnetId(String domainSubnetId) {
        this.domainSubnetId = domainSubnetId;
    }

    @JsonProperty("reportNorth")
    public int getReportNorth() {
        return reportNorth;
    }

    public void setReportNorth(int reportNorth) {
        this.reportNorth = reportNorth;
    }

    @JsonProperty("clearMatchStrategy")
    public int getClearMatchStrategy() {
        return clearMatchStrategy;
    }

    public void setClearMatchStrategy(int clearMatchStrategy) {
        this.clearMatchStrategy = clearMatchStrategy;
    }

    @JsonProperty("noticeMatchRuleIds")
    public String getNoticeMatchRuleIds() {
        return noticeMatchRuleIds;
    }

    public void setNoticeMatchRuleIds(String noticeMatchRuleIds) {
        this.noticeMatchRuleIds = noticeMatchRuleIds;
    }

    /**
     * Returns the live map, so a caller's put or remove alters this record directly.
     */
    @JsonProperty("intExtFields")
    public Map<String, Integer> getIntExtFields() {
        return intExtFields;
    }

    /**
     * Stores the given map by reference; a null argument replaces the empty default, so later
     * reads return null.
     */
    public void setIntExtFields(Map<String, Integer> intExtFields) {
        this.intExtFields = intExtFields;
    }

    @JsonProperty("longExtFields")
    public Map<String, Long> getLongExtFields() {
        return longExtFields;
    }

    /**
     * Same rule as the int map: the reference is kept as is, with no copy and no null check.
     */
    public void setLongExtFields(Map<String, Long> longExtFields) {
        this.longExtFields = longExtFields;
    }

    /**
     * Returns the live string map; keys here are separate from those in the int and long maps.
     */
    @JsonProperty("strExtFields")
    public Map<String, String> getStrExtFields() {
        return strExtFields;
    }

    /**
     * Stores the given map by reference; null is accepted and replaces the empty default.
     */
    public void setStrExtFields(Map<String, String> strExtFields) {
        this.strExtFields = strExtFields;
    }
}
