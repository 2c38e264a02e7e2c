/*
 * Checks that IDGenerator gives version-1, time-based UUID strings and that two calls in a row
 * differ.
 */
package com.huawei.cloudsop.invidgenerator.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import java.util.UUID;

class IDGeneratorTest {
    @Test
    void createIdGivesDistinctTimeBasedUuids() {
        String first = IDGenerator.getInstance().createID();
        String second = IDGenerator.getInstance().createID();
        assertEquals(1, UUID.fromString(first).version());
        assertNotEquals(first, second);
    }
}
