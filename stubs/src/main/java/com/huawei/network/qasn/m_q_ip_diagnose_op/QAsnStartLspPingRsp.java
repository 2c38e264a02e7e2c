// Stand-in for the maker's QAsn device message QAsnStartLspPingRsp: the test case of a started LSP ping.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;

import net.commustru.fstru.FStruct;

public class QAsnStartLspPingRsp extends FStruct {
    public int testCaseID;

    public QAsnDiagnoseResult result = new QAsnDiagnoseResult();
}
