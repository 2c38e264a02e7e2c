/*
 * Describes a TWAMP reflector endpoint as a Jackson-bound bean: identifiers, local and remote IPv4
 * addresses and ports, VPN and interface data, deployment status, session times and an optional
 * northbound test-case ID. JSON keys map onto the like-named fields and unknown keys are skipped.
 * The javax.validation annotations give each field's allowed form, but they take effect only when
 * a validator runs, since every setter simply stores its argument. String fields default to null,
 * which passes @Size and @Pattern, so even where the minimum size is 1 a missing value is not
 * caught.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampReflector {
    /**
     * Has only a lower bound, so any non-negative long passes.
     */
    @Min(0)
    @Valid
    @JsonProperty("id")
    private long id = 0;

    /**
     * Unlike id, this is an int capped at 65535.
     */
    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("responderId")
    private int responderId = 0;

    /**
     * 源IP地址.
     */
    @Size(min = 1, max = 16)
    @Pattern(regexp = "^(([1-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))((\\.(([0-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))){3})((/(\\d|[1-2]\\d|3[0-2]))?)$")

    @Valid
    @JsonProperty("localIp")

    private String localIp = null;

    /**
     * 目的IP地址.
     */
    @Size(min = 1, max = 16)
    @Pattern(regexp = "^(([1-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))((\\.(([0-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))){3})((/(\\d|[1-2]\\d|3[0-2]))?)$")

    @Valid
    @JsonProperty("remoteIp")

    private String remoteIp = null;

    /**
     * 源IP端口.
     */
    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("localPort")

    private int localPort = 863;

    /**
     * 目的IP端口.
     */

    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("remotePort")

    private int remotePort = 33434;

    /**
     * VPN名称
     */

    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("vpn")

    private String vpn = null;

    /**
     * Limited to 0..65535, and the default 0 is within range.
     */
    @Min(0)
    @Max(65535)
    @Valid
    /**
     * ifIndex
     */
    @JsonProperty("ifIndex")

    private int ifIndex = 0;

    /**
     * Same 0..65535 range as ifIndex, and the default 0 is within range.
     */
    @Min(0)
    @Max(65535)
    @Valid
    /**
     * 抗环路
     */
    @JsonProperty("antiLoop")

    private int antiLoop = 0;

    /**
     * This and each string field down to twampInstanceId need 1..255 characters when present, so
     * an empty string fails but null passes.
     */
    @Size(min = 1, max = 255)
    @Valid
    /**
     * 本地id
     */
    @JsonProperty("localId")

    private String localId = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * 本地名称
     */
    @JsonProperty("localName")

    private String localName = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * 接口名称
     */
    @JsonProperty("infName")

    private String infName = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * service
     */
    @JsonProperty("serviceName")

    private String serviceName = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * 目标设备类型
     */
    @JsonProperty("targetDeviceType")

    private String targetDeviceType = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * 发放状态
     */
    @JsonProperty("deployStatus")

    private String deployStatus = null;

    @Size(min = 1, max = 255)
    @Valid
    /**
     * twamp实例id
     */
    @JsonProperty("twampInstanceId")

    private String twampInstanceId = null;

    /**
     * Only the length, 0..4 characters, is checked; no numeric format is enforced, so "ab" passes.
     */
    @Size(min = 0, max = 4)
    @Valid
    /**
     * 控制报文超时时间
     */
    @JsonProperty("controlSessionTime")

    private String controlSessionTime = null;

    /**
     * Allows up to 6 characters, again with no check that the value is numeric.
     */
    @Size(min = 0, max = 6)
    @Valid
    /**
     * 测试报文会话时间
     */
    @JsonProperty("testSessionTime")

    private String testSessionTime = null;

    /**
     * Accepts an empty string or a hyphenated hex identifier in 8-4-4-4-12 form, e.g.
     * 123e4567-e89b-12d3-a456-426614174000, 36 characters and well inside the 255 cap. Any other
     * text fails, while null passes.
     */
    @Size(min = 0, max = 255)
    @Pattern(regexp = "^$|[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    @Valid
    /**
     * 发放北向接口的测试任务ID
     */
    @JsonProperty("simplestNorthTestcaseId")

    private String simplestNorthTestcaseId = null;

    /**
     * Get id
     *
     * @return id
     **/
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Get responderId
     *
     * @return responderId
     **/
    @JsonProperty("responderId")
    public int getResponderId() {
        return responderId;
    }

    public void setResponderId(int responderId) {
        this.responderId = responderId;
    }

    /**
     * Get localIp
     *
     * @return localIp
     **/
    @JsonProperty("localIp")
    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    /**
     * Get remoteIp
     *
     * @return remoteIp
     **/
    @JsonProperty("remoteIp")
    public String getRemoteIp() {
        return remoteIp;
    }

    /**
     * remoteIp is held to the same pattern and 16-character cap as localIp, and only a validator
     * applies them.
     */
    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    /**
     * Get localPort
     * minimum: 0
     * maximum: 65535
     *
     * @return localPort
     **/
    @JsonProperty("localPort")
    public int getLocalPort() {
        return localPort;
    }

    /**
     * localPort defaults to 863 and remotePort to 33434 when the JSON omits them. Both must stay
     * within 0..65535 to validate.
     */
    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    /**
     * Get remotePort
     * minimum: 0
     * maximum: 65535
     *
     * @return remotePort
     **/
    @JsonProperty("remotePort")
    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /**
     * Get vpn
     *
     * @return vpn
     **/
    @JsonProperty("vpn")
    public String getVpn() {
        return vpn;
    }

    /**
     * vpn may be empty or null and is capped at 255 characters.
     */
    public void setVpn(String vpn) {
        this.vpn = vpn;
    }

    /**
     * Get ifIndex
     * minimum: 0
     * maximum: 65535
     *
     * @return ifIndex
     **/
    @JsonProperty("ifIndex")
    public int getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(int ifIndex) {
        this.ifIndex = ifIndex;
    }

    /**
     * Get antiLoop
     * minimum: 0
     * maximum: 65535
     *
     * @return antiLoop
     **/
    @JsonProperty("antiLoop")
    public int getAntiLoop() {
        return antiLoop;
    }

    public void setAntiLoop(int antiLoop) {
        this.antiLoop = antiLoop;
    }

    /**
     * Get localId
     *
     * @return localId
     **/
    @JsonProperty("localId")
    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Get localName
     *
     * @return localName
     **/
    @JsonProperty("localName")
    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    /**
     * Get infName
     *
     * @return infName
     **/
    @JsonProperty("infName")
    public String getInfName() {
        return infName;
    }

    public void setInfName(String infName) {
        this.infName = infName;
    }

    /**
     * Get serviceName
     *
     * @return serviceName
     **/
    @JsonProperty("serviceName")
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Get targetDeviceType
     *
     * @return targetDeviceType
     **/
    @JsonProperty("targetDeviceType")
    public String getTargetDeviceType() {
        return targetDeviceType;
    }

    public void setTargetDeviceType(String targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }

    /**
     * Get deployStatus
     *
     * @return deployStatus
     **/
    @JsonProperty("deployStatus")
    public String getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(String deployStatus) {
        this.deployStatus = deployStatus;
    }

    /**
     * Get twampInstanceId
     *
     * @return twampInstanceId
     **/
    @JsonProperty("twampInstanceId")
    public String getTwampInstanceId() {
        return twampInstanceId;
    }

    public void setTwampInstanceId(String twampInstanceId) {
        this.twampInstanceId = twampInstanceId;
    }

    /**
     * Get controlSessionTime
     *
     * @return controlSessionTime
     **/
    @JsonProperty("controlSessionTime")
    public String getControlSessionTime() {
        return controlSessionTime;
    }

    public void setControlSessionTime(String controlSessionTime) {
        this.controlSessionTime = controlSessionTime;
    }

    /**
     * Get testSessionTime
     *
     * @return testSessionTime
     **/
    @JsonProperty("testSessionTime")
    public String getTestSessionTime() {
        return testSessionTime;
    }

    public void setTestSessionTime(String testSessionTime) {
        this.testSessionTime = testSessionTime;
    }

    /**
     * Get simplestNorthTestcaseId
     *
     * @return simplestNorthTestcaseId
     **/
    @JsonProperty("simplestNorthTestcaseId")
    public String getSimplestNorthTestcaseId() {
        return simplestNorthTestcaseId;
    }

    public void setSimplestNorthTestcaseId(String simplestNorthTestcaseId) {
        // Stores the value as given. The empty-or-identifier pattern is enforced only when a
        // validator checks this object.
        this.simplestNorthTestcaseId = simplestNorthTestcaseId;
    }

}
