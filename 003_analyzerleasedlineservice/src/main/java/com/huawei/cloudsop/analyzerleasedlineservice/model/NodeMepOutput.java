/*
 * Wraps one OutputData object under the single module-prefixed key "ietf-eth-service-pm:output",
 * the module:name form of YANG-modelled JSON, so the whole reply nests one level below that key.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The MEPs of a node.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeMepOutput {

    /**
     * Stays null when the key is absent, so callers must check it before reading the nested data.
     */
    @JsonProperty("ietf-eth-service-pm:output")
    private OutputData ietfEthServicePmoutput = null;

    @JsonProperty("ietf-eth-service-pm:output")
    public OutputData getIetfEthServicePmoutput() {
        return ietfEthServicePmoutput;
    }

    public void setIetfEthServicePmoutput(OutputData ietfEthServicePmoutput) {
        this.ietfEthServicePmoutput = ietfEthServicePmoutput;
    }
}
