/*
 * Holds one alarm record as a flat, mutable bean that Jackson maps to and from JSON, with every
 * field and its getter carrying the same explicit property name so each pair forms one JSON key.
 * Unknown keys in the input are ignored, and any key the input omits keeps its initializer value:
 * 0 for the int and long fields, an empty list or map for changedFields and extParams, and null
 * for the Strings. No method validates, derives or links values. Each setter stores its argument
 * as given, and each getter returns the stored value or the stored reference.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 告警记录
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Record {

    /**  CSN */
    @JsonProperty("csn")
    @Valid
    private int csn = 0;

    /**  合并标识 */
    @JsonProperty("merged")
    @Valid
    private int merged = 0;

    /**  告警类别 */
    @JsonProperty("category")
    @Valid
    private int category = 0;

    /**  变更标志位 */
    @JsonProperty("changeFlag")
    @Valid
    private int changeFlag = 0;

    /**
     * Starts at 0 and is a signed int, so it can hold at most 2147483647. Jackson reports a JSON
     * number above that range as out of range for an int instead of binding it.
     */
    @JsonProperty("count")
    @Valid
    private int count = 0;

    /**  合并ID */
    @JsonProperty("mergeGroupId")
    @Valid
    private int mergeGroupId = 0;

    /**  清除标识 */
    @JsonProperty("cleared")
    @Valid
    private int cleared = 0;

    /**  清除北向标识 */
    @JsonProperty("clearDst")
    @Valid
    private int clearDst = 0;

    /**  清除类型 */
    @JsonProperty("clearCategory")
    @Valid
    private int clearCategory = 0;

    /**  确认标识 */
    @JsonProperty("acked")
    @Valid
    private int acked = 0;

    /**  首次发生北向标识 */
    @JsonProperty("firstOccurDst")
    @Valid
    private int firstOccurDst = 0;

    /**  发生北向标识 */
    @JsonProperty("occurDst")
    @Valid
    private int occurDst = 0;

    /**  最近发生北向标识 */
    @JsonProperty("latestOccurDst")
    @Valid
    private int latestOccurDst = 0;

    /**
     * 备份状态
     * 1: 挂起 2：同步中 3：成功  4：失败
     */
    @JsonProperty("backupStatus")
    @Valid
    private int backupStatus = 0;

    /**  唯一标识 */
    @JsonProperty("identifier")
    @Valid
    private int identifier = 0;

    /**  事件类型 */
    @JsonProperty("eventType")
    @Valid
    private int eventType = 0;

    /**  告警级别 */
    @JsonProperty("severity")
    @Valid
    private int severity = 0;

    /**  根原因ID */
    @JsonProperty("reasonId")
    @Valid
    private int reasonId = 0;

    /**  业务中断类型 */
    @JsonProperty("serviceAffectedType")
    @Valid
    private int serviceAffectedType = 0;

    /**  特殊告警标识状态 */
    @JsonProperty("specialAlarmStatus")
    @Valid
    private int specialAlarmStatus = 0;

    /**  失效状态 */
    @JsonProperty("invalidated")
    @Valid
    private int invalidated = 0;

    /**  聚合标识 */
    @JsonProperty("aggrStatus")
    @Valid
    private int aggrStatus = 0;

    /**  清除方式,0-自动,1-人工,2-超时 */
    @JsonProperty("clearType")
    @Valid
    private int clearType = 0;

    /**
     * Kept independent of acked and ackUtc. Setting any one of the three leaves the other two as
     * they were.
     */
    @JsonProperty("ackDst")
    @Valid
    private int ackDst = 0;

    /**  上游是否备份 */
    @JsonProperty("backedupOnSource")
    @Valid
    private int backedupOnSource = 0;

    /**  原Checksum标识 */
    @JsonProperty("ckSource")
    @Valid
    private int ckSource = 0;

    /**  定位状态 */
    @JsonProperty("locParseFlag")
    @Valid
    private int locParseFlag = 0;

    /**  北向上报标识 */
    @JsonProperty("reportNorth")
    @Valid
    private int reportNorth = 0;

    /**  清除策略 */
    @JsonProperty("clearMatchStrategy")
    @Valid
    private int clearMatchStrategy = 0;

    /**  软件版本 */
    @JsonProperty("version")
    @Valid
    private long version = 0l;

    /**  清除时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("clearUtc")
    @Valid
    private long clearUtc = 0l;

    /**  清除时间。该参数为采集端环境的时间，根据系统时间设置的时区，换算成毫秒数 */
    @JsonProperty("clearTime")
    @Valid
    private long clearTime = 0l;

    /**  确认时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("ackUtc")
    @Valid
    private long ackUtc = 0l;

    /**  首次发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("firstOccurUtc")
    @Valid
    private long firstOccurUtc = 0l;

    /**  首次发生时间 */
    @JsonProperty("firstOccurTime")
    @Valid
    private long firstOccurTime = 0l;

    /**  发生时间 */
    @JsonProperty("occurUtc")
    @Valid
    private long occurUtc = 0l;

    /**  发生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    @JsonProperty("occurTime")
    @Valid
    private long occurTime = 0l;

    /**  到达系统时间 */
    @JsonProperty("arriveUtc")
    @Valid
    private long arriveUtc = 0l;

    /**  最近发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("latestOccurUtc")
    @Valid
    private long latestOccurUtc = 0l;

    /**  最近产生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    @JsonProperty("latestOccurTime")
    @Valid
    private long latestOccurTime = 0l;

    /**  分片标识 */
    @JsonProperty("shardId")
    @Valid
    private long shardId = 0l;

    /**
     * Declared long while csn is an int, so copying subCsn into an int variable needs a narrowing
     * cast. A value such as 3000000000 would not survive that cast.
     */
    @JsonProperty("subCsn")
    @Valid
    private long subCsn = 0l;

    /**  工单提交时间 */
    @JsonProperty("workOrderUtc")
    @Valid
    private long workOrderUtc = 0l;

    /**  最近评论时间 */
    @JsonProperty("commentUtc")
    @Valid
    private long commentUtc = 0l;

    /**  变更字段集合 */
    @JsonProperty("changedFields")
    @Valid
    private List<String> changedFields = new ArrayList<>();

    /**  扩展字段 */
    @JsonProperty("extParams")
    @Valid
    private Map<String, String> extParams = new HashMap<>();

    /**  清除用户 */
    @JsonProperty("clearUser")
    @Valid
    private String clearUser = null;

    /**  确认用户 */
    @JsonProperty("ackUser")
    @Valid
    private String ackUser = null;

    /**  清除匹配使用的key值 */
    @JsonProperty("matchKey")
    @Valid
    private String matchKey = null;

    /**  合并Key */
    @JsonProperty("mergeKey")
    @Valid
    private String mergeKey = null;

    /**  原始网元ID */
    @JsonProperty("nativeMeDn")
    @Valid
    private String nativeMeDn = null;

    /**  原始managed object id */
    @JsonProperty("nativeMoDn")
    @Valid
    private String nativeMoDn = null;

    /**
     * 内部使用
     * 原始mo名称
     */
    @JsonProperty("nativeMoName")
    @Valid
    private String nativeMoName = null;

    /**  内部使用 */
    @JsonProperty("nativeMeName")
    @Valid
    private String nativeMeName = null;

    /**  网元ID */
    @JsonProperty("meDn")
    @Valid
    private String meDn = null;

    /**  网元名称 */
    @JsonProperty("meName")
    @Valid
    private String meName = null;

    /**  mo对象类 */
    @JsonProperty("moc")
    @Valid
    private String moc = null;

    /**  网元标识(网元类别) */
    @JsonProperty("meCategory")
    @Valid
    private String meCategory = null;

    /**  网元标识(网元类型) */
    @JsonProperty("meType")
    @Valid
    private String meType = null;

    /**  产品分类名称 */
    @JsonProperty("productName")
    @Valid
    private String productName = null;

    /**  聚合标识编码 */
    @JsonProperty("alarmGroupId")
    @Valid
    private String alarmGroupId = null;

    /**  源系统类型 */
    @JsonProperty("originSystemType")
    @Valid
    private String originSystemType = null;

    /**  源系统ID */
    @JsonProperty("originSystemId")
    @Valid
    private String originSystemId = null;

    /**  源系统 */
    @JsonProperty("originSystem")
    @Valid
    private String originSystem = null;

    /**  源系统名称 */
    @JsonProperty("originSystemName")
    @Valid
    private String originSystemName = null;

    /**  租户名称 */
    @JsonProperty("tenant")
    @Valid
    private String tenant = null;

    /**  租户ID */
    @JsonProperty("tenantId")
    @Valid
    private String tenantId = null;

    /**  四级节点ID，Region */
    @JsonProperty("regionId")
    @Valid
    private String regionId = null;

    /**  四级节点名称，Region */
    @JsonProperty("region")
    @Valid
    private String region = null;

    /**  五级节点ID，DC */
    @JsonProperty("dcId")
    @Valid
    private String dcId = null;

    /**  五级节点名称，DC */
    @JsonProperty("dcName")
    @Valid
    private String dcName = null;

    /**  节点组ID */
    @JsonProperty("svcGroupId")
    @Valid
    private String svcGroupId = null;

    /**  网元标识(网元厂商) */
    @JsonProperty("manufacturer")
    @Valid
    private String manufacturer = null;

    /**  网元组名 */
    @JsonProperty("domain")
    @Valid
    private String domain = null;

    /**  地址 */
    @JsonProperty("address")
    @Valid
    private String address = null;

    /**  告警对象实例 */
    @JsonProperty("moi")
    @Valid
    private String moi = null;

    /**  告警标识 */
    @JsonProperty("alarmId")
    @Valid
    private String alarmId = null;

    /**  告警标题 */
    @JsonProperty("alarmName")
    @Valid
    private String alarmName = null;

    /**  告警可能原因 */
    @JsonProperty("probableCause")
    @Valid
    private String probableCause = null;

    /**  影响业务 */
    @JsonProperty("affectedService")
    @Valid
    private String affectedService = null;

    /**  根因告警编号 */
    @JsonProperty("rootCsn")
    @Valid
    private String rootCsn = null;

    /**  子根因告警编号 */
    @JsonProperty("subRootCsn")
    @Valid
    private String subRootCsn = null;

    /**  告警定位信息 */
    @JsonProperty("additionalInformation")
    @Valid
    private String additionalInformation = null;

    /**  用户数据信息 */
    @JsonProperty("userData")
    @Valid
    private String userData = null;

    /**  评论 */
    @JsonProperty("comment")
    @Valid
    private String comment = null;

    /**  关联集合ID */
    @JsonProperty("corrGroupId")
    @Valid
    private String corrGroupId = null;

    /**  工单ID */
    @JsonProperty("workOrderId")
    @Valid
    private String workOrderId = null;

    /**  工单提交人 */
    @JsonProperty("workOrderSender")
    @Valid
    private String workOrderSender = null;

    /**  工单最新状态 */
    @JsonProperty("workOrderStatus")
    @Valid
    private String workOrderStatus = null;

    /**  接单人ID */
    @JsonProperty("ownerUID")
    @Valid
    private String ownerUID = null;

    /**  聚合组ID */
    @JsonProperty("aggrGroupId")
    @Valid
    private String aggrGroupId = null;

    /**  聚合根告警编号 */
    @JsonProperty("aggrRootCsn")
    @Valid
    private String aggrRootCsn = null;

    /**  规则名称 */
    @JsonProperty("ruleName")
    @Valid
    private String ruleName = null;

    /**  可用区ID */
    @JsonProperty("azoneId")
    @Valid
    private String azoneId = null;

    /**  可用区名称 */
    @JsonProperty("azoneName")
    @Valid
    private String azoneName = null;

    /**  逻辑Region ID */
    @JsonProperty("logicalRegionId")
    @Valid
    private String logicalRegionId = null;

    /**  逻辑Region名称 */
    @JsonProperty("logicalRegionName")
    @Valid
    private String logicalRegionName = null;

    /**  资源池ID */
    @JsonProperty("resPoolId")
    @Valid
    private String resPoolId = null;

    /**  资源池名称 */
    @JsonProperty("resPoolName")
    @Valid
    private String resPoolName = null;

    /**  资源组ID */
    @JsonProperty("resGroupId")
    @Valid
    private String resGroupId = null;

    /**  虚拟数据中心ID */
    @JsonProperty("vdcId")
    @Valid
    private String vdcId = null;

    /**  虚拟数据中心名称 */
    @JsonProperty("vdcName")
    @Valid
    private String vdcName = null;

    /**  设备类型id */
    @JsonProperty("deviceTypeId")
    @Valid
    private String deviceTypeId = null;

    /**  评论用户 */
    @JsonProperty("commentUser")
    @Valid
    private String commentUser = null;

    /**  域子网id */
    @JsonProperty("domainSubnetId")
    @Valid
    private String domainSubnetId = null;

    /**  告警逻辑唯一标识 */
    @JsonProperty("moDn")
    @Valid
    private String moDn = null;

    /**  CSN */
    @JsonProperty("csn")
    public int getCsn() {
        // The getter repeats the field's JSON name, so Jackson merges field and getter into one
        // "csn" property. If only one of the two names were edited, the JSON would carry two
        // separate keys for the same value.
        return csn;
    }

    /**  CSN */
    public void setCsn(int csn) {
        // No range check is made: negative numbers and 0 are stored. Because 0 is also what an
        // untouched record holds, a stored 0 does not show whether csn was ever set.
        this.csn = csn;
    }

    /**  合并标识 */
    @JsonProperty("merged")
    public int getMerged() {
        return merged;
    }

    /**  合并标识 */
    public void setMerged(int merged) {
        // Only the merged flag changes here. mergeGroupId and mergeKey keep their values, so
        // callers that merge records must update all three themselves.
        this.merged = merged;
    }

    /**  告警类别 */
    @JsonProperty("category")
    public int getCategory() {
        return category;
    }

    /**  告警类别 */
    public void setCategory(int category) {
        this.category = category;
    }

    /**  变更标志位 */
    @JsonProperty("changeFlag")
    public int getChangeFlag() {
        // changeFlag and changedFields are not derived from each other. A record can report a
        // nonzero flag with an empty field list, or the reverse.
        return changeFlag;
    }

    /**  变更标志位 */
    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * The explicit name makes this getter visible to Jackson even though getter auto-detection is
     * turned off for the class. Without the annotation, the property would be found only through
     * the field.
     */
    @JsonProperty("count")
    public int getCount() {
        // Returns the stored int unchanged. Nothing in this class increments it, so any counting
        // is a read through getCount followed by a write through setCount.
        return count;
    }

    public void setCount(int count) {
        // Stores any int. Calling setCount(getCount() + 1) when the count is 2147483647 wraps to
        // -2147483648, because Java int addition overflows silently.
        this.count = count;
    }

    /**  合并ID */
    @JsonProperty("mergeGroupId")
    public int getMergeGroupId() {
        // mergeGroupId is an int, while alarmGroupId, aggrGroupId and corrGroupId are Strings.
        // This class offers no conversion between them, so comparisons need String.valueOf or
        // Integer.parseInt.
        return mergeGroupId;
    }

    /**  合并ID */
    public void setMergeGroupId(int mergeGroupId) {
        this.mergeGroupId = mergeGroupId;
    }

    /**  清除标识 */
    @JsonProperty("cleared")
    public int getCleared() {
        // Returns only the int flag. clearUtc, clearTime, clearUser and clearType are separate
        // fields with their own values, so a cleared value of 0 can sit beside a nonzero clearUtc
        // if callers set them that way.
        return cleared;
    }

    /**  清除标识 */
    public void setCleared(int cleared) {
        this.cleared = cleared;
    }

    /**  清除北向标识 */
    @JsonProperty("clearDst")
    public int getClearDst() {
        return clearDst;
    }

    /**  清除北向标识 */
    public void setClearDst(int clearDst) {
        this.clearDst = clearDst;
    }

    /**  清除类型 */
    @JsonProperty("clearCategory")
    public int getClearCategory() {
        // clearCategory, clearType and clearMatchStrategy are three separate ints. This getter
        // reads clearCategory alone.
        return clearCategory;
    }

    /**  清除类型 */
    public void setClearCategory(int clearCategory) {
        this.clearCategory = clearCategory;
    }

    /**  确认标识 */
    @JsonProperty("acked")
    public int getAcked() {
        // Acknowledgement state is spread over acked, ackUtc, ackUser and ackDst. Each has its own
        // getter, and none is computed from another.
        return acked;
    }

    /**  确认标识 */
    public void setAcked(int acked) {
        this.acked = acked;
    }

    /**  首次发生北向标识 */
    @JsonProperty("firstOccurDst")
    public int getFirstOccurDst() {
        // firstOccurDst, occurDst and latestOccurDst match the firstOccur, occur and latestOccur
        // time fields only by name. No method here keeps their values in step.
        return firstOccurDst;
    }

    /**  首次发生北向标识 */
    public void setFirstOccurDst(int firstOccurDst) {
        this.firstOccurDst = firstOccurDst;
    }

    /**  发生北向标识 */
    @JsonProperty("occurDst")
    public int getOccurDst() {
        return occurDst;
    }

    /**  发生北向标识 */
    public void setOccurDst(int occurDst) {
        this.occurDst = occurDst;
    }

    /**  最近发生北向标识 */
    @JsonProperty("latestOccurDst")
    public int getLatestOccurDst() {
        return latestOccurDst;
    }

    /**  最近发生北向标识 */
    public void setLatestOccurDst(int latestOccurDst) {
        this.latestOccurDst = latestOccurDst;
    }

    /**
     * 备份状态
     * 1: 挂起 2：同步中 3：成功  4：失败
     */
    @JsonProperty("backupStatus")
    public int getBackupStatus() {
        // A new record, or one deserialized from JSON without this key, returns 0 here. 0 is
        // outside the documented codes 1 to 4, so a comparison against any of those four codes
        // fails until the status is set.
        return backupStatus;
    }

    /**
     * 备份状态
     * 1: 挂起 2：同步中 3：成功  4：失败
     */
    public void setBackupStatus(int backupStatus) {
        // The value is not checked against the documented range. For example, setBackupStatus(7)
        // is stored and later returned as 7.
        this.backupStatus = backupStatus;
    }

    /**  唯一标识 */
    @JsonProperty("identifier")
    public int getIdentifier() {
        // Uniqueness is not enforced by this class. Every new instance starts at 0, and two
        // records can hold the same value.
        return identifier;
    }

    /**  唯一标识 */
    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    /**  事件类型 */
    @JsonProperty("eventType")
    public int getEventType() {
        return eventType;
    }

    /**  事件类型 */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**  告警级别 */
    @JsonProperty("severity")
    public int getSeverity() {
        // Returns the raw int as received or set. No severity names are mapped to numbers in this
        // class.
        return severity;
    }

    /**  告警级别 */
    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**  根原因ID */
    @JsonProperty("reasonId")
    public int getReasonId() {
        return reasonId;
    }

    /**  根原因ID */
    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    /**  业务中断类型 */
    @JsonProperty("serviceAffectedType")
    public int getServiceAffectedType() {
        return serviceAffectedType;
    }

    /**  业务中断类型 */
    public void setServiceAffectedType(int serviceAffectedType) {
        // Stores the int as given. Whether any particular value means interrupted service is not
        // decided anywhere in this class.
        this.serviceAffectedType = serviceAffectedType;
    }

    /**  特殊告警标识状态 */
    @JsonProperty("specialAlarmStatus")
    public int getSpecialAlarmStatus() {
        return specialAlarmStatus;
    }

    /**  特殊告警标识状态 */
    public void setSpecialAlarmStatus(int specialAlarmStatus) {
        this.specialAlarmStatus = specialAlarmStatus;
    }

    /**  失效状态 */
    @JsonProperty("invalidated")
    public int getInvalidated() {
        return invalidated;
    }

    /**  失效状态 */
    public void setInvalidated(int invalidated) {
        // Changing this flag does not clear or reset any other field. The record keeps its times,
        // users and keys whatever value is stored here.
        this.invalidated = invalidated;
    }

    /**  聚合标识 */
    @JsonProperty("aggrStatus")
    public int getAggrStatus() {
        return aggrStatus;
    }

    /**  聚合标识 */
    public void setAggrStatus(int aggrStatus) {
        this.aggrStatus = aggrStatus;
    }

    /**  清除方式,0-自动,1-人工,2-超时 */
    @JsonProperty("clearType")
    public int getClearType() {
        // The documented value 0 means automatic, and 0 is also the default, so a record that was
        // never cleared reads as automatic here. Check cleared before relying on this value.
        return clearType;
    }

    /**  清除方式,0-自动,1-人工,2-超时 */
    public void setClearType(int clearType) {
        // Values outside 0 to 2, such as 5, are stored and returned unchanged.
        this.clearType = clearType;
    }

    @JsonProperty("ackDst")
    public int getAckDst() {
        // Reads back 0 when the JSON omitted the key, because the field initializer runs when the
        // object is built, before its properties are filled.
        return ackDst;
    }

    public void setAckDst(int ackDst) {
        this.ackDst = ackDst;
    }

    /**  上游是否备份 */
    @JsonProperty("backedupOnSource")
    public int getBackedupOnSource() {
        // Held as an int rather than a boolean, so values other than 0 and 1 can be stored and
        // written out as they are.
        return backedupOnSource;
    }

    /**  上游是否备份 */
    public void setBackedupOnSource(int backedupOnSource) {
        this.backedupOnSource = backedupOnSource;
    }

    /**  原Checksum标识 */
    @JsonProperty("ckSource")
    public int getCkSource() {
        return ckSource;
    }

    /**  原Checksum标识 */
    public void setCkSource(int ckSource) {
        this.ckSource = ckSource;
    }

    /**  定位状态 */
    @JsonProperty("locParseFlag")
    public int getLocParseFlag() {
        return locParseFlag;
    }

    /**  定位状态 */
    public void setLocParseFlag(int locParseFlag) {
        this.locParseFlag = locParseFlag;
    }

    /**  北向上报标识 */
    @JsonProperty("reportNorth")
    public int getReportNorth() {
        // Returns the stored int with no interpretation. Whether a record is actually sent on is
        // decided outside this class.
        return reportNorth;
    }

    /**  北向上报标识 */
    public void setReportNorth(int reportNorth) {
        this.reportNorth = reportNorth;
    }

    /**  清除策略 */
    @JsonProperty("clearMatchStrategy")
    public int getClearMatchStrategy() {
        return clearMatchStrategy;
    }

    /**  清除策略 */
    public void setClearMatchStrategy(int clearMatchStrategy) {
        this.clearMatchStrategy = clearMatchStrategy;
    }

    /**  软件版本 */
    @JsonProperty("version")
    public long getVersion() {
        // As a long, this field keeps a JSON number such as 9007199254740993 exactly. A client
        // that parses the output into a double-precision number would round it.
        return version;
    }

    /**  软件版本 */
    public void setVersion(long version) {
        this.version = version;
    }

    /**  清除时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("clearUtc")
    public long getClearUtc() {
        // Epoch milliseconds in UTC. On a collector whose clock is set to UTC+8, clearTime for the
        // same event would exceed this value by 8 × 3600000 = 28800000 ms.
        return clearUtc;
    }

    /**  清除时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    public void setClearUtc(long clearUtc) {
        this.clearUtc = clearUtc;
    }

    /**  清除时间。该参数为采集端环境的时间，根据系统时间设置的时区，换算成毫秒数 */
    @JsonProperty("clearTime")
    public long getClearTime() {
        // This is a wall-clock value shifted by the collector's time zone, not a true UTC instant.
        // Passing it to Instant.ofEpochMilli labels local time as UTC, so it should not be used in
        // arithmetic together with clearUtc.
        return clearTime;
    }

    /**  清除时间。该参数为采集端环境的时间，根据系统时间设置的时区，换算成毫秒数 */
    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }

    /**  确认时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("ackUtc")
    public long getAckUtc() {
        // Independent of acked: a nonzero ackUtc does not set acked, and setting acked does not
        // stamp this time.
        return ackUtc;
    }

    /**  确认时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    public void setAckUtc(long ackUtc) {
        this.ackUtc = ackUtc;
    }

    /**  首次发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("firstOccurUtc")
    public long getFirstOccurUtc() {
        // firstOccurUtc, occurUtc and latestOccurUtc are set separately, and no order such as
        // first ≤ latest is enforced. A setter can store a latest time earlier than the first.
        return firstOccurUtc;
    }

    /**  首次发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    public void setFirstOccurUtc(long firstOccurUtc) {
        this.firstOccurUtc = firstOccurUtc;
    }

    /**  首次发生时间 */
    @JsonProperty("firstOccurTime")
    public long getFirstOccurTime() {
        // Paired by name with firstOccurUtc but filled on its own. Setting one does not recompute
        // the other from a time-zone offset.
        return firstOccurTime;
    }

    /**  首次发生时间 */
    public void setFirstOccurTime(long firstOccurTime) {
        this.firstOccurTime = firstOccurTime;
    }

    /**  发生时间 */
    @JsonProperty("occurUtc")
    public long getOccurUtc() {
        return occurUtc;
    }

    /**  发生时间 */
    public void setOccurUtc(long occurUtc) {
        this.occurUtc = occurUtc;
    }

    /**  发生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    @JsonProperty("occurTime")
    public long getOccurTime() {
        // Local collector milliseconds for the occurrence. Subtracting occurUtc from it gives the
        // collector's zone offset, for example 28800000 ms for UTC+8, only when both fields
        // describe the same moment.
        return occurTime;
    }

    /**  发生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    /**  到达系统时间 */
    @JsonProperty("arriveUtc")
    public long getArriveUtc() {
        return arriveUtc;
    }

    /**  到达系统时间 */
    public void setArriveUtc(long arriveUtc) {
        this.arriveUtc = arriveUtc;
    }

    /**  最近发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    @JsonProperty("latestOccurUtc")
    public long getLatestOccurUtc() {
        // Epoch milliseconds in UTC. Nothing here raises it when occurUtc changes, so callers that
        // track repeated occurrences must update it themselves.
        return latestOccurUtc;
    }

    /**  最近发生时间。该参数表示UTC时间，即GMT时间，单位为毫秒数。 */
    public void setLatestOccurUtc(long latestOccurUtc) {
        this.latestOccurUtc = latestOccurUtc;
    }

    /**  最近产生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    @JsonProperty("latestOccurTime")
    public long getLatestOccurTime() {
        return latestOccurTime;
    }

    /**  最近产生时间。该参数为告警发生时采集端环境的时间，根据系统时间设置的时区，换算成毫秒数。 */
    public void setLatestOccurTime(long latestOccurTime) {
        // Stored as given. It can disagree with latestOccurUtc if only one of the pair is updated.
        this.latestOccurTime = latestOccurTime;
    }

    /**  分片标识 */
    @JsonProperty("shardId")
    public long getShardId() {
        // Defaults to 0, so from this value alone a record whose shard was never set cannot be
        // told apart from one that is really on shard 0.
        return shardId;
    }

    /**  分片标识 */
    public void setShardId(long shardId) {
        this.shardId = shardId;
    }

    @JsonProperty("subCsn")
    public long getSubCsn() {
        // Returns the long as stored. A pair such as csn 1024 with subCsn 3 exists only if callers
        // set both, because neither setter touches the other field.
        return subCsn;
    }

    public void setSubCsn(long subCsn) {
        // Accepts any long, including negatives. No check ties this value to csn.
        this.subCsn = subCsn;
    }

    /**  工单提交时间 */
    @JsonProperty("workOrderUtc")
    public long getWorkOrderUtc() {
        // 0 by default, which as epoch milliseconds is the epoch itself. Code that renders this as
        // a date should treat 0 as not set.
        return workOrderUtc;
    }

    /**  工单提交时间 */
    public void setWorkOrderUtc(long workOrderUtc) {
        this.workOrderUtc = workOrderUtc;
    }

    /**  最近评论时间 */
    @JsonProperty("commentUtc")
    public long getCommentUtc() {
        // Updated separately from comment and commentUser. Storing a new comment does not refresh
        // this time.
        return commentUtc;
    }

    /**  最近评论时间 */
    public void setCommentUtc(long commentUtc) {
        this.commentUtc = commentUtc;
    }

    /**  变更字段集合 */
    @JsonProperty("changedFields")
    public List<String> getChangedFields() {
        // Returns the live list, not a copy. Add or remove calls on the result change this record
        // and appear in its next serialization.
        return changedFields;
    }

    /**  变更字段集合 */
    public void setChangedFields(List<String> changedFields) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up in this record. Passing null replaces the empty default, after which getChangedFields
        // returns null.
        this.changedFields = changedFields;
    }

    /**  扩展字段 */
    @JsonProperty("extParams")
    public Map<String, String> getExtParams() {
        // Returns the live HashMap, so put calls made through it stay on the record. A HashMap
        // accepts a null key and null values, so both can reach the serialized output.
        return extParams;
    }

    /**  扩展字段 */
    public void setExtParams(Map<String, String> extParams) {
        // Replaces the whole map instead of merging. For example, an old map {a=1} replaced by
        // {b=2} leaves only b on the record.
        this.extParams = extParams;
    }

    /**  清除用户 */
    @JsonProperty("clearUser")
    public String getClearUser() {
        // null until set, unlike the numeric fields, which start at 0. Check for null before
        // calling String methods on the result.
        return clearUser;
    }

    /**  清除用户 */
    public void setClearUser(String clearUser) {
        this.clearUser = clearUser;
    }

    /**  确认用户 */
    @JsonProperty("ackUser")
    public String getAckUser() {
        return ackUser;
    }

    /**  确认用户 */
    public void setAckUser(String ackUser) {
        this.ackUser = ackUser;
    }

    /**  清除匹配使用的key值 */
    @JsonProperty("matchKey")
    public String getMatchKey() {
        // null by default. Objects.equals(null, null) is true, so comparing two records whose keys
        // were never set would treat them as matching.
        return matchKey;
    }

    /**  清除匹配使用的key值 */
    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    /**  合并Key */
    @JsonProperty("mergeKey")
    public String getMergeKey() {
        return mergeKey;
    }

    /**  合并Key */
    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    /**  原始网元ID */
    @JsonProperty("nativeMeDn")
    public String getNativeMeDn() {
        // nativeMeDn and meDn are stored separately. Setting one never fills the other, so a
        // record can carry a native DN while meDn stays null.
        return nativeMeDn;
    }

    /**  原始网元ID */
    public void setNativeMeDn(String nativeMeDn) {
        this.nativeMeDn = nativeMeDn;
    }

    /**  原始managed object id */
    @JsonProperty("nativeMoDn")
    public String getNativeMoDn() {
        return nativeMoDn;
    }

    /**  原始managed object id */
    public void setNativeMoDn(String nativeMoDn) {
        // Independent of moDn and moi. Each keeps its own value whatever is stored here.
        this.nativeMoDn = nativeMoDn;
    }

    /**
     * 内部使用
     * 原始mo名称
     */
    @JsonProperty("nativeMoName")
    public String getNativeMoName() {
        return nativeMoName;
    }

    /**
     * 内部使用
     * 原始mo名称
     */
    public void setNativeMoName(String nativeMoName) {
        this.nativeMoName = nativeMoName;
    }

    /**  内部使用 */
    @JsonProperty("nativeMeName")
    public String getNativeMeName() {
        return nativeMeName;
    }

    /**  内部使用 */
    public void setNativeMeName(String nativeMeName) {
        this.nativeMeName = nativeMeName;
    }

    /**  网元ID */
    @JsonProperty("meDn")
    public String getMeDn() {
        // Stored as given, with no trimming or format check, so two spellings of the same DN
        // compare as different strings.
        return meDn;
    }

    /**  网元ID */
    public void setMeDn(String meDn) {
        this.meDn = meDn;
    }

    /**  网元名称 */
    @JsonProperty("meName")
    public String getMeName() {
        return meName;
    }

    /**  网元名称 */
    public void setMeName(String meName) {
        this.meName = meName;
    }

    /**  mo对象类 */
    @JsonProperty("moc")
    public String getMoc() {
        return moc;
    }

    /**  mo对象类 */
    public void setMoc(String moc) {
        this.moc = moc;
    }

    /**  网元标识(网元类别) */
    @JsonProperty("meCategory")
    public String getMeCategory() {
        return meCategory;
    }

    /**  网元标识(网元类别) */
    public void setMeCategory(String meCategory) {
        this.meCategory = meCategory;
    }

    /**  网元标识(网元类型) */
    @JsonProperty("meType")
    public String getMeType() {
        return meType;
    }

    /**  网元标识(网元类型) */
    public void setMeType(String meType) {
        this.meType = meType;
    }

    /**  产品分类名称 */
    @JsonProperty("productName")
    public String getProductName() {
        return productName;
    }

    /**  产品分类名称 */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**  聚合标识编码 */
    @JsonProperty("alarmGroupId")
    public String getAlarmGroupId() {
        return alarmGroupId;
    }

    /**  聚合标识编码 */
    public void setAlarmGroupId(String alarmGroupId) {
        this.alarmGroupId = alarmGroupId;
    }

    /**  源系统类型 */
    @JsonProperty("originSystemType")
    public String getOriginSystemType() {
        // The four originSystem fields are separate Strings, and none is derived from another.
        // Setting the ID does not fill the type, the name or originSystem.
        return originSystemType;
    }

    /**  源系统类型 */
    public void setOriginSystemType(String originSystemType) {
        this.originSystemType = originSystemType;
    }

    /**  源系统ID */
    @JsonProperty("originSystemId")
    public String getOriginSystemId() {
        return originSystemId;
    }

    /**  源系统ID */
    public void setOriginSystemId(String originSystemId) {
        this.originSystemId = originSystemId;
    }

    /**  源系统 */
    @JsonProperty("originSystem")
    public String getOriginSystem() {
        return originSystem;
    }

    /**  源系统 */
    public void setOriginSystem(String originSystem) {
        this.originSystem = originSystem;
    }

    /**  源系统名称 */
    @JsonProperty("originSystemName")
    public String getOriginSystemName() {
        return originSystemName;
    }

    /**  源系统名称 */
    public void setOriginSystemName(String originSystemName) {
        this.originSystemName = originSystemName;
    }

    /**  租户名称 */
    @JsonProperty("tenant")
    public String getTenant() {
        return tenant;
    }

    /**  租户名称 */
    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    /**  租户ID */
    @JsonProperty("tenantId")
    public String getTenantId() {
        // The tenant name and ID are kept apart. Storing a new name through setTenant leaves this
        // ID unchanged, and the reverse is also true.
        return tenantId;
    }

    /**  租户ID */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**  四级节点ID，Region */
    @JsonProperty("regionId")
    public String getRegionId() {
        // Each region and DC ID sits beside its own name field. Neither of the pair is looked up
        // from the other here, so both must be set for a complete record.
        return regionId;
    }

    /**  四级节点ID，Region */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**  四级节点名称，Region */
    @JsonProperty("region")
    public String getRegion() {
        return region;
    }

    /**  四级节点名称，Region */
    public void setRegion(String region) {
        this.region = region;
    }

    /**  五级节点ID，DC */
    @JsonProperty("dcId")
    public String getDcId() {
        return dcId;
    }

    /**  五级节点ID，DC */
    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    /**  五级节点名称，DC */
    @JsonProperty("dcName")
    public String getDcName() {
        return dcName;
    }

    /**  五级节点名称，DC */
    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    /**  节点组ID */
    @JsonProperty("svcGroupId")
    public String getSvcGroupId() {
        return svcGroupId;
    }

    /**  节点组ID */
    public void setSvcGroupId(String svcGroupId) {
        this.svcGroupId = svcGroupId;
    }

    /**  网元标识(网元厂商) */
    @JsonProperty("manufacturer")
    public String getManufacturer() {
        return manufacturer;
    }

    /**  网元标识(网元厂商) */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**  网元组名 */
    @JsonProperty("domain")
    public String getDomain() {
        return domain;
    }

    /**  网元组名 */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**  地址 */
    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    /**  地址 */
    public void setAddress(String address) {
        this.address = address;
    }

    /**  告警对象实例 */
    @JsonProperty("moi")
    public String getMoi() {
        return moi;
    }

    /**  告警对象实例 */
    public void setMoi(String moi) {
        this.moi = moi;
    }

    /**  告警标识 */
    @JsonProperty("alarmId")
    public String getAlarmId() {
        // alarmId is a String while identifier is an int. The two are unrelated fields, and
        // neither setter changes the other.
        return alarmId;
    }

    /**  告警标识 */
    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    /**  告警标题 */
    @JsonProperty("alarmName")
    public String getAlarmName() {
        return alarmName;
    }

    /**  告警标题 */
    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    /**  告警可能原因 */
    @JsonProperty("probableCause")
    public String getProbableCause() {
        return probableCause;
    }

    /**  告警可能原因 */
    public void setProbableCause(String probableCause) {
        this.probableCause = probableCause;
    }

    /**  影响业务 */
    @JsonProperty("affectedService")
    public String getAffectedService() {
        return affectedService;
    }

    /**  影响业务 */
    public void setAffectedService(String affectedService) {
        this.affectedService = affectedService;
    }

    /**  根因告警编号 */
    @JsonProperty("rootCsn")
    public String getRootCsn() {
        // rootCsn is a String while csn is an int. For example, csn 1024 matches rootCsn "1024"
        // only after String.valueOf(1024) or Integer.parseInt("1024").
        return rootCsn;
    }

    /**  根因告警编号 */
    public void setRootCsn(String rootCsn) {
        this.rootCsn = rootCsn;
    }

    /**  子根因告警编号 */
    @JsonProperty("subRootCsn")
    public String getSubRootCsn() {
        return subRootCsn;
    }

    /**  子根因告警编号 */
    public void setSubRootCsn(String subRootCsn) {
        this.subRootCsn = subRootCsn;
    }

    /**  告警定位信息 */
    @JsonProperty("additionalInformation")
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    /**  告警定位信息 */
    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**  用户数据信息 */
    @JsonProperty("userData")
    public String getUserData() {
        return userData;
    }

    /**  用户数据信息 */
    public void setUserData(String userData) {
        this.userData = userData;
    }

    /**  评论 */
    @JsonProperty("comment")
    public String getComment() {
        // Holds one String. A later setComment call overwrites the earlier text instead of
        // appending to it.
        return comment;
    }

    /**  评论 */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**  关联集合ID */
    @JsonProperty("corrGroupId")
    public String getCorrGroupId() {
        return corrGroupId;
    }

    /**  关联集合ID */
    public void setCorrGroupId(String corrGroupId) {
        this.corrGroupId = corrGroupId;
    }

    /**  工单ID */
    @JsonProperty("workOrderId")
    public String getWorkOrderId() {
        return workOrderId;
    }

    /**  工单ID */
    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    /**  工单提交人 */
    @JsonProperty("workOrderSender")
    public String getWorkOrderSender() {
        return workOrderSender;
    }

    /**  工单提交人 */
    public void setWorkOrderSender(String workOrderSender) {
        this.workOrderSender = workOrderSender;
    }

    /**  工单最新状态 */
    @JsonProperty("workOrderStatus")
    public String getWorkOrderStatus() {
        return workOrderStatus;
    }

    /**  工单最新状态 */
    public void setWorkOrderStatus(String workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
    }

    /**  接单人ID */
    @JsonProperty("ownerUID")
    public String getOwnerUID() {
        return ownerUID;
    }

    /**  接单人ID */
    public void setOwnerUID(String ownerUID) {
        this.ownerUID = ownerUID;
    }

    /**  聚合组ID */
    @JsonProperty("aggrGroupId")
    public String getAggrGroupId() {
        return aggrGroupId;
    }

    /**  聚合组ID */
    public void setAggrGroupId(String aggrGroupId) {
        this.aggrGroupId = aggrGroupId;
    }

    /**  聚合根告警编号 */
    @JsonProperty("aggrRootCsn")
    public String getAggrRootCsn() {
        // A String like rootCsn, so comparing it with an int csn needs the same conversion.
        return aggrRootCsn;
    }

    /**  聚合根告警编号 */
    public void setAggrRootCsn(String aggrRootCsn) {
        this.aggrRootCsn = aggrRootCsn;
    }

    /**  规则名称 */
    @JsonProperty("ruleName")
    public String getRuleName() {
        return ruleName;
    }

    /**  规则名称 */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**  可用区ID */
    @JsonProperty("azoneId")
    public String getAzoneId() {
        return azoneId;
    }

    /**  可用区ID */
    public void setAzoneId(String azoneId) {
        this.azoneId = azoneId;
    }

    /**  可用区名称 */
    @JsonProperty("azoneName")
    public String getAzoneName() {
        return azoneName;
    }

    /**  可用区名称 */
    public void setAzoneName(String azoneName) {
        this.azoneName = azoneName;
    }

    /**  逻辑Region ID */
    @JsonProperty("logicalRegionId")
    public String getLogicalRegionId() {
        // A logical region ID stored apart from regionId. Setting one never copies into the other.
        return logicalRegionId;
    }

    /**  逻辑Region ID */
    public void setLogicalRegionId(String logicalRegionId) {
        this.logicalRegionId = logicalRegionId;
    }

    /**  逻辑Region名称 */
    @JsonProperty("logicalRegionName")
    public String getLogicalRegionName() {
        return logicalRegionName;
    }

    /**  逻辑Region名称 */
    public void setLogicalRegionName(String logicalRegionName) {
        this.logicalRegionName = logicalRegionName;
    }

    /**  资源池ID */
    @JsonProperty("resPoolId")
    public String getResPoolId() {
        return resPoolId;
    }

    /**  资源池ID */
    public void setResPoolId(String resPoolId) {
        this.resPoolId = resPoolId;
    }

    /**  资源池名称 */
    @JsonProperty("resPoolName")
    public String getResPoolName() {
        return resPoolName;
    }

    /**  资源池名称 */
    public void setResPoolName(String resPoolName) {
        this.resPoolName = resPoolName;
    }

    /**  资源组ID */
    @JsonProperty("resGroupId")
    public String getResGroupId() {
        return resGroupId;
    }

    /**  资源组ID */
    public void setResGroupId(String resGroupId) {
        this.resGroupId = resGroupId;
    }

    /**  虚拟数据中心ID */
    @JsonProperty("vdcId")
    public String getVdcId() {
        // null until set. The ID and the name are independent, like the other ID and name pairs in
        // this class.
        return vdcId;
    }

    /**  虚拟数据中心ID */
    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }

    /**  虚拟数据中心名称 */
    @JsonProperty("vdcName")
    public String getVdcName() {
        return vdcName;
    }

    /**  虚拟数据中心名称 */
    public void setVdcName(String vdcName) {
        this.vdcName = vdcName;
    }

    /**  设备类型id */
    @JsonProperty("deviceTypeId")
    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    /**  设备类型id */
    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**  评论用户 */
    @JsonProperty("commentUser")
    public String getCommentUser() {
        return commentUser;
    }

    /**  评论用户 */
    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    /**  域子网id */
    @JsonProperty("domainSubnetId")
    public String getDomainSubnetId() {
        return domainSubnetId;
    }

    /**  域子网id */
    public void setDomainSubnetId(String domainSubnetId) {
        this.domainSubnetId = domainSubnetId;
    }

    /**  告警逻辑唯一标识 */
    @JsonProperty("moDn")
    public String getMoDn() {
        // moDn is separate from nativeMoDn and moi. Setting one of them leaves the others as they
        // were.
        return moDn;
    }

    /**  告警逻辑唯一标识 */
    public void setMoDn(String moDn) {
        // Like every String setter in this class, it stores null or an empty string exactly as
        // given, without trimming.
        this.moDn = moDn;
    }

}
