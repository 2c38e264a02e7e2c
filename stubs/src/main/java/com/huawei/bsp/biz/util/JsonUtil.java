// Stand-in for the maker's biz JsonUtil: the client SDK's JSON writer (marshal) under the biz name.
package com.huawei.bsp.biz.util;

public final class JsonUtil extends com.huawei.bsp.roa.util.clientsdk.JsonUtil {
    private JsonUtil() {
    }
}
