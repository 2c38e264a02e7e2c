// Stand-in for the maker's QAsn device message QAsnGetVrfBindingTunnelReq: asks the tunnels the VRFs of the device are bound to.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

import net.commustru.fstru.FStruct;

import java.util.ArrayList;
import java.util.List;

public class QAsnGetVrfBindingTunnelReq extends FStruct {
    public int userID;

    public List<QAsnUniResID> vrfKeyList = new ArrayList<>();
}
