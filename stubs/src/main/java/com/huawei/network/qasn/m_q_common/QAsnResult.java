// Stand-in for the maker's QAsn device message QAsnResult: the result code of a device query (0 = success).
package com.huawei.network.qasn.m_q_common;

import net.commustru.fstru.FStruct;

public class QAsnResult extends FStruct {
    public int result;
}
