// Stand-in for the maker's baize JPathHelper: parses a JSON text for JSONPath reads, handing on to Jayway JsonPath.
package com.huawei.baize.resource.jpath;

import com.jayway.jsonpath.JsonPath;

public final class JPathHelper {
    private JPathHelper() {
    }

    public static JPathDocument parse(String json) {
        return new JPathDocument(JsonPath.parse(json));
    }
}
