/*
 * Describes one PE link between an A end and a Z end, each given by device id, VRF, interface id
 * and interface IP, plus identifiers, a display name, a direction, a link type, a speed and
 * labels. Jackson reads the JSON keys into the private fields and writes through the annotated
 * getters. Unknown keys are ignored, but the two enum fields accept only their listed constant
 * names. The setters let Java code assemble a link with no check that the two ends differ or are
 * complete.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PeLink   {
    /**
     * The JSON key is res_id in snake case while the field is resId; the explicit names on the
     * field and getter keep that key in both directions.
     */
    @JsonProperty("res_id")
	@Valid
    private String resId ;

    @JsonProperty("nativeId")
	@Valid
    private String nativeId ;

    /**
     * showName, description and userLabel are independent Strings, and none is derived from
     * another.
     */
    @JsonProperty("showName")
	@Valid
    private String showName ;

    @JsonProperty("aEndDeviceID")
	@Valid
    private String aEndDeviceID ;

    @JsonProperty("aEndVrf")
	@Valid
    private String aEndVrf ;

    @JsonProperty("aEndInterfaceID")
	@Valid
    private String aEndInterfaceID ;

    /**
     * Each end's IP is held as one String and is not parsed or split here.
     */
    @JsonProperty("aEndIfIP")
	@Valid
    private String aEndIfIP ;

    /**
     * The z-end fields mirror the a-end ones key for key, so a link with its ends swapped is a
     * different object here; nothing normalizes the order.
     */
    @JsonProperty("zEndDeviceID")
	@Valid
    private String zEndDeviceID ;

    @JsonProperty("zEndVrf")
	@Valid
    private String zEndVrf ;

    @JsonProperty("zEndInterfaceID")
	@Valid
    private String zEndInterfaceID ;

    @JsonProperty("zEndIfIP")
	@Valid
    private String zEndIfIP ;

    @JsonProperty("description")
	@Valid
    private String description ;

    /**
     * Jackson matches enum constants by name, so direction accepts only CD_BI or CD_UNI. Any other
     * string fails deserialization even though unknown keys are ignored.
     */
    public enum DirectionEnum {
        CD_BI,
        CD_UNI
    }

    /**
     * A missing direction key leaves the field null, unlike the primitive linkSpeed, which
     * defaults to 0.
     */
    @JsonProperty("direction")
    private DirectionEnum direction ;

    /**
     * The only constant is PeLink, the same as the class name, so a linkType value must be exactly
     * that string.
     */
    public enum LinkTypeEnum {
        PeLink
    }

    @JsonProperty("linkType")
    private LinkTypeEnum linkType ;

    /**
     * linkSpeed is a long with no unit recorded here, and an absent key reads as 0.
     */
    @JsonProperty("linkSpeed")
	@Valid
    private long linkSpeed ;

    @JsonProperty("userLabel")
	@Valid
    private String userLabel ;


    /**
     * net id,用来对应资源，从产品ID中解析得到
     * @return resId
    */
    @JsonProperty("res_id")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }


    /**
     * 辅助id,用来进行相同的网络之间相同链路的识别，也就是一条链路对于一次绘制，有相同的
nativeId
     * @return nativeId
    */
    @JsonProperty("nativeId")
    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }


    /**
     * Get showName
     * @return showName
    */
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    /**
     * Get aEndDeviceID
     * @return aEndDeviceID
    */
    @JsonProperty("aEndDeviceID")
    public String getAEndDeviceID() {
        return aEndDeviceID;
    }

    public void setAEndDeviceID(String aEndDeviceID) {
        this.aEndDeviceID = aEndDeviceID;
    }


    /**
     * aEnd的Vrf，在PE链路上，aEnd和zEnd都是PE设备，相同的IP地址可能是不同的PE设备。需要
有VRF字段来区分
     * @return aEndVrf
    */
    @JsonProperty("aEndVrf")
    public String getAEndVrf() {
        return aEndVrf;
    }

    public void setAEndVrf(String aEndVrf) {
        this.aEndVrf = aEndVrf;
    }


    /**
     * Get aEndInterfaceID
     * @return aEndInterfaceID
    */
    @JsonProperty("aEndInterfaceID")
    public String getAEndInterfaceID() {
        return aEndInterfaceID;
    }

    public void setAEndInterfaceID(String aEndInterfaceID) {
        this.aEndInterfaceID = aEndInterfaceID;
    }


    /**
     * aEnd端接口的IP地址（中接口需要返回多个IP地址）便于和管理器中已
有的PE链路进行合并，UE根据这个IP地址来绘制链路
     * @return aEndIfIP
    */
    @JsonProperty("aEndIfIP")
    public String getAEndIfIP() {
        return aEndIfIP;
    }

    public void setAEndIfIP(String aEndIfIP) {
        this.aEndIfIP = aEndIfIP;
    }


    /**
     * Get zEndDeviceID
     * @return zEndDeviceID
    */
    @JsonProperty("zEndDeviceID")
    public String getZEndDeviceID() {
        return zEndDeviceID;
    }

    public void setZEndDeviceID(String zEndDeviceID) {
        this.zEndDeviceID = zEndDeviceID;
    }


    /**
     * zEnd的Vrf，在PE链路上，aEnd和zEnd都是PE设备，相同的IP地址可能是不同的PE设备。需要
有VRF字段来区分
     * @return zEndVrf
    */
    @JsonProperty("zEndVrf")
    public String getZEndVrf() {
        return zEndVrf;
    }

    public void setZEndVrf(String zEndVrf) {
        this.zEndVrf = zEndVrf;
    }


    /**
     * Get zEndInterfaceID
     * @return zEndInterfaceID
    */
    @JsonProperty("zEndInterfaceID")
    public String getZEndInterfaceID() {
        return zEndInterfaceID;
    }

    public void setZEndInterfaceID(String zEndInterfaceID) {
        this.zEndInterfaceID = zEndInterfaceID;
    }


    /**
     * zEnd端接口的IP地址（中接口需要返回多个IP地址）便于和管理器中已
有的PE链路进行合并，UE根据这个IP地址来绘制链路
     * @return zEndIfIP
    */
    @JsonProperty("zEndIfIP")
    public String getZEndIfIP() {
        return zEndIfIP;
    }

    public void setZEndIfIP(String zEndIfIP) {
        this.zEndIfIP = zEndIfIP;
    }


    /**
     * Get description
     * @return description
    */
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * CD_BI:双向链路  CD_UNI:单向链路
     * @return direction
    */
    @JsonProperty("direction")
    public DirectionEnum getDirection() {
        return direction;
    }

    public void setDirection(DirectionEnum direction) {
        this.direction = direction;
    }


    /**
     * Get linkType
     * @return linkType
    */
    @JsonProperty("linkType")
    public LinkTypeEnum getLinkType() {
        return linkType;
    }

    /**
     * Accepts null, which with default mapper settings serializes as a JSON null linkType.
     */
    public void setLinkType(LinkTypeEnum linkType) {
        this.linkType = linkType;
    }


    /**
     * Get linkSpeed
     * @return linkSpeed
    */
    @JsonProperty("linkSpeed")
    public long getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(long linkSpeed) {
        this.linkSpeed = linkSpeed;
    }


    /**
     * Get userLabel
     * @return userLabel
    */
    @JsonProperty("userLabel")
    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }


}
