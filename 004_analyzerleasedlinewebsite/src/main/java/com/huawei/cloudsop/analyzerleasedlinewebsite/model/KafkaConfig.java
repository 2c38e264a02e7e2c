/*
 * Holds the host and port of one message-broker node, bound by field from JSON and checked by bean
 * validation when a validator runs.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Address of one Kafka node.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class KafkaConfig {

    /**
     * NotNull rejects a missing host. Size then allows 1 to 64 characters. The text format itself
     * is not checked here.
     */
    @NotNull
    @Size(min = 1, max = 64)
    @JsonProperty("ip")
    private String ip = null;

    /**
     * The default of 0 fails Min(1), so a body that omits port fails validation. Port 65535 passes
     * and 65536 fails.
     */
    @Min(1)
    @Max(65535)
    @JsonProperty("port")
    private int port = 0;

    @JsonProperty("ip")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @JsonProperty("port")
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
