// Stand-in for the maker's QAsn device message QAsnQuerySvrTunnelRelationReq: asks the tunnels a service (PW, VRF) of the device is bound to.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

import net.commustru.fstru.FStruct;

import java.util.ArrayList;
import java.util.List;

public class QAsnQuerySvrTunnelRelationReq extends FStruct {
    public int iUserID;

    public List<QAsnUniResID> lstServiceKey = new ArrayList<>();
}
