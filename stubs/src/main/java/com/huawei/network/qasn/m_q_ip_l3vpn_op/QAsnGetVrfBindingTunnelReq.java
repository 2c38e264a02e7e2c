// Stand-in for the maker's QAsn device message QAsnGetVrfBindingTunnelReq: asks the tunnels the VRFs of the device are bound to.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.ArrayList;
import java.util.List;
import net.commustru.fstru.FStruct;

public class QAsnGetVrfBindingTunnelReq extends FStruct {
    public int userID;

    public List<QAsnUniResID> vrfKeyList = new ArrayList<>();
}
