/*
 * Extends NeInfo with protocol settings and an ability record, so its JSON carries baseInfo and
 * resInfos plus protocolInfo and ability.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeInfoWithProtocol extends NeInfo {
    @Valid
    @JsonProperty("protocolInfo")
    private NeProtocolInfo protocolInfo = null;
    @Valid
    @JsonProperty("ability")
    private NeAbility ability = null;

    /**
     * @return the protocolInfo
     */
    @JsonProperty("protocolInfo")
    public NeProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    /**
     * @param protocolInfo the protocolInfo to set
     */
    public void setProtocolInfo(NeProtocolInfo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    /**
     * @return the ability
     */
    @JsonProperty("ability")
    public NeAbility getAbility() {
        return ability;
    }

    /**
     * @param ability the ability to set
     */
    public void setAbility(NeAbility ability) {
        this.ability = ability;
    }

}
