// Stand-in for the collector pipeline's sender of SNMP requests.
package com.huawei.nce.collector.pipeline.api.builtin;

public interface SnmpCommandSender extends CommandSender {
    CmdResponse getOid(String oid);

    CmdResponse walkOid(String oid);

    void asyncGet(String oid, SendCommandCallback callback);

    void asyncWalk(String oid, SendCommandCallback callback);
}
