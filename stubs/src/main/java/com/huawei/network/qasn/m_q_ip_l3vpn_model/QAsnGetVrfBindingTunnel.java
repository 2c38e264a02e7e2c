// Stand-in for the maker's QAsn device message QAsnGetVrfBindingTunnel: the tunnel policy of one VRF.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;

import net.commustru.fstru.FStruct;

public class QAsnGetVrfBindingTunnel extends FStruct {
    public QAsnTunnelSelectionList tnlPolicyList = new QAsnTunnelSelectionList();
}
