// Stand-in for the maker's QAsn device message QAsnL3vpnPingRpt: the report of a finished VRF ping (event 65728).
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;

import net.commustru.fstru.FStruct;

public class QAsnL3vpnPingRpt extends FStruct {
    public int testCaseID;

    public byte[] testCaseOID;

    public QAsnDiagnoseResult result = new QAsnDiagnoseResult();
}
