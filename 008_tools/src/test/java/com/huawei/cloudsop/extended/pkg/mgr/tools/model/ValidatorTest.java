/*
 * Checks that Validator.validateParameter returns an empty string for a valid package description
 * and otherwise names the field it refused.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;

class ValidatorTest {
    /**
     * Parses with fastjson and validates for Groovy, returning the validator's answer unchanged.
     */
    private static String validate(String json) {
        return Validator.validateParameter(JSON.parseObject(json, PkgJson.class), Language.GROOVY);
    }

    @Test
    void refusesBadNameAndVersion() {
        assertEquals("", validate("{\"name\":\"ok\",\"version\":\"1.0.0\",\"package-type\":\"wke\",\"producer\":\"p\"}"));
        assertEquals("name", validate("{\"name\":\"bad name\",\"version\":\"1.0.0\",\"package-type\":\"wke\",\"producer\":\"p\"}"));
        // A bare number such as "12345" is refused as a version, while "1.0.0" passes.
        assertEquals("version", validate("{\"name\":\"ok\",\"version\":\"12345\",\"package-type\":\"wke\",\"producer\":\"p\"}"));
        // A bad dependency field is named with a packageDependencies: prefix.
        assertEquals("packageDependencies:version", validate("{\"name\":\"ok\",\"version\":\"1.0.0\",\"package-type\":\"wke\","
            + "\"producer\":\"p\",\"package-dependencies\":[{\"name\":\"d\",\"version\":\"1a2b3\"}]}"));
    }
}
