/*
 * Carries two counts of poorly performing base stations, one for low App throughput and one for
 * poor radio signal, and sits in the overview answer's poorQualityBaseStationStatics entry.
 * Jackson maps the fields directly under the same keys as the annotated getters and ignores
 * unknown keys. Either count stays 0 when its key is absent.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 监控的基站性能不良基站统计信息
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PoorQualityBaseStationStatics {

    // 基站性能不良（App吞吐率较低）的基站数
    @Valid
    @JsonProperty("appPoorQualityBastationNum")
    private int appPoorQualityBastationNum = 0;

    // 基站性能不良（无线信号质量差）的基站数
    @Valid
    @JsonProperty("signalPoorQualityBastationNum")
    private int signalPoorQualityBastationNum = 0;

    /**
     * The key, field and accessor all spell Bastation, not BaseStation, and the key is the name
     * used in the JSON, so it must match exactly.
     */
    @JsonProperty("appPoorQualityBastationNum")
    public int getAppPoorQualityBastationNum() {
        return appPoorQualityBastationNum;
    }

    public void setAppPoorQualityBastationNum(int appPoorQualityBastationNum) {
        this.appPoorQualityBastationNum = appPoorQualityBastationNum;
    }

    @JsonProperty("signalPoorQualityBastationNum")
    public int getSignalPoorQualityBastationNum() {
        return signalPoorQualityBastationNum;
    }

    public void setSignalPoorQualityBastationNum(int signalPoorQualityBastationNum) {
        this.signalPoorQualityBastationNum = signalPoorQualityBastationNum;
    }
}
