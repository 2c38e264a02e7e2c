// Stand-in for the maker's QAsn device message QAsnStartLspTracertReq: starts an LSP traceroute over a tunnel.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;

import net.commustru.fstru.FStruct;

public class QAsnStartLspTracertReq extends FStruct {
    public byte[] sessionID;

    public int userID;

    public QAsnUniResID oTunnelKey = new QAsnUniResID();

    public QAsnPingParam param = new QAsnPingParam();
}
