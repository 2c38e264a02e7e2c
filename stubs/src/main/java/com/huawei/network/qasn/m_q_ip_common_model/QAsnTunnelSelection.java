// Stand-in for the maker's QAsn device message QAsnTunnelSelection: one tunnel a policy selects.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

import net.commustru.fstru.FStruct;

public class QAsnTunnelSelection extends FStruct {
    public QAsnUniResID poTnlKey = new QAsnUniResID();
}
