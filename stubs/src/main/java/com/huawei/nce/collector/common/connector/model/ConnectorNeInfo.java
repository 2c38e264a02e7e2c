// Stand-in for the connector service's network element to connect to: the pipeline's element and the protocol.
package com.huawei.nce.collector.common.connector.model;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.model.PipelineNeInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConnectorNeInfo extends PipelineNeInfo {
    private EnumProtocol protocol;
}
