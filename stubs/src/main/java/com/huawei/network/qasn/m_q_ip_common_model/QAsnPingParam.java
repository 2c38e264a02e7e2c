// Stand-in for the maker's QAsn device message QAsnPingParam: the addresses and reply settings of a ping or traceroute.
package com.huawei.network.qasn.m_q_ip_common_model;

import net.commustru.fstru.FStruct;

public class QAsnPingParam extends FStruct {
    public byte[] sourceIp;

    public byte[] destination;

    public byte[] destMask;

    public int replyType;

    public int replyTimeOut;
}
