// Stand-in for the maker's QAsn device message QAsnTracertList: the hops of a traceroute, in order.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import java.util.ArrayList;

public class QAsnTracertList extends ArrayList<QAsnTracert> {
    private static final long serialVersionUID = 1L;
}
