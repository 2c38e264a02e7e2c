// Stand-in for the maker's u2020 JsonUtil: an object as JSON text, handing on to fastjson.
package com.huawei.u2020.u2020ipcommon.cbb.json;

import com.alibaba.fastjson.JSON;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }
}
