/*
 * Carries three optional alarm arrays; Lombok generates the accessors, and Jackson leaves out any
 * array still null when serialising.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.model.status;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

/**
 * 告警状态信息
 */
@Data
public class AlarmStatusModel {

    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int[] unack = null;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int[] unclear = null;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int[] uauc = null;
}
