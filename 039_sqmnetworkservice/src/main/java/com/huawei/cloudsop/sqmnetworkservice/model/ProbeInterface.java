/*
 * Describes a probe interface as JSON: its name, address fields, interface type, tags, operation
 * status, and links to an external probe, an extension object and a device, all bound through the
 * private fields with unknown keys skipped. The nested ExternalProbe, ProbeInterfaceExt,
 * ProbeInterfaceDevice and IPAddress objects are marked @Valid, so validating an interface also
 * checks their declared constraints, for example the 1 to 32 character name inside a nested
 * ExternalProbe. The external probe appears twice, as an id and as a full object, and nothing here
 * keeps the two in step.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Unrecognised JSON keys are ignored and fields are read and written directly, as in the other
 * model types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProbeInterface {

    /**
     * 探针接口ID
     */
    @Min(value = 0)
    @Max(value = 0x7fffffffffffffffL)
    @Valid
    @JsonProperty("id")
    private long id = 0L;

    /**
     * 网络指标计算接口名称
     */
    @Size(min = 1, max = 32)
    @Valid
    @JsonProperty("name")
    private String name = null;

    /**
     * 用户输入的代理IP及掩码
     */
    @Valid
    @JsonProperty("ipAddr")
    private IPAddress ipAddr = null;

    /**
     * 网络地址，取值不小于-1
     */
    @Min(value = -1)
    @Max(value = 0x7fffffffffffffffL)
    @Valid
    @JsonProperty("netAddr")
    private long netAddr = 0L;

    /**
     * 网络接口的类型
     */
public enum IfTypeEnum {
    /**
     * Wire strings come from the annotations and here equal the constant names, so JSON must spell
     * each value exactly, for example "DOT1Q_IF"; an unlisted string maps to no constant.
     */
    @JsonProperty("NULL_IF") NULL_IF, @JsonProperty("TRUNK_IF") TRUNK_IF, @JsonProperty("PPP_BUNDLE_IF") PPP_BUNDLE_IF, @JsonProperty("LOOKBACK_IF") LOOKBACK_IF, @JsonProperty("VLAN_IF") VLAN_IF, @JsonProperty("TUNNEL_IF") TUNNEL_IF
    , @JsonProperty("GE_IF") GE_IF, @JsonProperty("MPLSTE") MPLSTE, @JsonProperty("MPLS") MPLS, @JsonProperty("VE_IF") VE_IF, @JsonProperty("DOT1Q_IF") DOT1Q_IF
    , @JsonProperty("QINQ_IF") QINQ_IF, @JsonProperty("MFR_IF") MFR_IF, @JsonProperty("RNC_IF") RNC_IF, @JsonProperty("PASSIVE_GROUP") PASSIVE_GROUP
}


    /**
     * Null until an ifType key is read or set.
     */
    @JsonProperty("ifType")
    private IfTypeEnum ifType = null;

    /**
     * 标签列表
     */
    @Valid
    @JsonProperty("tags")
    private List<String> tags = new ArrayList<>();
  
    /**
     * 外部探针实体ID
     */
    @Min(value = 0)
    @Max(value = 0x7fffffffffffffffL)
    @Valid
    @JsonProperty("externalProbeId")
    private long externalProbeId = 0L;
   
    /**
     * 外部探针实体详细对象
     */
    @Valid
    @JsonProperty("externalProbe")
    private ExternalProbe externalProbe = null;

    /**
     * vrf 名称
     */
    @Size(min = 0, max = 31)
    @Valid
    @JsonProperty("vrf")
    private String vrf = null;

    /**
     * 探针云端接口操作状态
     */
public enum OperateStatusEnum {
    /**
     * Mostly pairs of an in-progress state and its failure, such as CREATING and FAIL_CREATE;
     * NORMAL is the only state with no counterpart.
     */
    @JsonProperty("NORMAL") NORMAL, @JsonProperty("CREATING") CREATING, @JsonProperty("FAIL_CREATE") FAIL_CREATE, @JsonProperty("UPDATING") UPDATING, @JsonProperty("FAIL_UPDATE") FAIL_UPDATE, @JsonProperty("DELETING") DELETING
    , @JsonProperty("FAIL_DELETE") FAIL_DELETE, @JsonProperty("STARTING") STARTING, @JsonProperty("FAIL_START") FAIL_START, @JsonProperty("STOPING") STOPING, @JsonProperty("FAIL_STOP") FAIL_STOP, @JsonProperty("UNDEPLOYING") UNDEPLOYING
    , @JsonProperty("FAIL_UNDEPLOY") FAIL_UNDEPLOY
}


    /**
     * Null when absent from the JSON, which is distinct from NORMAL.
     */
    @JsonProperty("operateStatus")
    private OperateStatusEnum operateStatus = null;
    
    /**
     * 扩展属性
     */
    @Valid
    @JsonProperty("ext")
    private ProbeInterfaceExt ext = null;
   
    /**
     * 部署该代理接口的设备对象
     */
    @Valid
    @JsonProperty("device")
    private ProbeInterfaceDevice device = null;


    /**
     * 探针接口ID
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
     * 网络指标计算接口名称
     * @return name
     **/

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * An empty name, or one longer than 32 characters, is stored; only validation enforces the 1
     * to 32 range.
     */
    public void setName(String name) {
        this.name = name;
    }

    

    /**
     * 用户输入的代理IP及掩码
     * @return ipAddr
     **/

    @JsonProperty("ipAddr")
    public IPAddress getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(IPAddress ipAddr) {
        this.ipAddr = ipAddr;
    }

    /**
     * 网络地址，取值不小于-1
     * @return netAddr
     **/

    @JsonProperty("netAddr")
    public long getNetAddr() {
        return netAddr;
    }

    /**
     * Validation admits -1 as well as non-negative values; anything below -1 fails validation,
     * though the setter still stores it.
     */
    public void setNetAddr(long netAddr) {
        this.netAddr = netAddr;
    }

    /**
     * 网络接口的类型
     * @return ifType
     **/

    @JsonProperty("ifType")
    public IfTypeEnum getIfType() {
        return ifType;
    }

    public void setIfType(IfTypeEnum ifType) {
        this.ifType = ifType;
    }

    /**
     * 标签列表
     * @return tags
     **/

    @JsonProperty("tags")
    public List<String> getTags() {
        return tags;
    }

    /**
     * Replaces the default empty list with the given reference; passing null leaves tags null, so
     * readers cannot assume a list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * 外部探针实体ID
     * @return externalProbeId
     **/

    @JsonProperty("externalProbeId")
    public long getExternalProbeId() {
        return externalProbeId;
    }

    /**
     * Changes only the id; the externalProbe object, if set, keeps its own id, so the two can
     * disagree unless both setters are called.
     */
    public void setExternalProbeId(long externalProbeId) {
        this.externalProbeId = externalProbeId;
    }

    

    /**
     * 外部探针实体详细对象
     * @return externalProbe
     **/

    @JsonProperty("externalProbe")
    public ExternalProbe getExternalProbe() {
        return externalProbe;
    }

    /**
     * Does not copy the probe's id into externalProbeId.
     */
    public void setExternalProbe(ExternalProbe externalProbe) {
        this.externalProbe = externalProbe;
    }

    /**
     * vrf 名称
     * @return vrf
     **/

    @JsonProperty("vrf")
    public String getVrf() {
        return vrf;
    }

    /**
     * Unchecked here; validation allows 0 to 31 characters, one fewer than the name limit.
     */
    public void setVrf(String vrf) {
        this.vrf = vrf;
    }

  

    /**
     * 探针云端接口操作状态
     * @return operateStatus
     **/

    @JsonProperty("operateStatus")
    public OperateStatusEnum getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(OperateStatusEnum operateStatus) {
        this.operateStatus = operateStatus;
    }

    

    /**
     * 扩展属性
     * @return ext
     **/

    @JsonProperty("ext")
    public ProbeInterfaceExt getExt() {
        return ext;
    }

    public void setExt(ProbeInterfaceExt ext) {
        this.ext = ext;
    }

    

    /**
     * 部署该代理接口的设备对象
     * @return device
     **/

    @JsonProperty("device")
    public ProbeInterfaceDevice getDevice() {
        return device;
    }

    public void setDevice(ProbeInterfaceDevice device) {
        this.device = device;
    }

}
