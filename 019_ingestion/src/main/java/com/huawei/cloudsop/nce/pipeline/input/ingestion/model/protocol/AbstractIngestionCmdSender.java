/*
 * Holds the protocol, connector address and connection id that each concrete command sender needs,
 * and answers getProtocolType from the protocol given at construction.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandSender;

/**
 * 设备命令接口抽象实现
 *
 */
abstract class AbstractIngestionCmdSender implements IngestionCommandSender {
    /**
     * 连接的协议
     */
    protected final EnumProtocol protocol;

    /**
     * 连接器的地址
     */
    protected final String connectorIp;

    /**
     * 连接id
     */
    protected String connectionId;

    AbstractIngestionCmdSender(EnumProtocol protocol, String connectorIp, String connectionId) {
        this.protocol = protocol;
        this.connectorIp = connectorIp;
        // connectionId alone is not final, so a subclass can switch to a new connection after
        // reconnecting.
        this.connectionId = connectionId;
    }

    @Override
    public EnumProtocol getProtocolType() {
        return protocol;
    }
}
