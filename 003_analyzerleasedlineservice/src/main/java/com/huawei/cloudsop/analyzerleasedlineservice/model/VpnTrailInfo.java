/*
 * Holds two ends as NodeInfo values under the JSON keys source and destination. The shape matches
 * VpnPathInfo, but each end uses NodeInfo instead. Either end may be null, and an end that is set
 * is validated in turn because of @Valid.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VpnTrailInfo {
    @JsonProperty("source")
    @Valid
    private NodeInfo source = null;

    @JsonProperty("destination")
    @Valid
    private NodeInfo destination = null;

    @JsonProperty("source")
    public NodeInfo getSource() {
        return source;
    }

    public void setSource(NodeInfo source) {
        this.source = source;
    }

    @JsonProperty("destination")
    public NodeInfo getDestination() {
        return destination;
    }

    public void setDestination(NodeInfo destination) {
        this.destination = destination;
    }
}
