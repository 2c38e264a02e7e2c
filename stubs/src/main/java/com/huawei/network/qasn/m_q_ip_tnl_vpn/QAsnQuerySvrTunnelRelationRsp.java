// Stand-in for the maker's QAsn device message QAsnQuerySvrTunnelRelationRsp: the tunnels bound to the asked services.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnResult;

import net.commustru.fstru.FStruct;

public class QAsnQuerySvrTunnelRelationRsp extends FStruct {
    public QAsnResult oResult = new QAsnResult();

    public QAsnTunnelSvrRelationInfoList lstTunnelVrfRelationInfo = new QAsnTunnelSvrRelationInfoList();
}
