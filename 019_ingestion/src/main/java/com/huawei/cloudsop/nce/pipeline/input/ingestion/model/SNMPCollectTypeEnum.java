package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

/**
 * SNMP协议采集类型.
 */
public enum SNMPCollectTypeEnum {
    /**
     * GET请求.
     */
    GET,

    /**
     * GETBULK请求.
     */
    BULK
}
