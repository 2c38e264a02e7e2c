// Stand-in for the maker's QAsn device message QAsnLspPingRpt: the report of a finished LSP ping (event 65730).
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnDiagnoseResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingStatistic;

import net.commustru.fstru.FStruct;

public class QAsnLspPingRpt extends FStruct {
    public int testCaseID;

    public QAsnDiagnoseResult result = new QAsnDiagnoseResult();

    public QAsnPingStatistic statistic = new QAsnPingStatistic();
}
