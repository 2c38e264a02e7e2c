/*
 * Names shared by the Redis access code: the database name, and the domains under which ping,
 * tracert and port-check results are cached, plus two test-case domains.
 */
package com.huawei.cloudsop.ipxbotadapterservice.dao.constant;

public interface DbConstant {
    String REDIS_NAME = "xbotrdb";
    int TTL = 300;
    // ping诊断结果在redis库中的domain
    String PING_CACHE = "ping_cache";
    // tracert诊断结果在redis库中的domain
    String TRACER_CACHE = "tracer_cache";
    // 检查业务错插端口结果在redis库中的domain
    String PORT_CACHE = "port_cache";

    String TUNNEL_TEST_CASE = "tunnel_test_case";

    String VRF_TEST_CASE = "vrf_test_case";

}
