// Stand-in for the maker's QAsn device message QAsnPingStatistic: the packet counts and delays of a ping.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import net.commustru.fstru.FStruct;

public class QAsnPingStatistic extends FStruct {
    public int txNum;

    public int rxNum;

    public int txFailNum;

    public int initFailNum;

    public int timeoutNum;

    public int minDelay;

    public int maxDelay;

    public int avgDelay;
}
