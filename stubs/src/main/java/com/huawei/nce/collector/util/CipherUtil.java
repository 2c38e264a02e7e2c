// Stand-in for the collector's cipher policy: of the suites an engine supports, those with forward secrecy and AEAD.
package com.huawei.nce.collector.util;

import java.util.Arrays;

public final class CipherUtil {
    private CipherUtil() {
    }

    public static String[] getEnabledCiphers(String[] supported) {
        return Arrays.stream(supported)
            .filter(suite -> (suite.startsWith("TLS_ECDHE_") || suite.startsWith("TLS_DHE_")) && suite.contains("_GCM_"))
            .toArray(String[]::new);
    }
}
