// Stand-in for the platform's Redis access (SimpleOper): values of one store domain of a named Redis database, kept as
// JSON under "<database>:<domain>:<key>" on the local Redis (settings redis.host, redis.port).
package com.huawei.bsp.redis.oper;

import com.alibaba.fastjson.JSON;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class SimpleOper<T> {
    private static JedisPool pool;

    private final String prefix;

    public SimpleOper(String storeDomain, String redisDbName) {
        this.prefix = redisDbName + ":" + storeDomain + ":";
    }

    private static synchronized Jedis jedis() {
        if (pool == null) {
            pool = new JedisPool(System.getProperty("redis.host", "127.0.0.1"),
                Integer.parseInt(System.getProperty("redis.port", "6379")));
        }
        return pool.getResource();
    }

    public void set(String key, T value) {
        try (Jedis jedis = jedis()) {
            jedis.set(prefix + key, JSON.toJSONString(value));
        }
    }

    public T get(String key, Class<T> type) {
        try (Jedis jedis = jedis()) {
            String json = jedis.get(prefix + key);
            return json == null ? null : JSON.parseObject(json, type);
        }
    }

    public boolean exists(String key) {
        try (Jedis jedis = jedis()) {
            return jedis.exists(prefix + key);
        }
    }

    public void expire(String key, int seconds) {
        try (Jedis jedis = jedis()) {
            jedis.expire(prefix + key, seconds);
        }
    }
}
