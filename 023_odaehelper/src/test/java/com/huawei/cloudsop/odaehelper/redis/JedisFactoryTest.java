/*
 * A value stored through one IJedisOper from the "cache" cluster must read back through a newly
 * obtained instance.
 */
package com.huawei.cloudsop.odaehelper.redis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.Main;

import org.junit.jupiter.api.Test;

class JedisFactoryTest {
    @Test
    void keySetThroughIJedisOperReadsBack() throws Exception {
        Main.loadSettings();
        IJedisOper oper = JedisFactory.getJedisInstance("cache");
        // A nanoTime suffix keeps the key apart from other runs; a 60-second expiry removes it
        // even when a failed assertion skips del.
        String key = "odaehelper-test-" + System.nanoTime();
        oper.setex(key, 60, "value");

        assertEquals("value", JedisFactory.getJedisInstance("cache").get(key));
        oper.del(key);
    }
}
