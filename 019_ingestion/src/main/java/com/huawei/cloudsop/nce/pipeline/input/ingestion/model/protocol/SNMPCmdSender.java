/*
 * Sends SNMP get and bulk-walk requests synchronously to a connector over a connection fixed at
 * construction. Each request turns a comma-separated OID string into an SNMPCmdParam with the
 * collect type, serialises it with Jackson and sends it through IngestionConnectionHelper.
 * Connector failures are rethrown as IngestConnectionException. There is no retry or reconnect
 * here. The asynchronous operations throw UnsupportedOperationException.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionHelper;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.SNMPCmdParam;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.SNMPCollectTypeEnum;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.JacksonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;
import com.huawei.nce.collector.pipeline.api.builtin.SnmpCommandSender;
import com.huawei.nce.collector.pipeline.exception.IngestConnectionException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * snmp命令的下发实现类
 */
public class SNMPCmdSender implements SnmpCommandSender
{
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(SNMPCmdSender.class);

    private final EnumProtocol protocol;
    private final String connectorIp;
    private final String connectionId;

    public SNMPCmdSender(EnumProtocol protocolType, String connectorIp, String connectionId)
    {
        this.connectorIp = connectorIp;
        this.protocol = protocolType;
        this.connectionId = connectionId;
    }

    /**
     * 同步下发命令
     */
    @Override
    public CmdResponse getOid(String oid)
    {
        try
        {
            // The command config argument is null; the request body alone carries the OIDs and the
            // GET collect type.
            return IngestionConnectionHelper.sendCommandToConnector(connectorIp,
                    marshalCmdParam(oid, SNMPCollectTypeEnum.GET), null, protocol,
                    connectionId);
        }
        catch (ConnectorServiceException e)
        {
            throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public CmdResponse walkOid(String oid)
    {
        try
        {
            // Same path as getOid but with the BULK collect type, so the connector walks the
            // subtree instead of reading single values.
            return IngestionConnectionHelper
                    .sendCommandToConnector(connectorIp,
                            marshalCmdParam(oid, SNMPCollectTypeEnum.BULK), null, protocol,
                            connectionId);
        }
        catch (ConnectorServiceException e)
        {
            throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
        }
    }

    private String marshalCmdParam(String oid, SNMPCollectTypeEnum snmpCollectType)
    {
        if (StringUtils.isEmpty(oid))
        {
            throw new IllegalArgumentException("oid should not empty");
        }
        // Several OIDs go in one request: "1.3.6.1.2,1.3.6.1.4" becomes a two-element list. Spaces
        // around commas are kept as part of each OID.
        List<String> mibs = Arrays.asList(oid.split(","));
        try
        {
            return JacksonUtils.marshal(new SNMPCmdParam(mibs, snmpCollectType));
        }
        catch (IOException e)
        {
            LOGGER.error("marshal SNMP cmd param error", e);
            // On a serialisation failure the empty string is still sent to the connector as the
            // command body; no exception reaches the caller.
            return "";
        }
    }

    /**
     * 异步下发命令，暂不支持
     */
    @Override
    public void asyncGet(String oid, SendCommandCallback collectCallback)
    {
        throw new UnsupportedOperationException("asyncGet not implemented.");
    }

    @Override
    public void asyncWalk(String oid, SendCommandCallback collectCallback)
    {
        throw new UnsupportedOperationException("asyncWalk not implemented.");
    }

    @Override
    public EnumProtocol getProtocolType()
    {
        // Always reports SNMP, whatever protocol was given to the constructor.
        return EnumProtocol.SNMP;
    }
}
