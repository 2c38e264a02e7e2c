// Stand-in for the maker's QAsn device message QAsnTunnelSvrRelationInfoList: the list of tunnel/service relations.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import java.util.ArrayList;

public class QAsnTunnelSvrRelationInfoList extends ArrayList<QAsnTunnelSvrRelationInfo> {
    private static final long serialVersionUID = 1L;
}
