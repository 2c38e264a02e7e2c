// Stand-in for the maker's QAsn device message QAsnTunnelSelectionList: the tunnels of a tunnel policy.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.util.ArrayList;

public class QAsnTunnelSelectionList extends ArrayList<QAsnTunnelSelection> {
    private static final long serialVersionUID = 1L;
}
