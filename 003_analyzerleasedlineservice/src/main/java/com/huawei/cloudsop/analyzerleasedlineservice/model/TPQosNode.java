/*
 * Describes the QoS settings of one TP: an identifier, the configuration type, CAR flow behaviors
 * for the inbound and outbound directions, and the inbound and outbound QoS profile IDs. The
 * string IDs are checked against a pattern, and each FlowBehavior is validated through @Valid.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TPQosNode {
    /**
     * The pattern must match the whole string: letters, digits, '-' and '_' only, 0 to 36
     * characters. "ab-12_x" passes and an empty string passes, while "a.b" or a 37-character ID
     * fails. A null value is not checked.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * Only the exact strings TEMPLATE or AGILE are accepted; case matters, so "agile" fails.
     */
    @Pattern(regexp = "TEMPLATE|AGILE")
    @Valid
    @JsonProperty("qosConfigType")
    private String qosConfigType = null;

    /**
     * The inbound and outbound CAR lists start empty and are returned live, so callers may add
     * entries in place.
     */
    @Valid
    @JsonProperty("inTpCar")
    private List<FlowBehavior> inTpCar = new ArrayList<>();

    @Valid
    @JsonProperty("outTpCar")
    private List<FlowBehavior> outTpCar = new ArrayList<>();

    /**
     * Uses the same 0 to 36 character ID pattern as uuid.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("inQosProfileId")
    private String inQosProfileId = null;

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("outQosProfileId")
    private String outQosProfileId = null;


    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("qosConfigType")
    public String getQosConfigType() {
        return qosConfigType;
    }

    public void setQosConfigType(String qosConfigType) {
        this.qosConfigType = qosConfigType;
    }

    @JsonProperty("inTpCar")
    public List<FlowBehavior> getInTpCar() {
        return inTpCar;
    }

    public void setInTpCar(List<FlowBehavior> inTpCar) {
        this.inTpCar = inTpCar;
    }

    @JsonProperty("outTpCar")
    public List<FlowBehavior> getOutTpCar() {
        return outTpCar;
    }

    public void setOutTpCar(List<FlowBehavior> outTpCar) {
        this.outTpCar = outTpCar;
    }

    /**
     * 入方向qos配置文件id
     *
     **/
    @JsonProperty("inQosProfileId")
    public String getInQosProfileId() {
        return inQosProfileId;
    }

    public void setInQosProfileId(String inQosProfileId) {
        this.inQosProfileId = inQosProfileId;
    }

    /**
     * 出方向qos配置文件id
     *
     **/
    @JsonProperty("outQosProfileId")
    public String getOutQosProfileId() {
        return outQosProfileId;
    }

    public void setOutQosProfileId(String outQosProfileId) {
        this.outQosProfileId = outQosProfileId;
    }
}
