// Stand-in for the collector pipeline's network element of a collection task.
package com.huawei.nce.collector.pipeline.model;

import lombok.Data;

import java.util.List;

@Data
public class PipelineNeInfo {
    private String phyNeId;

    private String ip;

    private String uuid;

    private String sysname;

    private String snmpSysName;

    private String productType;

    private List<String> gatewayIps;
}
