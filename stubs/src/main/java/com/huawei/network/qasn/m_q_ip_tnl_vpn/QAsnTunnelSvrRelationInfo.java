// Stand-in for the maker's QAsn device message QAsnTunnelSvrRelationInfo: one tunnel bound to a service, with its signal type (1 static, 7 SR-TP).
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

import net.commustru.fstru.FStruct;

public class QAsnTunnelSvrRelationInfo extends FStruct {
    public Integer iSignalType;

    public QAsnUniResID oTunnelKey = new QAsnUniResID();
}
