/*
 * Holds one probe interface's extended settings as a plain JSON data object bound by Jackson.
 * Jackson reads input straight into the private fields, because setter detection is off and the
 * setters carry no annotation. It writes output through the getters, which are picked up only
 * because each one carries an explicit @JsonProperty. JSON key names come from those annotations,
 * not from Java names, so a field's annotation and its getter's annotation have to agree. The Bean
 * Validation limits on strings and integers take effect only when a validator runs against an
 * instance; the setters themselves check nothing.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Unknown JSON properties are skipped instead of failing the read, so callers may send extra keys.
 * This does not cover an unlisted string for one of the enum fields, which under Jackson's default
 * settings still fails deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProbeInterfaceExt {

    /**
     * Primitive, so it is 0 when the key is missing, and an absent id cannot be told apart from an
     * explicit 0.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("gateway")
    private String gateway = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("physicalAddress")
    private String physicalAddress = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("dnsAddress")
    private String dnsAddress = null;

    public enum IpAddrModeEnum {
        @JsonProperty("PPPOE")
        PPPOE,
        @JsonProperty("DHCP")
        DHCP,
        @JsonProperty("STATICIP")
        STATICIP,
    }

    /**
     * No constraint is declared, so null, the default, passes through unchecked.
     */
    @JsonProperty("ipAddrMode")
    private IpAddrModeEnum ipAddrMode = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("pppoeUser")
    private String pppoeUser = null;

    /**
     * Held exactly as given and, like every other field, written into serialized JSON through its
     * annotated getter.
     */
    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("pppoePwd")
    private String pppoePwd = null;

    @Valid
    @Min(0)
    @Max(2147483647)
    @JsonProperty("vlanID")
    private int vlanID = 0;

    /**
     * Same bounds as vlanID: any non-negative int passes and 0 is used when the key is absent.
     */
    @Valid
    @Min(0)
    @Max(2147483647)
    @JsonProperty("providerVlanId")
    private int providerVlanId = 0;

    public enum IfModeEnum {
        @JsonProperty("ACTIVE")
        ACTIVE,
        @JsonProperty("PASSIVE")
        PASSIVE,
    }

    @JsonProperty("ifMode")
    private IfModeEnum ifMode = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("option60Value")
    private String option60Value = null;

    /**
     * NA is an ordinary constant, distinct from a null field: a JSON "NA" maps to it, while a
     * missing key leaves duplexStatus null.
     */
    public enum DuplexStatusEnum {
        @JsonProperty("HALF")
        HALF,
        @JsonProperty("FULL")
        FULL,
        @JsonProperty("AUTO")
        AUTO,
        @JsonProperty("NA")
        NA,
    }

    @JsonProperty("duplexStatus")
    private DuplexStatusEnum duplexStatus = null;

    /**
     * Primitive boolean, so a missing key reads as false, the same as an explicit false.
     */
    @Valid
    @JsonProperty("vendorspectag")
    private boolean vendorspectag = false;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("subopt1")
    private String subopt1 = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("subopt2")
    private String subopt2 = null;

    @Valid
    @Min(0)
    @Max(2147483647)
    @JsonProperty("vendorid")
    private int vendorid = 0;

    public enum DhcpDataTypeEnum {
        @JsonProperty("ASCII")
        ASCII,
        @JsonProperty("HEX")
        HEX,
    }

    @JsonProperty("dhcpDataType")
    private DhcpDataTypeEnum dhcpDataType = null;

    /**
     * Stored independently of option60Value; this class neither clears nor checks that value when
     * the flag is false.
     */
    @Valid
    @JsonProperty("option60ValueEnabled")
    private boolean option60ValueEnabled = false;

    /**
     * Kept separate from opt82Subopt1 and opt82Subopt2; a false tag does not empty those strings,
     * and a true tag does not require them.
     */
    @Valid
    @JsonProperty("option82Tag")
    private boolean option82Tag = false;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("opt82Subopt1")
    private String opt82Subopt1 = null;

    @Valid
    @Size(min = 0, max = 1024)
    @JsonProperty("opt82Subopt2")
    private String opt82Subopt2 = null;

    public enum PassiveModeEnum {
        @JsonProperty("IPRAN")
        IPRAN,
        @JsonProperty("IPTV")
        IPTV,
    }

    @JsonProperty("passiveMode")
    private PassiveModeEnum passiveMode = null;

    public enum VlanDifferentiatedEnum {
        @JsonProperty("UNDIFF")
        UNDIFF,
        @JsonProperty("DIFF")
        DIFF,
    }

    @JsonProperty("vlanDifferentiated")
    private VlanDifferentiatedEnum vlanDifferentiated = null;
    /**
     * Has no range constraint, unlike the int counters, so any long, including a negative one, is
     * accepted.
     */
    @Valid
    @JsonProperty("passiveGroupId")
    private long passiveGroupId = 0;

    /**
     * NONECONFIG is a real value that clients can send, separate from leaving the field null.
     */
    public enum IfUpDownModeEnum {
        @JsonProperty("NONECONFIG")
        NONECONFIG,
        @JsonProperty("UP")
        UP,
        @JsonProperty("DOWN")
        DOWN,
        @JsonProperty("UPLINK_INTERFACE")
        UPLINK_INTERFACE,
    }

    /**
     * The JSON key starts with an uppercase I, unlike the field name and most other keys. The
     * getter repeats the same key, and the two annotations must stay identical so that reading and
     * writing use one name.
     */
    @JsonProperty("IfUpDownMode")
    private IfUpDownModeEnum ifUpDownMode = null;

    /**
     * Key is "IfGroupNum" with an uppercase I, matched by the getter's annotation; only negative
     * values fail validation.
     */
    @Valid
    @Min(0)
    @Max(2147483647)
    @JsonProperty("IfGroupNum")
    private int ifGroupNum = 0;

    /**
     * Gets id
     *
     * @return id
     */
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    /**
     * Sets id
     *
     * @param id id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets gateway
     *
     * @return gateway
     */
    @JsonProperty("gateway")
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets gateway
     *
     * @param gateway gateway
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * Gets physicalAddress
     *
     * @return physicalAddress
     */
    @JsonProperty("physicalAddress")
    public String getPhysicalAddress() {
        return physicalAddress;
    }

    /**
     * Sets physicalAddress
     *
     * @param physicalAddress physicalAddress
     */
    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    /**
     * Gets dnsAddress
     *
     * @return dnsAddress
     */
    @JsonProperty("dnsAddress")
    public String getDnsAddress() {
        return dnsAddress;
    }

    /**
     * Sets dnsAddress
     *
     * @param dnsAddress dnsAddress
     */
    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    /**
     * Gets ipAddrMode
     *
     * @return ipAddrMode
     */
    @JsonProperty("ipAddrMode")
    public IpAddrModeEnum getIpAddrMode() {
        return ipAddrMode;
    }

    /**
     * Sets ipAddrMode
     *
     * @param ipAddrMode ipAddrMode
     */
    public void setIpAddrMode(IpAddrModeEnum ipAddrMode) {
        this.ipAddrMode = ipAddrMode;
    }

    /**
     * Gets pppoeUser
     *
     * @return pppoeUser
     */
    @JsonProperty("pppoeUser")
    public String getPppoeUser() {
        return pppoeUser;
    }

    /**
     * Sets pppoeUser
     *
     * @param pppoeUser pppoeUser
     */
    public void setPppoeUser(String pppoeUser) {
        this.pppoeUser = pppoeUser;
    }

    /**
     * Gets pppoePwd
     *
     * @return pppoePwd
     */
    @JsonProperty("pppoePwd")
    public String getPppoePwd() {
        return pppoePwd;
    }

    /**
     * Sets pppoePwd
     *
     * @param pppoePwd pppoePwd
     */
    public void setPppoePwd(String pppoePwd) {
        this.pppoePwd = pppoePwd;
    }

    /**
     * Gets vlanID
     *
     * @return vlanID
     */
    @JsonProperty("vlanID")
    public int getVlanID() {
        return vlanID;
    }

    /**
     * Sets vlanID
     *
     * @param vlanID vlanID
     */
    public void setVlanID(int vlanID) {
        // Stores any int, including negatives; the @Min(0) on the field flags those only when a
        // validator is run.
        this.vlanID = vlanID;
    }

    /**
     * Gets providerVlanId
     *
     * @return providerVlanId
     */
    @JsonProperty("providerVlanId")
    public int getProviderVlanId() {
        return providerVlanId;
    }

    /**
     * Sets providerVlanId
     *
     * @param providerVlanId providerVlanId
     */
    public void setProviderVlanId(int providerVlanId) {
        this.providerVlanId = providerVlanId;
    }

    /**
     * Gets ifMode
     *
     * @return ifMode
     */
    @JsonProperty("ifMode")
    public IfModeEnum getIfMode() {
        return ifMode;
    }

    /**
     * Sets ifMode
     *
     * @param ifMode ifMode
     */
    public void setIfMode(IfModeEnum ifMode) {
        this.ifMode = ifMode;
    }

    /**
     * Gets option60Value
     *
     * @return option60Value
     */
    @JsonProperty("option60Value")
    public String getOption60Value() {
        return option60Value;
    }

    /**
     * Sets option60Value
     *
     * @param option60Value option60Value
     */
    public void setOption60Value(String option60Value) {
        this.option60Value = option60Value;
    }

    /**
     * Gets duplexStatus
     *
     * @return duplexStatus
     */
    @JsonProperty("duplexStatus")
    public DuplexStatusEnum getDuplexStatus() {
        return duplexStatus;
    }

    /**
     * Sets duplexStatus
     *
     * @param duplexStatus duplexStatus
     */
    public void setDuplexStatus(DuplexStatusEnum duplexStatus) {
        this.duplexStatus = duplexStatus;
    }

    /**
     * Gets vendorspectag
     *
     * @return vendorspectag
     */
    @JsonProperty("vendorspectag")
    public boolean getVendorspectag() {
        return vendorspectag;
    }

    /**
     * Sets vendorspectag
     *
     * @param vendorspectag vendorspectag
     */
    public void setVendorspectag(boolean vendorspectag) {
        this.vendorspectag = vendorspectag;
    }

    /**
     * Gets subopt1
     *
     * @return subopt1
     */
    @JsonProperty("subopt1")
    public String getSubopt1() {
        return subopt1;
    }

    /**
     * Sets subopt1
     *
     * @param subopt1 subopt1
     */
    public void setSubopt1(String subopt1) {
        this.subopt1 = subopt1;
    }

    /**
     * Gets subopt2
     *
     * @return subopt2
     */
    @JsonProperty("subopt2")
    public String getSubopt2() {
        return subopt2;
    }

    /**
     * Sets subopt2
     *
     * @param subopt2 subopt2
     */
    public void setSubopt2(String subopt2) {
        this.subopt2 = subopt2;
    }

    /**
     * Gets vendorid
     *
     * @return vendorid
     */
    @JsonProperty("vendorid")
    public int getVendorid() {
        return vendorid;
    }

    /**
     * Sets vendorid
     *
     * @param vendorid vendorid
     */
    public void setVendorid(int vendorid) {
        this.vendorid = vendorid;
    }

    /**
     * Gets dhcpDataType
     *
     * @return dhcpDataType
     */
    @JsonProperty("dhcpDataType")
    public DhcpDataTypeEnum getDhcpDataType() {
        return dhcpDataType;
    }

    /**
     * Sets dhcpDataType
     *
     * @param dhcpDataType dhcpDataType
     */
    public void setDhcpDataType(DhcpDataTypeEnum dhcpDataType) {
        this.dhcpDataType = dhcpDataType;
    }

    /**
     * Gets option60ValueEnabled
     *
     * @return option60ValueEnabled
     */
    @JsonProperty("option60ValueEnabled")
    public boolean getOption60ValueEnabled() {
        return option60ValueEnabled;
    }

    /**
     * Sets option60ValueEnabled
     *
     * @param option60ValueEnabled option60ValueEnabled
     */
    public void setOption60ValueEnabled(boolean option60ValueEnabled) {
        this.option60ValueEnabled = option60ValueEnabled;
    }

    /**
     * Gets option82Tag
     *
     * @return option82Tag
     */
    @JsonProperty("option82Tag")
    public boolean getOption82Tag() {
        return option82Tag;
    }

    /**
     * Sets option82Tag
     *
     * @param option82Tag option82Tag
     */
    public void setOption82Tag(boolean option82Tag) {
        this.option82Tag = option82Tag;
    }

    /**
     * Gets opt82Subopt1
     *
     * @return opt82Subopt1
     */
    @JsonProperty("opt82Subopt1")
    public String getOpt82Subopt1() {
        return opt82Subopt1;
    }

    /**
     * Sets opt82Subopt1
     *
     * @param opt82Subopt1 opt82Subopt1
     */
    public void setOpt82Subopt1(String opt82Subopt1) {
        this.opt82Subopt1 = opt82Subopt1;
    }

    /**
     * Gets opt82Subopt2
     *
     * @return opt82Subopt2
     */
    @JsonProperty("opt82Subopt2")
    public String getOpt82Subopt2() {
        return opt82Subopt2;
    }

    /**
     * Sets opt82Subopt2
     *
     * @param opt82Subopt2 opt82Subopt2
     */
    public void setOpt82Subopt2(String opt82Subopt2) {
        this.opt82Subopt2 = opt82Subopt2;
    }

    /**
     * Gets passiveMode
     *
     * @return passiveMode
     */
    @JsonProperty("passiveMode")
    public PassiveModeEnum getPassiveMode() {
        return passiveMode;
    }

    /**
     * Sets passiveMode
     *
     * @param passiveMode passiveMode
     */
    public void setPassiveMode(PassiveModeEnum passiveMode) {
        this.passiveMode = passiveMode;
    }

    /**
     * Gets vlanDifferentiated
     *
     * @return vlanDifferentiated
     */
    @JsonProperty("vlanDifferentiated")
    public VlanDifferentiatedEnum getVlanDifferentiated() {
        return vlanDifferentiated;
    }

    /**
     * Sets vlanDifferentiated
     *
     * @param vlanDifferentiated vlanDifferentiated
     */
    public void setVlanDifferentiated(VlanDifferentiatedEnum vlanDifferentiated) {
        this.vlanDifferentiated = vlanDifferentiated;
    }

    /**
     * Gets passiveGroupId
     *
     * @return passiveGroupId
     */
    @JsonProperty("passiveGroupId")
    public long getPassiveGroupId() {
        return passiveGroupId;
    }

    /**
     * Sets passiveGroupId
     *
     * @param passiveGroupId passiveGroupId
     */
    public void setPassiveGroupId(long passiveGroupId) {
        this.passiveGroupId = passiveGroupId;
    }

    /**
     * Gets ifUpDownMode
     *
     * @return ifUpDownMode
     */
    @JsonProperty("IfUpDownMode")
    public IfUpDownModeEnum getIfUpDownMode() {
        // Written out under "IfUpDownMode", the same key the field reads, so serialized output can
        // be read back unchanged.
        return ifUpDownMode;
    }

    /**
     * Sets ifUpDownMode
     *
     * @param IfUpDownMode IfUpDownMode
     */
    public void setIfUpDownMode(IfUpDownModeEnum IfUpDownMode) {
        // Accepts null, which leaves the mode unset; no check is made here.
        this.ifUpDownMode = IfUpDownMode;
    }

    /**
     * Gets ifGroupNum
     *
     * @return ifGroupNum
     */
    @JsonProperty("IfGroupNum")
    public int getIfGroupNum() {
        return ifGroupNum;
    }

    /**
     * Sets ifGroupNum
     *
     * @param IfGroupNum IfGroupNum
     */
    public void setIfGroupNum(int IfGroupNum) {
        // Negative values are stored without complaint and are caught only by validation through
        // the field's @Min(0).
        this.ifGroupNum = IfGroupNum;
    }
}
