// Stand-in for the maker's QAsn device message QAsnUniResID: the key of a resource on a device (FDN, managed object class, NE id).
package com.huawei.network.qasn.m_q_common;

import net.commustru.fstru.FStruct;

public class QAsnUniResID extends FStruct {
    public byte[] strFDN;

    public byte[] strMOC;

    public int neID;
}
