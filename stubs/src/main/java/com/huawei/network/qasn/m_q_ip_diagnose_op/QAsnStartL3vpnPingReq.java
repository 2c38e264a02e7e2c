// Stand-in for the maker's QAsn device message QAsnStartL3vpnPingReq: starts a ping in a VRF.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;

import net.commustru.fstru.FStruct;

public class QAsnStartL3vpnPingReq extends FStruct {
    public QAsnUniResID vrfKey = new QAsnUniResID();

    public QAsnPingParam param = new QAsnPingParam();
}
