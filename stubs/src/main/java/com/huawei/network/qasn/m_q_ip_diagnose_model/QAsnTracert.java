// Stand-in for the maker's QAsn device message QAsnTracert: one hop of a traceroute.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import net.commustru.fstru.FStruct;

public class QAsnTracert extends FStruct {
    public byte[] midIp;

    public int minDelay;

    public int maxDelay;

    public int avgDelay;
}
