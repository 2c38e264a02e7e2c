/*
 * Typed wrapper over the platform's Redis SimpleOper. The value class given at construction is
 * used to deserialize reads, and reads are returned as Optional so that callers can choose a
 * default.
 */
package com.huawei.cloudsop.ipxbotadapterservice.dao;

import com.huawei.bsp.redis.oper.SimpleOper;

import java.util.Optional;

public class RedisSimpleOper<T> extends SimpleOper<T> {

    private final Class<T> type;

    public RedisSimpleOper(String storeDomain, String redisDb, Class<T> type) {
        super(storeDomain, redisDb);
        this.type = type;
    }

    public void setValue(String key, T tag) {
        set(key, tag);
    }

    public Optional<T> getValue(String key) {
        T results = get(key, this.type);
        // Both a non-null read and a separate exists check are required, so either a null value or
        // an absent key yields empty.
        if (results != null && exists(key)) {
            return Optional.of(results);
        }
        return Optional.empty();
    }

    public void setExpire(String key, int seconds) {
        expire(key, seconds);
    }

}
