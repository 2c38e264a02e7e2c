package com.huawei.cloudsop.ipxbotadapterservice.util;

import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * redis使用工具类
 *
 */
public final class RedisUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(RedisUtil.class);

    private RedisUtil() {

    }

    /**
     * redis写入工具类
     *
     * @param storeKey redis主键
     * @param key 唯一键
     * @param value 值
     * @param ttl 过期时间（单位秒）
     * @param clazz 类泛型
     * @param <T> 返回值泛型
     */
    public static <T> void addValueToRedis(String storeKey, String key, T value, int ttl, Class<T> clazz) {
        // Both methods bind to the same "xbotrdb" name, so a value written here is read back by
        // getValueFromRedis only with the same storeKey.
        RedisSimpleOper<T> redis = new RedisSimpleOper<>(storeKey, "xbotrdb", clazz);
        redis.setValue(key, value);
        // Expiry is set in a second call after the write, so the key has no ttl (in seconds) until
        // this call completes.
        redis.setExpire(key, ttl);
        LOGGER.info("add key:{} and value: {} to redis", key, value);
    }

    /**
     * redis获取工具类
     *
     * @param storeKey redis主键
     * @param key 唯一键
     * @param clazz 类泛型
     * @param <T> 返回值泛型
     * @return java.util.Optional
     */
    public static <T> Optional<T> getValueFromRedis(String storeKey, String key, Class<T> clazz) {
        RedisSimpleOper<T> redis = new RedisSimpleOper<>(storeKey, "xbotrdb", clazz);
        return redis.getValue(key);
    }
}
