/*
 * Attribute keys used to read or filter trail, tunnel, VRF, LTP and network element records, plus
 * some values those attributes are compared with. Keys fill the name slot of the filter templates
 * in TrailUrlAndFilterConst; for example, SIMPLE_FILTER_IN_STRING_VAL with NATIVEID and an id
 * matches one object by its nativeId. Dotted keys such as "vrfKey.neID" and "oTunnelKey.neID"
 * point into a nested field. Value pairs such as "forward"/"backward", "work"/"protect" and
 * "ingress"/"egress" match attribute contents. Java string equality is case-sensitive, so mixed
 * spellings such as "neID", "neNativeId" and "iPAddrv4Mask" must stay exactly as written.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.constant;

/**
 * 隧道对象的属性名称
 *
 */
public final class TrailAttributeName {
    // NAME
    public static final String NAME = "name";

    // NATIVEID
    public static final String NATIVEID = "nativeId";

    // REF_PWE3_TRAIL_NATIVEID
    public static final String REF_PWE3_TRAIL_NATIVEID = "refPwe3TrailNativeId";

    // PW
    public static final String PW = "PW";

    // REF_TUNNEL_NATIVEID_LIST
    public static final String REF_TUNNEL_NATIVEID_LIST = "refTunnelNativeIdList";

    // REF_TUNNEL_TRAIL_NATIVEID
    public static final String REF_TUNNEL_TRAIL_NATIVEID = "refTunnelTrailNativeId";

    // LST_SERVICE_KEY
    public static final String LST_SERVICE_KEY = "lstServiceKey";

    // VRF_KEY_LIST
    public static final String VRF_KEY_LIST = "vrfKeyList";

    // NEID
    public static final String NEID = "neID";

    // VRF
    public static final String VRF = "VRF";

    // TUNNEL_DIRECTION
    public static final String TUNNEL_DIRECTION = "tunnelDirection";

    // SOURCEIP
    public static final String SOURCEIP = "sourceIP";

    // DESTINATIONIP
    public static final String DESTINATIONIP = "destinationIP";

    // TUNNEL_PROTECTION_ROLE
    public static final String TUNNEL_PROTECTION_ROLE = "tunnelProtectionRole";

    // TUNNEL_DIRECTION_FORWARD
    public static final String TUNNEL_DIRECTION_FORWARD = "forward";

    // TUNNEL_DIRECTION_BACKWORD
    public static final String TUNNEL_DIRECTION_BACKWORD = "backward";

    // TUNNEL_ROLE_PROTECT
    public static final String TUNNEL_ROLE_PROTECT = "protect";

    // TUNNEL_ROLE_WORK
    public static final String TUNNEL_ROLE_WORK = "work";

    // LTP
    public static final String LTP = "LTP";

    // CLASS_NAME
    public static final String CLASS_NAME = "class_Name";

    // VRF_PING_DEVID
    public static final String VRF_PING_DEVID = "vrfKey.neID";

    // SERVICE_NAME
    public static final String SERVICE_NAME = "serviceName";

    // TUNNEL_INSTANCES
    public static final String TUNNEL_INSTANCES = "tunnelInstances";

    // STR_FDN
    public static final String STR_FDN = "strFDN";

    // SR_TP
    public static final String SR_TP = "sp-tp";

    // STATIC_CR
    public static final String STATIC_CR = "static-cr";

    // IP_MASK
    public static final String IP_MASK = "iPAddrv4Mask";

    // SIGNAL_TYPE
    public static final String SIGNAL_TYPE = "signalType";

    // VE_PREFIX
    public static final String VE_PREFIX = "Global-VE";

    // PTN
    public static final String PTN = "PTN";

    // NENATIVEID
    public static final String NENATIVEID = "neNativeId";

    // REF_PORT_NATIVEID
    public static final String REF_PORT_NATIVEID = "refPortNativeId";

    // REF_PARENT_LTP_NATIVEID
    public static final String REF_PARENT_LTP_NATIVEID = "refParentLTPNativeId";

    // FLEXE
    public static final String FLEXE = "FlexE";

    // RESID
    public static final String RESID = "resId";

    // LTP_ID
    public static final String LTP_ID = "ltp-id";

    // IPA_ENDIP
    public static final String IPAENDIP = "iPAEndIP";

    // IPZ_ENDIP
    public static final String IPZENDIP = "iPZEndIP";

    // AENDME
    public static final String AENDME = "aEndME";

    // EthTrunkPort
    public static final String ETH_TRUNK = "Eth-Trunk";

    // FiberPort
    public static final String FIBER = "Fiber";

    /**
     * The constants declared after this private constructor are ordinary static final fields, and
     * their position in the class body does not change them. Each is set from a string literal, so
     * each is a compile-time constant that Java inlines into the classes that use it; changing a
     * value therefore means recompiling those classes as well. Some keys differ only slightly:
     * REF_BINDING_LTP against REF_BINDING_LTP_NATIVEID, and the "NativeID" ending of the two
     * protection keys against the "NativeId" ending elsewhere. These must be copied character for
     * character when a new key is added.
     */
    private TrailAttributeName() {
    }

    //VALUE: Static_5G
    public static final String DYNAMIC_SINAL = "Static_5G";

    //VALUE: oTunnelKey.neID
    public static final String OTUNNELKEY_NEID = "oTunnelKey.neID";

    //VALUE: "Ping",
    public static final String PING="Ping";

    //VALUE: protect attribute
    public static final String PROTECTED_NATIVEID = "refPProtectedTrailNativeID";

    //VALUE: protecting attribute
    public static final String PROTECTING_NATIVEID = "refPProtectingTrailNativeID";

    //VALUE: STATIC_CHOP_TYPE
    public static final String STATIC_CHOP_TYPE = "staticHopType";

    //VALUE: INGRESS
    public static final String INGRESS = "ingress";

    //VALUE: EGRESS
    public static final String EGRESS = "egress";

    //VALUE: REF_BINDING_LTP_NATIVEID
    public static final String REF_BINDING_LTP_NATIVEID = "refBindingLTPNativeId";

    //VALUE: REF_BINDING_LTP
    public static final String REF_BINDING_LTP = "refBindingLTP";
}
