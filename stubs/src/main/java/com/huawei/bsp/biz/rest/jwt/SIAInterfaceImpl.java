// Stand-in for the maker's service identity access client (sign-in, which is not rebuilt): a fresh token per call.
package com.huawei.bsp.biz.rest.jwt;

import java.util.UUID;

public final class SIAInterfaceImpl {
    private SIAInterfaceImpl() {
    }

    public static String getSIAToken(String serviceName) {
        return serviceName + "." + UUID.randomUUID();
    }
}
