/*
 * Gives Redis access in two ways. The supported path loads an IJedisFactory implementation by
 * class name through ProxyObjectUtil on first use and asks it for an IJedisOper per cluster name.
 * The deprecated static helpers build a JedisCluster directly instead: they resolve a cluster
 * name, read that cluster's host list from a JSON file distributed through SparkFiles, and pass
 * the hosts to the JedisCluster constructor. Callers of these helpers own the returned cluster and
 * close it through closeJedisCluster.
 */
package com.huawei.cloudsop.odaehelper.redis;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.cloudsop.odaehelper.api.conn.ProxyObjectUtil;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.spark.SparkFiles;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.JedisCluster;

public class JedisFactory {
    /**
     * 代理工厂对象
     */
    private static IJedisFactory jedisFactoryProxyGlobal;

    /**
     * 不同的redis集群创建不同的操作实例
     *
     * @param jedisName redis集群名称
     * @return redis操作实例
     */
    public static IJedisOper getJedisInstance(String jedisName) {
        // Each call goes through the shared proxy, so the implementation class is loaded once and
        // then reused for every cluster name.
        return getJedisFactoryProxy().getJedisInstance(jedisName);
    }

    /**
     * jedis工厂实例代理模式，首次使用时加载
     *
     * @return jedis工厂代理对象
     */
    private static IJedisFactory getJedisFactoryProxy() {
        // The proxy is created on the first call and stored in the static field. A ServerException
        // from loading is rethrown as an IllegalStateException that keeps the original cause.
        if (jedisFactoryProxyGlobal == null) {
            try {
                jedisFactoryProxyGlobal =
                        ProxyObjectUtil.getProxyObject("com.huawei.cloudsop.odaehelper.redis.JedisFactoryImpl");
            } catch (ServerException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return jedisFactoryProxyGlobal;
    }

    /**
     * The loaded implementation is cast to this type, so the class named above must provide this
     * single method.
     */
    interface IJedisFactory {
        IJedisOper getJedisInstance(String jedisName);
    }

    @Deprecated
    public static JedisCluster createCluster() {
        return createDefaultCluster();
    }

    private static JedisCluster createDefaultCluster() {
        // The environment variable takes precedence over the system property. If both are blank,
        // the exception message shows the blank value that was found last.
        String jedisName = System.getenv("jedis_default_clusterName");
        if (StringUtils.isBlank(jedisName)) {
            jedisName = System.getProperty("jedis_default_clusterName");
            if (StringUtils.isBlank(jedisName)) {
                throw new IllegalStateException("FI redis cluster Name=" + jedisName + " is invalid");
            }
        }
        return createJedisCluster(jedisName);
    }

    @Deprecated
    public static JedisCluster createCluster(String jedisName) {
        return createJedisCluster(jedisName);
    }

    private static JedisCluster createJedisCluster(String jedisName) {
        if (StringUtils.isBlank(jedisName)) {
            throw new IllegalArgumentException("illegal jedis name");
        }
        // These properties are JVM-wide and are set before the cluster is built, so they also
        // affect every other Jedis client in the same process.
        System.setProperty("redis.authentication.jaas", "true");
        System.setProperty("SERVER_REALM", "hadoop.com");
        return createCluster(getHosts(jedisName));
    }

    @Deprecated
    public static JedisCluster createCluster(Set<HostAndPort> hosts) {
        if (null == hosts) {
            throw new IllegalArgumentException("illegal: hosts = null");
        }
        // 5000 is the timeout argument of the JedisCluster constructor. An empty set is passed
        // through unchecked; only null is rejected.
        return new JedisCluster(hosts, 5000);
    }

    @Deprecated
    public static Set<HostAndPort> getHosts(String jedisName) {
        Set<HostAndPort> hosts = new HashSet<>();
        // For name "x" this reads x.json, which must already have been shipped to Spark. The file
        // holds a JSON array of objects with "ip" and "port" keys. Null array entries are skipped,
        // and duplicate pairs collapse into one entry because hosts is a HashSet.
        String confPath = SparkFiles.get(jedisName + ".json");
        File jedisFile = new File(confPath);
        try {
            String jedisConf = FileUtils.readFileToString(jedisFile);
            ObjectMapper mapper = new ObjectMapper();
            List<JsonNode> hostNodes = mapper.readValue(jedisConf, new TypeReference<List<JsonNode>>() {
            });
            if (hostNodes != null) {
                for (int i = 0; i < hostNodes.size(); i++) {
                    JsonNode host = hostNodes.get(i);
                    if (host != null) {
                        String hostIp = host.get("ip").asText();
                        int hostPort = host.get("port").asInt();
                        hosts.add(new HostAndPort(hostIp, hostPort));
                    }
                }
            }
            return hosts;

        } catch (Exception e) {
            // Any failure ends here and is wrapped: a missing file, bad JSON, or an entry without
            // "ip" or "port", where get returns null.
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    public static void closeJedisCluster(JedisCluster client) {
        client.close();
    }

}
