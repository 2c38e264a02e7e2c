/*
 * Holds one flat record of numbers and strings, plus a string list and a string map, laid out for
 * JSON binding through Jackson. When JSON is read, Jackson writes straight into the private
 * fields, because field detection is open to any visibility and setter detection is switched off.
 * When JSON is written, Jackson reads through the annotated getters, and each getter shares its
 * field's property name, so the two merge into a single JSON property. Every scalar starts at 0 or
 * the empty string, so keys missing from the input leave those defaults in place. The setters are
 * plain stores for Java callers and check no ranges, nulls or links between fields.
 */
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
 * Keys in the incoming JSON that match no declared property are skipped instead of failing the
 * parse. A misspelled or wrongly cased key is therefore dropped silently and its field keeps its
 * default. The detection settings below also mean an unannotated getter or setter added later
 * would not become a JSON property.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY, getterVisibility=JsonAutoDetect.Visibility.NONE, setterVisibility=JsonAutoDetect.Visibility.NONE)
public class Record  {
	
	@Valid
    @JsonProperty("csn")
	private int csn=0;
	 
	@Valid
    @JsonProperty("category")
	private int category=0;
	
	@Valid
    @JsonProperty("version")
	private long version=0;
	
	@Valid
    @JsonProperty("changeFlag")
	private int changeFlag=0;
	
	/**
	 * As an int, this field accepts at most 2147483647 from JSON; Jackson rejects a larger number
	 * with an error rather than wrapping it.
	 */
	@Valid
    @JsonProperty("count")
	private int count=0;
	
	@Valid
    @JsonProperty("mergeGroupId")
	private int mergeGroupId=0;
	
	@Valid
    @JsonProperty("merged")
	private int merged=0;
	
	@Valid
    @JsonProperty("cleared")
	private int cleared=0;
	
	@Valid
    @JsonProperty("clearType")
	private int clearType=0;
	
	/**
	 * The JSON key starts with a capital letter while the field does not. Matching is
	 * case-sensitive by default, so input carrying "trailName" falls under ignoreUnknown and
	 * leaves this field as the empty string.
	 */
	@Valid
    @JsonProperty("TrailName")
	private String trailName="";
	
	@Valid
    @JsonProperty("trailId")
	private String trailId="";
	
	/**
	 * The JSON key "FBType" is set by hand on both the field and the getter. The name Jackson
	 * would derive from getFBType on its own is "fbtype", which would not match this key.
	 */
	@Valid
    @JsonProperty("FBType")
	private int fBType=0;
	
	@Valid
    @JsonProperty("clearUser")
	private String clearUser="";
	
	/**
	 * clearUtc, clearTime and clearDst are three separate values. No code in this class fills one
	 * from another or checks that they agree.
	 */
	@Valid
    @JsonProperty("clearUtc")
	private long clearUtc=0;
	
	@Valid
    @JsonProperty("clearTime")
	private long clearTime=0;
	
	@Valid
    @JsonProperty("clearDst")
	private int clearDst=0;
	
	@Valid
    @JsonProperty("clearCategory")
	private int clearCategory=0;
	
	/**
	 * Stored as a plain int with no range check, like cleared and merged above, so any integer
	 * from JSON or a setter is kept as given.
	 */
	@Valid
    @JsonProperty("acked")
	private int acked=0;
	
	@Valid
    @JsonProperty("ackUser")
	private String ackUser="";
	
	@Valid
    @JsonProperty("ackUtc")
	private long ackUtc=0;
	
	/**
	 * occurUtc, occurTime and occurDst are independent fields, like the clear trio. A caller that
	 * changes one has to set the others itself.
	 */
	@Valid
    @JsonProperty("occurUtc")
	private long occurUtc=0;
	
	@Valid
    @JsonProperty("occurTime")
	private long occurTime=0;
	
	@Valid
    @JsonProperty("occurDst")
	private int occurDst=0;
	
	/**
	 * Its key uses upper-case "DST", unlike "occurDst", "clearDst" and "latestOccurDst". A
	 * producer that writes "ackDst" would have the value dropped and this field left at 0.
	 */
	@Valid
    @JsonProperty("ackDST")
	private int ackDST=0;
	
	@Valid
    @JsonProperty("arriveUtc")
	private long arriveUtc=0;
	
	/**
	 * Nothing in this class relates the latestOccur fields to the occur fields, so no ordering
	 * between the two is enforced.
	 */
	@Valid
    @JsonProperty("latestOccurUtc")
	private long latestOccurUtc=0;
	
	@Valid
    @JsonProperty("latestOccurTime")
	private long latestOccurTime=0;
	
	@Valid
    @JsonProperty("latestOccurDst")
	private int latestOccurDst=0;
	
	/**
	 * Strings default to "" rather than null. Code reading a freshly built record can call String
	 * methods on them, but an explicit JSON null or a setter call with null still stores null.
	 */
	@Valid
    @JsonProperty("matchKey")
	private String matchKey="";
	
	@Valid
    @JsonProperty("mergeKey")
	private String mergeKey="";
	
	@Valid
    @JsonProperty("nativeMeDn")
	private String nativeMeDn="";
	
	@Valid
    @JsonProperty("meDn")
	private String meDn="";
	
	@Valid
    @JsonProperty("nativeMoDn")
	private String nativeMoDn="";
	
	@Valid
    @JsonProperty("nativeMoName")
	private String nativeMoName="";
	
	@Valid
    @JsonProperty("meName")
	private String meName="";
	
	@Valid
    @JsonProperty("moc")
	private String moc="";
	
	@Valid
    @JsonProperty("meCategory")
	private String meCategory="";
	
	@Valid
    @JsonProperty("meType")
	private String meType="";
	
	@Valid
    @JsonProperty("productName")
	private String productName="";
	
	@Valid
    @JsonProperty("deviceTypeId")
	private String deviceTypeId="";
	
	@Valid
    @JsonProperty("alarmGroupId")
	private String alarmGroupId="";
	
	@Valid
    @JsonProperty("originSystemType")
	private String originSystemType="";
	
	/**
	 * One of the few long identifiers, next to regionId; the other ids in this record are Strings.
	 */
	@Valid
    @JsonProperty("originSystemId")
	private long originSystemId=0;
	
	@Valid
    @JsonProperty("originSystem")
	private String originSystem="";
	
	@Valid
    @JsonProperty("originSystemName")
	private String originSystemName="";
	
	@Valid
    @JsonProperty("tenant")
	private String tenant="";
	
	@Valid
    @JsonProperty("tenantId")
	private String tenantId="";
	
	@Valid
    @JsonProperty("regionId")
	private long regionId=0;
	
	@Valid
    @JsonProperty("region")
	private String region="";
	
	@Valid
    @JsonProperty("dcId")
	private String dcId="";
	
	@Valid
    @JsonProperty("svcGroupId")
	private String svcGroupId="";
	
	@Valid
    @JsonProperty("manufacturer")
	private String manufacturer="";
	
	@Valid
    @JsonProperty("domain")
	private String domain="";
	
	@Valid
    @JsonProperty("location")
	private String location="";
	
	@Valid
    @JsonProperty("address")
	private String address="";
	
	@Valid
    @JsonProperty("moi")
	private String moi="";
	
	@Valid
    @JsonProperty("backupStatus")
	private int backupStatus=0;
	
	@Valid
    @JsonProperty("identifier")
	private int identifier=0;
	
	@Valid
    @JsonProperty("subCsn")
	private int subCsn=0;
	
	@Valid
    @JsonProperty("eventType")
	private int eventType=0;
	
	/**
	 * Kept as a String even though several other identifiers here are ints, so values such as
	 * leading zeros come through unchanged.
	 */
	@Valid
    @JsonProperty("alarmId")
	private String alarmId="";
	
	@Valid
    @JsonProperty("alarmName")
	private String alarmName="";
	
	@Valid
    @JsonProperty("severity")
	private int severity=0;
	
	@Valid
    @JsonProperty("probableCause")
	private String probableCause="";
	
	@Valid
    @JsonProperty("reasonId")
	private int reasonId=0;
	
	@Valid
    @JsonProperty("serviceAffectedType")
	private int serviceAffectedType=0;
	
	@Valid
    @JsonProperty("affectedService")
	private String affectedService="";
	
	/**
	 * rootCsn and subRootCsn are Strings while csn and subCsn are ints. Copying a value between
	 * them takes a conversion, for example Integer.toString(csn).
	 */
	@Valid
    @JsonProperty("rootCsn")
	private String rootCsn="";
	
	@Valid
    @JsonProperty("subRootCsn")
	private String subRootCsn="";
	
	@Valid
    @JsonProperty("additionalInformation")
	private String additionalInformation="";
	
	@Valid
    @JsonProperty("userData")
	private String userData="";
	
	@Valid
    @JsonProperty("comment")
	private String comment="";
	
	@Valid
    @JsonProperty("specialAlarmStatus")
	private int specialAlarmStatus=0;
	
	@Valid
    @JsonProperty("corrGroupId")
	private String corrGroupId="";
	
	@Valid
    @JsonProperty("workOrderId")
	private String workOrderId="";
	
	@Valid
    @JsonProperty("workOrderSender")
	private String workOrderSender="";
	
	@Valid
    @JsonProperty("workOrderUtc")
	private long workOrderUtc=0;
	
	@Valid
    @JsonProperty("workOrderStatus")
	private String workOrderStatus="";
	
	@Valid
    @JsonProperty("invalidated")
	private int invalidated=0;
	
	@Valid
    @JsonProperty("ownerUID")
	private String ownerUID="";
	
	/**
	 * Starts as an empty ArrayList, so a new record or JSON without this key gives an empty list
	 * that callers can iterate without a null check. A JSON null replaces it with null under
	 * default settings.
	 */
	@Valid
    @JsonProperty("changedFields")
	private List<String> changedFields=new ArrayList<>();
	
	/**
	 * Like FBType, the key "RATType" keeps its capitals while the field starts lower-case. The
	 * explicit name is what binds it, since the getter name alone would be read as "rattype".
	 */
	@Valid
    @JsonProperty("RATType")
	private int rATType=0;

	/**
	 * Bound from a JSON object whose members become map entries. Scalar values are turned into
	 * their String form, and a nested object or array as a value fails to bind to String. The
	 * field starts as an empty HashMap, so a missing key gives an empty map.
	 */
	@Valid
    @JsonProperty("extParams")
	private Map<String, String> extParams=new HashMap<>();
	
	/**
	 * Each getter repeats its field's JSON name. Because getter detection is off, this annotation
	 * is the only reason the getter joins the property, and output is read through it.
	 */
	@JsonProperty("csn")
	public int getCsn() {
		return csn;
	}

	/**
	 * Setters carry no annotation and setter detection is off, so Jackson does not call them while
	 * reading JSON. They serve Java callers only and store the argument unchanged.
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
	@JsonProperty("cleared")
	public int getCleared() {
		return cleared;
	}

	public void setCleared(int cleared) {
		this.cleared = cleared;
	}
	@JsonProperty("clearType")
	public int getClearType() {
		return clearType;
	}

	public void setClearType(int clearType) {
		this.clearType = clearType;
	}
	/**
	 * The annotation keeps the capitalised key "TrailName" on output, so the key written out
	 * matches the key that is read in.
	 */
	@JsonProperty("TrailName")
	public String getTrailName() {
		return trailName;
	}

	public void setTrailName(String trailName) {
		this.trailName = trailName;
	}
	@JsonProperty("trailId")
	public String getTrailId() {
		return trailId;
	}

	public void setTrailId(String trailId) {
		this.trailId = trailId;
	}
	/**
	 * The explicit name keeps output under "FBType"; without it this getter would not be a JSON
	 * property at all.
	 */
	@JsonProperty("FBType")
	public int getFBType() {
		return fBType;
	}

	public void setFBType(int fBType) {
		this.fBType = fBType;
	}
	@JsonProperty("clearUser")
	public String getClearUser() {
		return clearUser;
	}

	public void setClearUser(String clearUser) {
		this.clearUser = clearUser;
	}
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
	/**
	 * The output key keeps the upper-case "DST" spelling, so a record read and written back keeps
	 * the same key.
	 */
	@JsonProperty("ackDST")
	public int getAckDST() {
		return ackDST;
	}

	public void setAckDST(int ackDST) {
		this.ackDST = ackDST;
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
	@JsonProperty("meDn")
	public String getMeDn() {
		return meDn;
	}

	public void setMeDn(String meDn) {
		this.meDn = meDn;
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
	@JsonProperty("deviceTypeId")
	public String getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(String deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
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
	/**
	 * Returns the long id as stored; it is 0 when the input carried no "originSystemId" key.
	 */
	@JsonProperty("originSystemId")
	public long getOriginSystemId() {
		return originSystemId;
	}

	public void setOriginSystemId(long originSystemId) {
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
	public long getRegionId() {
		return regionId;
	}

	public void setRegionId(long regionId) {
		this.regionId = regionId;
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
	@JsonProperty("location")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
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
	/**
	 * Returns the int as stored. No other field in this class is derived from it.
	 */
	@JsonProperty("identifier")
	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}
	@JsonProperty("subCsn")
	public int getSubCsn() {
		return subCsn;
	}

	public void setSubCsn(int subCsn) {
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
	/**
	 * Returns the list the record holds, not a copy. A caller that adds to or clears the result
	 * changes this record and whatever JSON is written from it later.
	 */
	@JsonProperty("changedFields")
	public List<String> getChangedFields() {
		return changedFields;
	}

	/**
	 * Stores the caller's list by reference, so the caller's later changes show up here. Passing
	 * null is accepted and makes getChangedFields return null.
	 */
	public void setChangedFields(List<String> changedFields) {
		this.changedFields = changedFields;
	}
	/**
	 * The explicit name keeps output under "RATType" to match the input key.
	 */
	@JsonProperty("RATType")
	public int getRATType() {
		return rATType;
	}

	public void setRATType(int rATType) {
		this.rATType = rATType;
	}
	/**
	 * Returns the map the record holds, not a copy, so a put on the result changes this record
	 * directly.
	 */
	@JsonProperty("extParams")
	public Map<String, String> getExtParams() {
		return extParams;
	}
	/**
	 * Keeps the caller's map by reference, with no copy and no null check. After a null,
	 * getExtParams returns null instead of an empty map.
	 */
	public void setExtParams(Map<String, String> extParams) {
		this.extParams = extParams;
	}
	
}
