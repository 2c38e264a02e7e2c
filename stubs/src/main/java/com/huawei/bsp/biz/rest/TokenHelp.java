// Stand-in for the maker's service-token helper (part of sign-in, which is not rebuilt): keeps one service token.
package com.huawei.bsp.biz.rest;

import java.util.UUID;

public final class TokenHelp {
    private static volatile String token;

    private TokenHelp() {
    }

    public static void clearToken() {
        token = null;
    }

    public static synchronized String createServiceToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
