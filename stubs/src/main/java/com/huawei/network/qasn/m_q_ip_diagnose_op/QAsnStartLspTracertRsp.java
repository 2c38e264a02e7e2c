// Stand-in for the maker's QAsn device message QAsnStartLspTracertRsp: the test case of a started LSP traceroute.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;

import net.commustru.fstru.FStruct;

public class QAsnStartLspTracertRsp extends FStruct {
    public int testCaseID;

    public QAsnDiagnoseResult result = new QAsnDiagnoseResult();
}
