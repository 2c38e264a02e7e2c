/*
 * Bundles the result of querying one flow: a flow type string and three detail objects, one for
 * the node, one for GTP and one for SCTP. All three details start null, so a producer can fill
 * only the part that matches the flow type and the rest serialize as null. Nothing here ties the
 * type string to which detail is set; that pairing is up to the code that builds the object.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class FlowDataInfo {
    /**
     * A free-form String; no set of allowed types is enforced in this class.
     */
    @Valid
    @JsonProperty("flowType")
    private String flowType = null;

    @Valid
    @JsonProperty("nodeBBasicInfo")
    private com.huawei.cloudsop.anlyidn5gservice.model.NodeBBasicInfoQueryResult nodeBBasicInfo = null;

    /**
     * GtpBasicInfoQueryResult starts its counters at 0 and its series empty, so a non-null but
     * unfilled GTP detail serializes zeros and empty arrays.
     */
    @Valid
    @JsonProperty("gtpBasicInfo")
    private com.huawei.cloudsop.anlyidn5gservice.model.GtpBasicInfoQueryResult gtpBasicInfo = null;

    /**
     * Null unless the producer sets it, so readers should check for null before reading SCTP data.
     */
    @Valid
    @JsonProperty("sctpBasicInfo")
    private com.huawei.cloudsop.anlyidn5gservice.model.SctpBasicInfoQueryResult sctpBasicInfo = null;

    /**
     * 查询的流的类型
     */
    @JsonProperty("flowType")
    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * 节点基本信息
     */
    @JsonProperty("nodeBBasicInfo")
    public com.huawei.cloudsop.anlyidn5gservice.model.NodeBBasicInfoQueryResult getNodeBBasicInfo() {
        return nodeBBasicInfo;
    }

    public void setNodeBBasicInfo(com.huawei.cloudsop.anlyidn5gservice.model.NodeBBasicInfoQueryResult nodeBBasicInfo) {
        this.nodeBBasicInfo = nodeBBasicInfo;
    }

    /**
     * GTP流基本信息
     */
    @JsonProperty("gtpBasicInfo")
    public com.huawei.cloudsop.anlyidn5gservice.model.GtpBasicInfoQueryResult getGtpBasicInfo() {
        return gtpBasicInfo;
    }

    public void setGtpBasicInfo(com.huawei.cloudsop.anlyidn5gservice.model.GtpBasicInfoQueryResult gtpBasicInfo) {
        this.gtpBasicInfo = gtpBasicInfo;
    }

    /**
     * SCTP流基本信息
     */
    @JsonProperty("sctpBasicInfo")
    public com.huawei.cloudsop.anlyidn5gservice.model.SctpBasicInfoQueryResult getSctpBasicInfo() {
        return sctpBasicInfo;
    }

    public void setSctpBasicInfo(com.huawei.cloudsop.anlyidn5gservice.model.SctpBasicInfoQueryResult sctpBasicInfo) {
        this.sctpBasicInfo = sctpBasicInfo;
    }
}
