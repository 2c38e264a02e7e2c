/*
 * Carries one subscriber's resource record as a flat JSON-bound bean. The record holds account and
 * address fields, OLT, PON and ONT identifiers, BRAS references, and two timestamps plus two
 * integer flags. Jackson writes incoming JSON into the fields directly. Each getter carries the
 * same JSON name as its field, so both resolve to one property. All members are independent values
 * with no logic linking them, so fields can be set in any order.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * With ignoreUnknown, JSON keys that have no matching property are skipped instead of failing the
 * parse. Field visibility ANY lets Jackson reach the private fields. Getter and setter detection
 * is off, so only annotated members are bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RMDataBean {

    /**
     * Every String field here defaults to null. A record parsed from JSON that omits a key
     * therefore keeps null for it, and a caller cannot tell an absent key from an explicit JSON
     * null.
     */
    @Valid
    @JsonProperty("bandAccount")

    /**
     * 上网账号
     */
    private String bandAccount = null;


    @Valid
    @JsonProperty("city")

    /**
     * 地市
     */
    private String city = null;


    @Valid
    @JsonProperty("county")

    /**
     * 区县
     */
    private String county = null;


    @Valid
    @JsonProperty("town")

    /**
     * 乡镇
     */
    private String town = null;


    @Valid
    @JsonProperty("road")

    /**
     * 道路
     */
    private String road = null;


    @Valid
    @JsonProperty("zone")

    /**
     * 小区
     */
    private String zone = null;


    @Valid
    @JsonProperty("olt")

    /**
     * OLT名称
     */
    private String olt = null;


    /**
     * The JSON key is snake_case "pon_port", while the Java name is ponPort. The getter repeats
     * "pon_port" so both accessors map to one property. If either annotation were changed alone,
     * Jackson would see two different names for this field.
     */
    @Valid
    @JsonProperty("pon_port")

    /**
     * PON口
     */
    private String ponPort = null;


    @Valid
    @JsonProperty("bandwidth")

    /**
     * 宽带速率
     */
    private String bandwidth = null;


    /**
     * The mixed-case keys such as oltNeIP, loID and ontID are stated explicitly on both field and
     * getter. Jackson matches names case-sensitively by default, so input spelled "oltNeIp" would
     * be ignored under ignoreUnknown.
     */
    @Valid
    @JsonProperty("oltNeIP")

    /**
     * OLT设备网管IP地址
     */
    private String oltNeIP = null;


    @Valid
    @JsonProperty("ponPortNo")

    /**
     * PON口端口号
     */
    private String ponPortNo = null;


    @Valid
    @JsonProperty("portType")

    /**
     * PON口类型
     */
    private String portType = null;


    @Valid
    @JsonProperty("loID")

    /**
     * LOID
     */
    private String loID = null;


    @Valid
    @JsonProperty("ontID")

    /**
     * ONT ID
     */
    private String ontID = null;


    /**
     * This is a primitive long, so a missing key leaves 0L rather than null. A JSON null is also
     * turned into 0 by Jackson's default settings, unless failing on null primitives is enabled. A
     * stored 0 can therefore mean "not supplied".
     */
    @Valid
    @JsonProperty("importTime")

    /**
     * 导入时间
     */
    private long importTime = 0L;


    @Valid
    @JsonProperty("ontMac")

    /**
     * ONT设备MAC
     */
    private String ontMac = null;


    /**
     * An int with default 0. The code attaches no meaning to particular values and does no range
     * check, so any int from the JSON is kept as given.
     */
    @Valid
    @JsonProperty("isVip")

    /**
     * 是否VIP
     */
    private int isVip = 0;


    @Valid
    @JsonProperty("userUuid")

    /**
     * 用户ID
     */
    private String userUuid = null;


    @Valid
    @JsonProperty("oltUuid")

    /**
     * OLT UUID
     */
    private String oltUuid = null;


    /**
     * This is kept as one String even though the name is plural. No splitting or parsing happens
     * in this class, and the same holds for brasNames.
     */
    @Valid
    @JsonProperty("brasUuids")

    /**
     * brasid
     */
    private String brasUuids = null;


    @Valid
    @JsonProperty("brasNames")

    /**
     * BRAS名称
     */
    private String brasNames = null;


    @Valid
    @JsonProperty("sn")

    /**
     * ONTSN
     */
    private String sn = null;


    /**
     * Like isVip, this is a primitive int defaulting to 0, with no validation of the value.
     */
    @Valid
    @JsonProperty("dataSource")

    /**
     * 数据来源
     */
    private int dataSource = 0;


    @Valid
    @JsonProperty("userType")

    /**
     * 用户类型
     */
    private String userType = null;


    @Valid
    @JsonProperty("ontAlias")

    /**
     * ONT别名
     */
    private String ontAlias = null;


    @Valid
    @JsonProperty("ontUuid")

    /**
     * ONTUuid
     */
    private String ontUuid = null;


    /**
     * A primitive long defaulting to 0L, handled the same way as importTime. Nothing here relates
     * the two times or checks their order.
     */
    @Valid
    @JsonProperty("createTime")

    /**
     * 故障发现时间
     */
    private long createTime = 0L;


    @Valid
    @JsonProperty("faultObject")

    /**
     * 故障对象
     */
    private String faultObject = null;


    /**
     * **[上网账号]** 
     * @return bandAccount
     */
    @JsonProperty("bandAccount")
    public String getBandAccount() {
        // Getters are annotated with the same name as their fields. This makes them explicit
        // accessors even though getter auto-detection is off, and they are used when the bean is
        // written out as JSON.
        return bandAccount;
    }

    
    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }

    /**
     * **[地市]** 
     * @return city
     */
    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * **[区县]** 
     * @return county
     */
    @JsonProperty("county")
    public String getCounty() {
        return county;
    }

    
    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * **[乡镇]** 
     * @return town
     */
    @JsonProperty("town")
    public String getTown() {
        return town;
    }

    
    public void setTown(String town) {
        this.town = town;
    }

    /**
     * **[道路]** 
     * @return road
     */
    @JsonProperty("road")
    public String getRoad() {
        return road;
    }

    
    public void setRoad(String road) {
        this.road = road;
    }

    /**
     * **[小区]** 
     * @return zone
     */
    @JsonProperty("zone")
    public String getZone() {
        return zone;
    }

    
    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * **[OLT名称]** 
     * @return olt
     */
    @JsonProperty("olt")
    public String getOlt() {
        return olt;
    }

    
    public void setOlt(String olt) {
        this.olt = olt;
    }

    /**
     * **[PON口]** 
     * @return ponPort
     */
    @JsonProperty("pon_port")
    public String getPonPort() {
        // This getter must keep "pon_port". Its unannotated name would derive as "ponPort", which
        // would split the property in two.
        return ponPort;
    }

    
    public void setPonPort(String ponPort) {
        this.ponPort = ponPort;
    }

    /**
     * **[宽带速率]** 
     * @return bandwidth
     */
    @JsonProperty("bandwidth")
    public String getBandwidth() {
        return bandwidth;
    }

    
    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    /**
     * **[OLT设备网管IP地址]** 
     * @return oltNeIP
     */
    @JsonProperty("oltNeIP")
    public String getOltNeIP() {
        return oltNeIP;
    }

    
    public void setOltNeIP(String oltNeIP) {
        this.oltNeIP = oltNeIP;
    }

    /**
     * **[PON口端口号]** 
     * @return ponPortNo
     */
    @JsonProperty("ponPortNo")
    public String getPonPortNo() {
        return ponPortNo;
    }

    
    public void setPonPortNo(String ponPortNo) {
        this.ponPortNo = ponPortNo;
    }

    /**
     * **[PON口类型]** 
     * @return portType
     */
    @JsonProperty("portType")
    public String getPortType() {
        return portType;
    }

    
    public void setPortType(String portType) {
        this.portType = portType;
    }

    /**
     * **[LOID]** 
     * @return loID
     */
    @JsonProperty("loID")
    public String getLoID() {
        return loID;
    }

    
    public void setLoID(String loID) {
        this.loID = loID;
    }

    /**
     * **[ONT ID]** 
     * @return ontID
     */
    @JsonProperty("ontID")
    public String getOntID() {
        return ontID;
    }

    
    public void setOntID(String ontID) {
        this.ontID = ontID;
    }

    /**
     * **[导入时间]** 
     * @return importTime
     */
    @JsonProperty("importTime")
    public long getImportTime() {
        // Returns 0 when the source JSON had no importTime.
        return importTime;
    }

    
    public void setImportTime(long importTime) {
        this.importTime = importTime;
    }

    /**
     * **[ONT设备MAC]** 
     * @return ontMac
     */
    @JsonProperty("ontMac")
    public String getOntMac() {
        return ontMac;
    }

    
    public void setOntMac(String ontMac) {
        this.ontMac = ontMac;
    }

    /**
     * **[是否VIP]** 
     * @return isVip
     */
    @JsonProperty("isVip")
    public int getIsVip() {
        // The int is returned as stored. Callers compare the number themselves, since no boolean
        // view exists.
        return isVip;
    }

    
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * **[用户ID]** 
     * @return userUuid
     */
    @JsonProperty("userUuid")
    public String getUserUuid() {
        return userUuid;
    }

    
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * **[OLT UUID]** 
     * @return oltUuid
     */
    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * **[brasid]** 
     * @return brasUuids
     */
    @JsonProperty("brasUuids")
    public String getBrasUuids() {
        return brasUuids;
    }

    
    public void setBrasUuids(String brasUuids) {
        this.brasUuids = brasUuids;
    }

    /**
     * **[BRAS名称]** 
     * @return brasNames
     */
    @JsonProperty("brasNames")
    public String getBrasNames() {
        return brasNames;
    }

    
    public void setBrasNames(String brasNames) {
        this.brasNames = brasNames;
    }

    /**
     * **[ONTSN]** 
     * @return sn
     */
    @JsonProperty("sn")
    public String getSn() {
        return sn;
    }

    
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * **[数据来源]** 
     * @return dataSource
     */
    @JsonProperty("dataSource")
    public int getDataSource() {
        return dataSource;
    }

    
    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * **[用户类型]** 
     * @return userType
     */
    @JsonProperty("userType")
    public String getUserType() {
        return userType;
    }

    
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * **[ONT别名]** 
     * @return ontAlias
     */
    @JsonProperty("ontAlias")
    public String getOntAlias() {
        return ontAlias;
    }

    
    public void setOntAlias(String ontAlias) {
        this.ontAlias = ontAlias;
    }

    /**
     * **[ONTUuid]** 
     * @return ontUuid
     */
    @JsonProperty("ontUuid")
    public String getOntUuid() {
        return ontUuid;
    }

    
    public void setOntUuid(String ontUuid) {
        this.ontUuid = ontUuid;
    }

    /**
     * **[故障发现时间]** 
     * @return createTime
     */
    @JsonProperty("createTime")
    public long getCreateTime() {
        // Returns 0 when no createTime was supplied, the same as getImportTime.
        return createTime;
    }

    
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * **[故障对象]** 
     * @return faultObject
     */
    @JsonProperty("faultObject")
    public String getFaultObject() {
        return faultObject;
    }

    
    public void setFaultObject(String faultObject) {
        this.faultObject = faultObject;
    }

}
