/*
 * Returns one page of broker node addresses together with the count of all of them, serialized by
 * field as total and kafkaConfigs.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the Kafka node addresses and the number of all of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class KafkaIpConfigRsp {

    /**
     * This covers every node, not only the listed page; for example, 12 nodes shown 5 per page
     * gives total 12.
     */
    @JsonProperty("total")
    private long total = 0;

    /**
     * The list is not marked Valid, so validating this object does not check each node's own
     * constraints. It starts empty rather than null.
     */
    @JsonProperty("kafkaConfigs")
    private List<KafkaConfig> kafkaConfigs = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("kafkaConfigs")
    public List<KafkaConfig> getKafkaConfigs() {
        return kafkaConfigs;
    }

    public void setKafkaConfigs(List<KafkaConfig> kafkaConfigs) {
        this.kafkaConfigs = kafkaConfigs;
    }
}
