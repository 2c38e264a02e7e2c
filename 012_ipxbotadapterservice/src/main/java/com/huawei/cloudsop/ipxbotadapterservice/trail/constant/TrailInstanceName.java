/*
 * Object class names of inventory types, placed into the "{}" slot of TRAIL_ALL_URL or
 * TRAIL_CONDITION_URL; for example, TUNNELTRAIL gives
 * "/rest/resource/v3/instances/objects/TunnelTrail". GRAPH fills the slot of GRAPH_URL.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.constant;

/**
 * 隧道对象的名称
 *
 */
public final class TrailInstanceName {
    // PWE3TRAIL
    public static final String PWE3TRAIL = "PWE3Trail";

    // PWTRAIL
    public static final String PWTRAIL = "PWTrail";

    // TUNNEL TRAIL
    public static final String TUNNELTRAIL = "TunnelTrail";

    // TUNNEL_HOP
    public static final String TUNNEL_HOP = "TunnelHop";

    // FixedNetworkElement
    public static final String NETWORKELEMENT = "FixedNetworkElement";

    // TUNNEL_INTERFACE
    public static final String TUNNEL_INTERFACE = "TunnelInterface";

    // FIXED_NETWORK_LTP
    public static final String FIXED_NETWORK_LTP = "FixedNetworkLTP";

    // TUNNEL_PROTECTION_GROUP
    public static final String TUNNEL_PROTECTION_GROUP = "TunnelTrailProtectionGroup";

    // VRF
    public static final String VRF = "VRF";

    // SERVICE_ACCESS_POINT
    public static final String SERVICE_ACCESS_POINT = "ServiceAccessPoint";

    // GREMLIN
    public static final String GRAPH = "gremlin";

    // FIXED_NETWORK_LINK
    public static final String FIXED_NETWORK_LINK = "FixedNetworkLink";

    // VRF_TYPE
    public static final String VRF_TYPE = "vrf";

    // NETWORKLINK
    public static final String NETWORKLINK = "FixedNetworkLink";

    /**
     * FIXED_NETWORK_LINK and NETWORKLINK hold the same text, so either one builds the same query.
     * VRF_TYPE is the lowercase "vrf" and is not equal to VRF.
     */
    private TrailInstanceName() {
    }
}
