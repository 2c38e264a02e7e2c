// Stand-in for the platform's Redis factory that JedisFactory loads by name: one Jedis client per cluster name, on the Redis server of the settings odaehelper.redis.host/port.
package com.huawei.cloudsop.odaehelper.redis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import redis.clients.jedis.JedisPooled;

public class JedisFactoryImpl implements JedisFactory.IJedisFactory {
    private static final Map<String, IJedisOper> INSTANCES = new ConcurrentHashMap<>();

    @Override
    public IJedisOper getJedisInstance(String jedisName) {
        return INSTANCES.computeIfAbsent(jedisName, name -> new JedisOper(System.getProperty("odaehelper.redis.host"),
            Integer.parseInt(System.getProperty("odaehelper.redis.port"))));
    }

    private static final class JedisOper extends JedisPooled implements IJedisOper {
        private JedisOper(String host, int port) {
            super(host, port);
        }
    }
}
