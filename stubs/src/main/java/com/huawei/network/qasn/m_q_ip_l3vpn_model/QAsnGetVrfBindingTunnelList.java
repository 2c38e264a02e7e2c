// Stand-in for the maker's QAsn device message QAsnGetVrfBindingTunnelList: the list of VRF tunnel bindings.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.util.ArrayList;

public class QAsnGetVrfBindingTunnelList extends ArrayList<QAsnGetVrfBindingTunnel> {
    private static final long serialVersionUID = 1L;
}
