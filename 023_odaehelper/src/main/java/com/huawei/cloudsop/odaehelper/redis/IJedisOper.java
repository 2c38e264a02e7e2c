package com.huawei.cloudsop.odaehelper.redis;

import redis.clients.jedis.commands.JedisCommands;

/**
 * Redis operations on one cluster, as handed out by {@link JedisFactory#getJedisInstance(String)}.
 */
public interface IJedisOper extends JedisCommands {
}
