package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultDetail {
	/**
	 * 故障主键 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("uuid")
	private long uuid = 0;

	/**
	 * 厂商告警所及对象，包含共享域网元名称 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultObject")
	private String faultObject = null;

	/**
	 * 厂商告警所及点，包含共享域网元端口 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultPoint")
	private String faultPoint = null;

	/**
	 * 告警原因 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultReason")
	private String faultReason = null;

	/**
	 * 故障主类型，接口入参faultTypeId取值，前两位 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("mainType")
	private int mainType = 0;

	/**
	 * 故障子类型，接口入参faultTypeId取值，后两位 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("subType")
	private int subType = 0;

	/**
	 * 故障类型 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("faultId")
	private int faultId = 0;

	/**
	 * 当前值 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("currentValue")
	private String currentValue = null;

	/**
	 * 事件发生时间 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("eventTime")
	private long eventTime = 0;

	/**
	 * 事件清除时间 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("clearedTime")
	private long clearedTime = 0;

	/**
	 * 显示存在时长，单位：天 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("existTime")
	private long existTime = 0;

	/**
	 * 告警等级 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("faultLevel")
	private int faultLevel = 0;

	/**
	 * 状态 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("status")
	private int status = 0;

	/**
	 * 是否自主修复成功 类型：boolean 是否必填：
	 */
	@Valid
	@JsonProperty("isSelfSupport")
	private boolean isSelfSupport = false;

	/**
	 * 扩展参数，冗余字段 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("extAttr")
	private String extAttr = null;

	/**
	 * OLT设备名称 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("ontName")
	private String ontName = null;

	/**
	 * 故障频率 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("faultFrequency")
	private long faultFrequency = 0;

	/**
	 * 用户编码，用户宽带账号 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("objName")
	private String objName = null;

	/**
	 * 用户编码 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("userUuid")
	private String userUuid = null;

	/**
	 * 解析前理地端口 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultPointOri")
	private String faultPointOri = null;

	/**
	 * 原始的理地网元 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultObjectOri")
	private String faultObjectOri = null;

	/**
	 * 最新事件发生时间 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("latestTime")
	private long latestTime = 0;

	/**
	 * 告警小类型ID(故障大类ID + 故障小类ID + 故障产生原因ID) 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("category")
	private int category = 0;

	/**
	 * 故障发现点ID 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultObjectId")
	private String faultObjectId = null;

	/**
	 * 源厂商所及点信息的标准化后ID 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultPointId")
	private String faultPointId = null;

	/**
	 * 故障关键字ID（语音故障前显 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("faultCauseKey")
	private String faultCauseKey = null;

	/**
	 * 故障流水号 类型：string 最大长度：32 是否必填：
	 */
	@Size(max = 32)
	@Valid
	@JsonProperty("faultAlarmSn")
	private String faultAlarmSn = null;

	/**
	 * 影响用户数量 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("effectUsers")
	private long effectUsers = 0;

	/**
	 * 故障网元所属的属地一 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("area1")
	private String area1 = null;

	/**
	 * 故障网元所属的属地二 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("area2")
	private String area2 = null;

	/**
	 * 故障网元所属的属地三 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("area3")
	private String area3 = null;

	/**
	 * 逻辑ID 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("loid")
	private String loid = null;

	/**
	 * 别名 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("alias")
	private String alias = null;

	/**
	 * 密码 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("password")
	private String password = null;

	/**
	 * SN 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("sn")
	private String sn = null;

	/**
	 * pppoe账号 类型：string 是否必填：
	 */
	@Valid
	@JsonProperty("pppoe")
	private String pppoe = null;

	/**
	 * 紧急程度：0，1，2，3，4 类型：number 是否必填：
	 */
	@Min(0)
	@Max(4)
	@Valid
	@JsonProperty("emergency")
	private int emergency = 0;

	/**
	 * 影响程度：0，1，2，3，4 类型：number 是否必填：
	 */
	@Min(0)
	@Max(4)
	@Valid
	@JsonProperty("impact")
	private int impact = 0;

	/**
	 * csn列表 类型：string 最大长度：255 是否必填：
	 */
	@Size(max = 255)
	@Valid
	@JsonProperty("csns")
	private String csns = null;

	/**
	 * 故障发现点ID 类型：string 最大长度：10 是否必填：
	 */
	@Size(max = 10)
	@Valid
	@JsonProperty("faultAlarmId")
	private String faultAlarmId = null;

	/**
	 * 告警影响用户列表 类型：string 最大长度：255 是否必填：
	 */
	@Size(max = 255)
	@Valid
	@JsonProperty("impactUsers")
	private String impactUsers = null;

	/**
	 * 最早告警时间 类型：number 最小值：0 最大值： 4752489600000 是否必填：
	 */
	@Min(0)
	@Max(4752489600000L)
	@Valid
	@JsonProperty("firstEventTime")
	private long firstEventTime = 0;

	/**
	 * 故障主键
	 *
	 * @return uuid
	 *         类型：number 是否必填：
	 */
	@JsonProperty("uuid")
	public long getUuid() {
		// 0 is the field default, so a record whose JSON lacks uuid reads as uuid 0, the same as a
		// real key of 0.
		return uuid;
	}

	/**
	 * 故障主键
	 *
	 * @param uuid
	 *         类型：number 是否必填：
	 */
	public void setUuid(long uuid) {
		this.uuid = uuid;
	}

	/**
	 * 厂商告警所及对象，包含共享域网元名称
	 *
	 * @return faultObject
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultObject")
	public String getFaultObject() {
		return faultObject;
	}

	/**
	 * 厂商告警所及对象，包含共享域网元名称
	 *
	 * @param faultObject
	 *         类型：string 是否必填：
	 */
	public void setFaultObject(String faultObject) {
		this.faultObject = faultObject;
	}

	/**
	 * 厂商告警所及点，包含共享域网元端口
	 *
	 * @return faultPoint
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultPoint")
	public String getFaultPoint() {
		return faultPoint;
	}

	/**
	 * 厂商告警所及点，包含共享域网元端口
	 *
	 * @param faultPoint
	 *         类型：string 是否必填：
	 */
	public void setFaultPoint(String faultPoint) {
		this.faultPoint = faultPoint;
	}

	/**
	 * 告警原因
	 *
	 * @return faultReason
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultReason")
	public String getFaultReason() {
		return faultReason;
	}

	/**
	 * 告警原因
	 *
	 * @param faultReason
	 *         类型：string 是否必填：
	 */
	public void setFaultReason(String faultReason) {
		this.faultReason = faultReason;
	}

	/**
	 * 故障主类型，接口入参faultTypeId取值，前两位
	 *
	 * @return mainType
	 *         类型：number 是否必填：
	 */
	@JsonProperty("mainType")
	public int getMainType() {
		return mainType;
	}

	/**
	 * 故障主类型，接口入参faultTypeId取值，前两位
	 *
	 * @param mainType
	 *         类型：number 是否必填：
	 */
	public void setMainType(int mainType) {
		this.mainType = mainType;
	}

	/**
	 * 故障子类型，接口入参faultTypeId取值，后两位
	 *
	 * @return subType
	 *         类型：number 是否必填：
	 */
	@JsonProperty("subType")
	public int getSubType() {
		return subType;
	}

	/**
	 * 故障子类型，接口入参faultTypeId取值，后两位
	 *
	 * @param subType
	 *         类型：number 是否必填：
	 */
	public void setSubType(int subType) {
		this.subType = subType;
	}

	/**
	 * 故障类型
	 *
	 * @return faultId
	 *         类型：number 是否必填：
	 */
	@JsonProperty("faultId")
	public int getFaultId() {
		return faultId;
	}

	/**
	 * 故障类型
	 *
	 * @param faultId
	 *         类型：number 是否必填：
	 */
	public void setFaultId(int faultId) {
		this.faultId = faultId;
	}

	/**
	 * 当前值
	 *
	 * @return currentValue
	 *         类型：string 是否必填：
	 */
	@JsonProperty("currentValue")
	public String getCurrentValue() {
		return currentValue;
	}

	/**
	 * 当前值
	 *
	 * @param currentValue
	 *         类型：string 是否必填：
	 */
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	/**
	 * 事件发生时间
	 *
	 * @return eventTime
	 *         类型：number 是否必填：
	 */
	@JsonProperty("eventTime")
	public long getEventTime() {
		return eventTime;
	}

	/**
	 * 事件发生时间
	 *
	 * @param eventTime
	 *         类型：number 是否必填：
	 */
	public void setEventTime(long eventTime) {
		// eventTime, clearedTime, latestTime and firstEventTime are separate longs. Nothing here
		// orders them, and only firstEventTime carries a range check.
		this.eventTime = eventTime;
	}

	/**
	 * 事件清除时间
	 *
	 * @return clearedTime
	 *         类型：number 是否必填：
	 */
	@JsonProperty("clearedTime")
	public long getClearedTime() {
		return clearedTime;
	}

	/**
	 * 事件清除时间
	 *
	 * @param clearedTime
	 *         类型：number 是否必填：
	 */
	public void setClearedTime(long clearedTime) {
		this.clearedTime = clearedTime;
	}

	/**
	 * 显示存在时长，单位：天
	 *
	 * @return existTime
	 *         类型：number 是否必填：
	 */
	@JsonProperty("existTime")
	public long getExistTime() {
		return existTime;
	}

	/**
	 * 显示存在时长，单位：天
	 *
	 * @param existTime
	 *         类型：number 是否必填：
	 */
	public void setExistTime(long existTime) {
		// Any long is stored here. HomeAnalysis has a field under the same key bounded by @Min(0)
		// and @Max, so a value copied across can pass here and fail validation there. The two
		// field docs also give different units.
		this.existTime = existTime;
	}

	/**
	 * 告警等级
	 *
	 * @return faultLevel
	 *         类型：number 是否必填：
	 */
	@JsonProperty("faultLevel")
	public int getFaultLevel() {
		return faultLevel;
	}

	/**
	 * 告警等级
	 *
	 * @param faultLevel
	 *         类型：number 是否必填：
	 */
	public void setFaultLevel(int faultLevel) {
		this.faultLevel = faultLevel;
	}

	/**
	 * 状态
	 *
	 * @return status
	 *         类型：number 是否必填：
	 */
	@JsonProperty("status")
	public int getStatus() {
		return status;
	}

	/**
	 * 状态
	 *
	 * @param status
	 *         类型：number 是否必填：
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * 是否自主修复成功
	 *
	 * @return isSelfSupport
	 *         类型：boolean 是否必填：
	 */
	@JsonProperty("isSelfSupport")
	public boolean getIsSelfSupport() {
		// With the field and this getter both named "isSelfSupport", JSON uses that key. A boolean
		// accessor named isSelfSupport() would by default map to "selfSupport" and need its own
		// annotation.
		return isSelfSupport;
	}

	/**
	 * 是否自主修复成功
	 *
	 * @param isSelfSupport
	 *         类型：boolean 是否必填：
	 */
	public void setIsSelfSupport(boolean isSelfSupport) {
		this.isSelfSupport = isSelfSupport;
	}

	/**
	 * 扩展参数，冗余字段
	 *
	 * @return extAttr
	 *         类型：string 是否必填：
	 */
	@JsonProperty("extAttr")
	public String getExtAttr() {
		return extAttr;
	}

	/**
	 * 扩展参数，冗余字段
	 *
	 * @param extAttr
	 *         类型：string 是否必填：
	 */
	public void setExtAttr(String extAttr) {
		this.extAttr = extAttr;
	}

	/**
	 * OLT设备名称
	 *
	 * @return ontName
	 *         类型：string 是否必填：
	 */
	@JsonProperty("ontName")
	public String getOntName() {
		return ontName;
	}

	/**
	 * OLT设备名称
	 *
	 * @param ontName
	 *         类型：string 是否必填：
	 */
	public void setOntName(String ontName) {
		this.ontName = ontName;
	}

	/**
	 * 故障频率
	 *
	 * @return faultFrequency
	 *         类型：number 是否必填：
	 */
	@JsonProperty("faultFrequency")
	public long getFaultFrequency() {
		return faultFrequency;
	}

	/**
	 * 故障频率
	 *
	 * @param faultFrequency
	 *         类型：number 是否必填：
	 */
	public void setFaultFrequency(long faultFrequency) {
		// Any long is accepted here, while HomeAnalysis.faultFrequency is an int limited to 0 or
		// 1. Copying between them needs a narrowing cast, and a value such as 3 fails that range
		// check.
		this.faultFrequency = faultFrequency;
	}

	/**
	 * 用户编码，用户宽带账号
	 *
	 * @return objName
	 *         类型：string 是否必填：
	 */
	@JsonProperty("objName")
	public String getObjName() {
		return objName;
	}

	/**
	 * 用户编码，用户宽带账号
	 *
	 * @param objName
	 *         类型：string 是否必填：
	 */
	public void setObjName(String objName) {
		this.objName = objName;
	}

	/**
	 * 用户编码
	 *
	 * @return userUuid
	 *         类型：string 是否必填：
	 */
	@JsonProperty("userUuid")
	public String getUserUuid() {
		return userUuid;
	}

	/**
	 * 用户编码
	 *
	 * @param userUuid
	 *         类型：string 是否必填：
	 */
	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	/**
	 * 解析前理地端口
	 *
	 * @return faultPointOri
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultPointOri")
	public String getFaultPointOri() {
		return faultPointOri;
	}

	/**
	 * 解析前理地端口
	 *
	 * @param faultPointOri
	 *         类型：string 是否必填：
	 */
	public void setFaultPointOri(String faultPointOri) {
		this.faultPointOri = faultPointOri;
	}

	/**
	 * 原始的理地网元
	 *
	 * @return faultObjectOri
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultObjectOri")
	public String getFaultObjectOri() {
		return faultObjectOri;
	}

	/**
	 * 原始的理地网元
	 *
	 * @param faultObjectOri
	 *         类型：string 是否必填：
	 */
	public void setFaultObjectOri(String faultObjectOri) {
		this.faultObjectOri = faultObjectOri;
	}

	/**
	 * 最新事件发生时间
	 *
	 * @return latestTime
	 *         类型：number 是否必填：
	 */
	@JsonProperty("latestTime")
	public long getLatestTime() {
		return latestTime;
	}

	/**
	 * 最新事件发生时间
	 *
	 * @param latestTime
	 *         类型：number 是否必填：
	 */
	public void setLatestTime(long latestTime) {
		this.latestTime = latestTime;
	}

	/**
	 * 告警小类型ID(故障大类ID + 故障小类ID + 故障产生原因ID)
	 *
	 * @return category
	 *         类型：number 是否必填：
	 */
	@JsonProperty("category")
	public int getCategory() {
		// An int with no range check, unlike HomeAnalysis.category, which is limited to 0 through
		// 4.
		return category;
	}

	/**
	 * 告警小类型ID(故障大类ID + 故障小类ID + 故障产生原因ID)
	 *
	 * @param category
	 *         类型：number 是否必填：
	 */
	public void setCategory(int category) {
		this.category = category;
	}

	/**
	 * 故障发现点ID
	 *
	 * @return faultObjectId
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultObjectId")
	public String getFaultObjectId() {
		return faultObjectId;
	}

	/**
	 * 故障发现点ID
	 *
	 * @param faultObjectId
	 *         类型：string 是否必填：
	 */
	public void setFaultObjectId(String faultObjectId) {
		this.faultObjectId = faultObjectId;
	}

	/**
	 * 源厂商所及点信息的标准化后ID
	 *
	 * @return faultPointId
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultPointId")
	public String getFaultPointId() {
		return faultPointId;
	}

	/**
	 * 源厂商所及点信息的标准化后ID
	 *
	 * @param faultPointId
	 *         类型：string 是否必填：
	 */
	public void setFaultPointId(String faultPointId) {
		this.faultPointId = faultPointId;
	}

	/**
	 * 故障关键字ID（语音故障前显
	 *
	 * @return faultCauseKey
	 *         类型：string 是否必填：
	 */
	@JsonProperty("faultCauseKey")
	public String getFaultCauseKey() {
		return faultCauseKey;
	}

	/**
	 * 故障关键字ID（语音故障前显
	 *
	 * @param faultCauseKey
	 *         类型：string 是否必填：
	 */
	public void setFaultCauseKey(String faultCauseKey) {
		this.faultCauseKey = faultCauseKey;
	}

	/**
	 * 故障流水号
	 *
	 * @return faultAlarmSn
	 *         类型：string 最大长度：32 是否必填：
	 */
	@JsonProperty("faultAlarmSn")
	public String getFaultAlarmSn() {
		return faultAlarmSn;
	}

	/**
	 * 故障流水号
	 *
	 * @param faultAlarmSn
	 *         类型：string 最大长度：32 是否必填：
	 */
	public void setFaultAlarmSn(String faultAlarmSn) {
		// The 32-character limit counts String.length(), that is UTF-16 units, and is checked only
		// when a validator runs. Null passes @Size.
		this.faultAlarmSn = faultAlarmSn;
	}

	/**
	 * 影响用户数量
	 *
	 * @return effectUsers
	 *         类型：number 是否必填：
	 */
	@JsonProperty("effectUsers")
	public long getEffectUsers() {
		return effectUsers;
	}

	/**
	 * 影响用户数量
	 *
	 * @param effectUsers
	 *         类型：number 是否必填：
	 */
	public void setEffectUsers(long effectUsers) {
		this.effectUsers = effectUsers;
	}

	/**
	 * 故障网元所属的属地一
	 *
	 * @return area1
	 *         类型：string 是否必填：
	 */
	@JsonProperty("area1")
	public String getArea1() {
		return area1;
	}

	/**
	 * 故障网元所属的属地一
	 *
	 * @param area1
	 *         类型：string 是否必填：
	 */
	public void setArea1(String area1) {
		this.area1 = area1;
	}

	/**
	 * 故障网元所属的属地二
	 *
	 * @return area2
	 *         类型：string 是否必填：
	 */
	@JsonProperty("area2")
	public String getArea2() {
		return area2;
	}

	/**
	 * 故障网元所属的属地二
	 *
	 * @param area2
	 *         类型：string 是否必填：
	 */
	public void setArea2(String area2) {
		this.area2 = area2;
	}

	/**
	 * 故障网元所属的属地三
	 *
	 * @return area3
	 *         类型：string 是否必填：
	 */
	@JsonProperty("area3")
	public String getArea3() {
		return area3;
	}

	/**
	 * 故障网元所属的属地三
	 *
	 * @param area3
	 *         类型：string 是否必填：
	 */
	public void setArea3(String area3) {
		this.area3 = area3;
	}

	/**
	 * 逻辑ID
	 *
	 * @return loid
	 *         类型：string 是否必填：
	 */
	@JsonProperty("loid")
	public String getLoid() {
		return loid;
	}

	/**
	 * 逻辑ID
	 *
	 * @param loid
	 *         类型：string 是否必填：
	 */
	public void setLoid(String loid) {
		this.loid = loid;
	}

	/**
	 * 别名
	 *
	 * @return alias
	 *         类型：string 是否必填：
	 */
	@JsonProperty("alias")
	public String getAlias() {
		return alias;
	}

	/**
	 * 别名
	 *
	 * @param alias
	 *         类型：string 是否必填：
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * 密码
	 *
	 * @return password
	 *         类型：string 是否必填：
	 */
	@JsonProperty("password")
	public String getPassword() {
		return password;
	}

	/**
	 * 密码
	 *
	 * @param password
	 *         类型：string 是否必填：
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * SN
	 *
	 * @return sn
	 *         类型：string 是否必填：
	 */
	@JsonProperty("sn")
	public String getSn() {
		return sn;
	}

	/**
	 * SN
	 *
	 * @param sn
	 *         类型：string 是否必填：
	 */
	public void setSn(String sn) {
		this.sn = sn;
	}

	/**
	 * pppoe账号
	 *
	 * @return pppoe
	 *         类型：string 是否必填：
	 */
	@JsonProperty("pppoe")
	public String getPppoe() {
		return pppoe;
	}

	/**
	 * pppoe账号
	 *
	 * @param pppoe
	 *         类型：string 是否必填：
	 */
	public void setPppoe(String pppoe) {
		this.pppoe = pppoe;
	}

	/**
	 * 紧急程度：0，1，2，3，4
	 *
	 * @return emergency
	 *         类型：number 是否必填：
	 */
	@JsonProperty("emergency")
	public int getEmergency() {
		return emergency;
	}

	/**
	 * 紧急程度：0，1，2，3，4
	 *
	 * @param emergency
	 *         类型：number 是否必填：
	 */
	public void setEmergency(int emergency) {
		// The 0 to 4 limit is enforced only by a validator, so this setter stores 7 or -1
		// unchanged. The default 0 lies inside the range, so an absent key passes validation.
		this.emergency = emergency;
	}

	/**
	 * 影响程度：0，1，2，3，4
	 *
	 * @return impact
	 *         类型：number 是否必填：
	 */
	@JsonProperty("impact")
	public int getImpact() {
		return impact;
	}

	/**
	 * 影响程度：0，1，2，3，4
	 *
	 * @param impact
	 *         类型：number 是否必填：
	 */
	public void setImpact(int impact) {
		// Same rule as emergency: 0 to 4 only under validation, and the default 0 passes.
		this.impact = impact;
	}

	/**
	 * csn列表
	 *
	 * @return csns
	 *         类型：string 最大长度：255 是否必填：
	 */
	@JsonProperty("csns")
	public String getCsns() {
		return csns;
	}

	/**
	 * csn列表
	 *
	 * @param csns
	 *         类型：string 最大长度：255 是否必填：
	 */
	public void setCsns(String csns) {
		// A single String despite holding a list, so the 255-character limit covers all entries
		// together, however they are packed.
		this.csns = csns;
	}

	/**
	 * 故障发现点ID
	 *
	 * @return faultAlarmId
	 *         类型：string 最大长度：10 是否必填：
	 */
	@JsonProperty("faultAlarmId")
	public String getFaultAlarmId() {
		return faultAlarmId;
	}

	/**
	 * 故障发现点ID
	 *
	 * @param faultAlarmId
	 *         类型：string 最大长度：10 是否必填：
	 */
	public void setFaultAlarmId(String faultAlarmId) {
		// At most 10 characters under validation; null passes @Size.
		this.faultAlarmId = faultAlarmId;
	}

	/**
	 * 告警影响用户列表
	 *
	 * @return impactUsers
	 *         类型：string 最大长度：255 是否必填：
	 */
	@JsonProperty("impactUsers")
	public String getImpactUsers() {
		return impactUsers;
	}

	/**
	 * 告警影响用户列表
	 *
	 * @param impactUsers
	 *         类型：string 最大长度：255 是否必填：
	 */
	public void setImpactUsers(String impactUsers) {
		// Same single-string form and 255-character limit as csns.
		this.impactUsers = impactUsers;
	}

	/**
	 * 最早告警时间
	 *
	 * @return firstEventTime
	 *         类型：number 最小值：0 最大值： 4752489600000 是否必填：
	 */
	@JsonProperty("firstEventTime")
	public long getFirstEventTime() {
		return firstEventTime;
	}

	/**
	 * 最早告警时间
	 *
	 * @param firstEventTime
	 *         类型：number 最小值：0 最大值： 4752489600000 是否必填：
	 */
	public void setFirstEventTime(long firstEventTime) {
		// Negative values or values above 4752489600000 are rejected only when validated. This
		// setter stores them as they come.
		this.firstEventTime = firstEventTime;
	}

}
