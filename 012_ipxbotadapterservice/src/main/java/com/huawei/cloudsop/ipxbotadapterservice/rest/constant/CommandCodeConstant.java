package com.huawei.cloudsop.ipxbotadapterservice.rest.constant;

// Class Name: command code constant.
public final class CommandCodeConstant {
    public static final int QASN_QUERY_SVR_TUNNEL_RELATION = 0x00B00660;

    public static final int QCMD_GETVRF_BIND_TUNNEL = 0x00B00835;

    /**
     * Constants only; the private constructor prevents instances.
     */
    private CommandCodeConstant() {
    }

    // command code begin with diagnose operation.
    public static final int QCMD_STARTLSPPING = 0x00B006B5;

    // Encapsulation of QCMD_STARTLSPTRACERT.
    public static final int CMDCODE_START_TUNNEL_LSP_TRACERT = 0x00B006B7;

    public static final int L3VPN_PING_CMD = 0x00B006AE;

    // qevent: qasn module.
    public static final int QEVENT_VRF_PING = 0x000100C0;
    /**
     * The LSP ping and traceroute event codes are adjacent, and the VRF ping event sits two below
     * LSP ping.
     */
    public static final int QEVENT_LSPPING = 0x000100C2;
    public static final int QEVENT_LSPTRACERT = 0x000100C3;

}
