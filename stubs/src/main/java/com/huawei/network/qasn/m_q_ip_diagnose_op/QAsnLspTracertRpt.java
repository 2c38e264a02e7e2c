// Stand-in for the maker's QAsn device message QAsnLspTracertRpt: the report of a finished LSP traceroute (event 65731).
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;

import net.commustru.fstru.FStruct;

public class QAsnLspTracertRpt extends FStruct {
    public int testCaseID;

    public QAsnDiagnoseResult result = new QAsnDiagnoseResult();

    public QAsnTracertList tracertList = new QAsnTracertList();
}
