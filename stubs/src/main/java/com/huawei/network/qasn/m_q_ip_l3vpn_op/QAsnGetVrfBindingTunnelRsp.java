// Stand-in for the maker's QAsn device message QAsnGetVrfBindingTunnelRsp: the tunnel bindings of the asked VRFs.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnResult;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnGetVrfBindingTunnelList;

import net.commustru.fstru.FStruct;

public class QAsnGetVrfBindingTunnelRsp extends FStruct {
    public QAsnResult result = new QAsnResult();

    public QAsnGetVrfBindingTunnelList vrfBindingTunnelList = new QAsnGetVrfBindingTunnelList();
}
