/*
 * REST paths, resource file paths and JSON request templates for trail queries, diagnosis, alarms,
 * optical power and rights checks. Each empty "{}" pair is a slot, filled in order of appearance.
 * The JSON braces around those slots are never empty, so they are not slots. For example,
 * SIMPLE_FILTER_IN_STRING_VAL filled with "nativeId" and an id yields a filter whose only
 * condition is nativeId equal to that id. That filter can then fill the second slot of
 * TRAIL_CONDITION_URL, whose first slot takes an object class name from TrailInstanceName.
 * QUERY_ALARM_FILTER asks for uncleared (cleared 0) and merged (merged 1) alarms on one
 * nativeMoDn, with size "4".
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.constant;

/**
 * 隧道管理的URL和过滤字段常量
 *
 */
public final class TrailUrlAndFilterConst {
    // TRAIL_ALL_URL
    public static final String TRAIL_ALL_URL = "/rest/resource/v3/instances/objects/{}";

    // TUNNEL_KEY_URL
    public static final String TUNNEL_KEY_URL = "/rest/vpnrfsfulfillmentservice/v1/tunnel/query-key-info";

    // TRAIL_CONDITION_URL
    public static final String TRAIL_CONDITION_URL = "/rest/resource/v3/instances/objects/{}?condition={}";

    // URL_PING
    public static final String URL_PING = "/rest/vpndiagnoseservice/v1/runner/startping-orders";

    // URL_TRACERT
    public static final String URL_TRACERT = "/rest/vpndiagnoseservice/v1/runner/starttracert-orders";

    // GRAPH_URL
    public static final String GRAPH_URL = "/rest/invstore/v3/{}/instances/objects?query-text=";

    // FILTER 查询字符串值的过滤条件
    public static final String SIMPLE_FILTER_IN_STRING_VAL =
        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}";

    // FILTER 查询列表值得过滤条件
    public static final String SIMPLE_FILTER_IN_LIST_VAL =
        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\", \"operator\": \"in\",\"value\": {}}]}}";

    // gremlin图查询
    public static final String GRAPH_FILTER =
        "\"g.V('{}').hasLabel('{}').in('FcPort')\"";

    // PING 参数文件
    public static final String STATIC_LSP_PING_PARAM = "/qasn/diagnose_pwe3lspping.json";

    // TRACERT 参数文件
    public static final String STATIC_LSP_TRACERT_PARAM = "/qasn/diagnose_pwe3lsptracer.json";

    // VRFPingJson
    public static final String VRF_PING_PARAM = "/qasn/vrfPing.json";

    // DYNAMIC_LSP_PING_PARAM
    public static final String DYNAMIC_LSP_PING_PARAM = "/external/LSPPingPram.json";

    // DYNAMIC_LSP_TRACEROUTE
    public static final String DYNAMIC_LSP_TRACEROUTE = "/external/LSPTracerouteParam.json";

    // QUERY_FILT_ALARM
    public static final String QUERY_ALARM_FILTER =
        "{\"query\":{\"filters\":[{ \"name\": \"clearedFilter\",\"field\": \"cleared\",  \"operator\": \"=\", "
            + "\"values\":[\"0\"]},{\"name\": \"nativeMoDnFilter\",\"field\": \"nativeMoDn\", \"operator\": \"=\","
            + "\"values\": [\"{}\"]},{\"name\": \"merged\",  \"field\": \"merged\",  \"operator\": \"=\", "
            + "\"values\":[\"1\"]}]},\"iterator\": \"\",\"fields\": [\"csn\",\"nativeMoDn\",\"nativeMeDn\","
            + "\"alarmId\",\"alarmName\",\"moi\", \"address\",\"additionalInformation\",\"meDn\",\"meName\"],\"size\":"
            + " \"4\"}";

    // QUERY_ALARM_URL
    public static final String QUERY_ALARM_URL = "/rest/fault/v1/current-alarms/scroll";

    // QUERY_POWER_URL
    public static final String QUERY_POWER_URL = "/rest/emvpndriverservice/DF855F20-5487-CA08-AFE5-BA09A06C24E9/v1/te-link/v1/nemgr/optical/query";

    // ADDRESS_PATH
    public static final String ADDRESS_PATH = "/address/LocalAddress.json";

    // PHYSICAL_PORT_FILTER
    public static final String PHYSICAL_PORT_FILTER =
        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\", \"operator\": \"equal\",\"value\": \"{}\"},"
            + "{\"name\": \"isPhysical\", \"operator\": \"equal\",\"value\": true}]}}";

    // LSP_URL
    public static final String LSP_URL = "/restconf/operations/huawei-nce-tunnel-trail:query-tetunnel-trail-lsp";

    // LSP_DATA
    public static final String LSP_DATA = "{\"input\": {\"tunnel-trail\": [{\"id\": \"{}\"}]}}";

    // LSP_PARSE_TEXT
    public static final String LSP_PARSE_TEXT =
        "$.output.tunnel-trails.tunnel-trail[0].tunnel-interfaces.tunnel-interface[?(@.id=='{}')].lsp-infos"
            + ".lsp-info[0].hops.hop[?(@.hop-index in [{},{}])]";

    // 查询用户管理对象
    public static final String USER_ITE_ID = "/rest/plat/manageso/msg/getManageSO/user";

    // 查询下一批管理对象ID
    public static final String USER_NE = "/rest/plat/manageso/msg/getIterNextSOIDs";

    // PRIVILEGE_AUTH_URL
    public static final String PRIVILEGE_AUTH_URL = "/rest/plat/priv/v1/operations/auth/global/{}/{}";

    // FLEX_FILTER
    public static final String FLEX_FILTER =
        "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"FlexEth.groupId\", \"operator\": \"equal\","
            + "\"value\": {}},{\"name\": \"isPhysical\", \"operator\": \"equal\",\"value\": true},{\"name\": "
            + "\"neNativeId\", \"operator\": \"equal\",\"value\": \"{}\"}]}}";

    /**
     * The list filter leaves its value slot unquoted, so it needs a JSON array, such as LIST_TAG
     * filled with one id or the empty NATIVEID_LIST "[]". A quoted string there would change the
     * JSON type. FLEX_FILTER also leaves groupId unquoted, so it takes a number, while its
     * neNativeId slot is quoted. LSP_PARSE_TEXT is a JsonPath expression with three slots: a
     * tunnel interface id, then two hop indexes such as HOP_IN_INDEX 2. GRAPH_URL stops at
     * "query-text=", so a query is appended after it; GRAPH_FILTER already carries its own
     * enclosing double quotes. LSP_DATA holds one tunnel-trail id.
     */
    private TrailUrlAndFilterConst() {
    }
}
