package com.huawei.cloudsop.ipxbotadapterservice.rest.constant;

// Class Name: Request header.
public final class Header {

    // purpose: std user token
    public static final String X_USER_TOKEN = "x-user-token";


    // purpose: WAF token
    public static final String X_AUTH_TOKEN = "X-Auth-Token";

    // purpose: uiam token
    public static final String X_ACCESS_TOKEN = "x-access-token";

    // purpose: to store origin client ip
    public static final String X_REAL_CLIENT_ADDR = "x-real-client-addr";

    // purpose: to store origin client ip
    public static final String X_INNER_PASS_ADDR = "x-inner-pass-addr";

    // purpose: to store service token
    public static final String X_SERVICE_TOKEN = "x-service-token";

    // purpose: to store user id
    public static final String X_USER_ID = "x-user-id";

    // purpose: to store user name
    public static final String X_USER_NAME = "x-user-name";

    // purpose: to store user roles
    public static final String X_USER_ROLES = "x-user-roles";

    // purpose: to store org id
    public static final String X_ORG_ID = "x-org-id";

    // purpose: client address
    public static final String X_CLIENT_ADDRESS = "x-user-client-addr";

    /**
     * Constants only. X_CLIENT_ADDRESS is the header QasnUtil reads for the client IP.
     * X_REAL_CLIENT_ADDR is what RestRequest writes on outbound calls.
     */
    private Header() {
    }
}
