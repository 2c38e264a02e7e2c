// Stand-in for the maker's QAsn device message QAsnDiagnoseResult: the outcome of starting or running a diagnosis (retCode 0 = started).
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import net.commustru.fstru.FStruct;

public class QAsnDiagnoseResult extends FStruct {
    public boolean isSuccess;

    public int retCode;

    public byte[] reason;
}
