/*
 * Pairs a source and a destination PathNodeInfo, serialized under the JSON keys source and
 * destination, with unknown keys ignored. Both ends start null and are optional. Because of
 * @Valid, a validator checks each end's own constraints only when that end is set.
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
public class VpnPathInfo {
    @JsonProperty("source")
    @Valid
    private PathNodeInfo source = null;

    @JsonProperty("destination")
    @Valid
    private PathNodeInfo destination = null;

    @JsonProperty("source")
    public PathNodeInfo getSource() {
        return source;
    }

    public void setSource(PathNodeInfo source) {
        this.source = source;
    }

    @JsonProperty("destination")
    public PathNodeInfo getDestination() {
        return destination;
    }

    public void setDestination(PathNodeInfo destination) {
        this.destination = destination;
    }
}
