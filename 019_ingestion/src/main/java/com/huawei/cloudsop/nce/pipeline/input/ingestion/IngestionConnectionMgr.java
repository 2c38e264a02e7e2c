/*
 * Keeps a pool of device connections, one per network element and protocol, opened through
 * IngestionConnectionHelper and handed out by getConnection. Each lookup goes through
 * getConnectionByProtocol, which folds HFCP, HFTP and SFTP onto the MML, EQX and SSH maps. Each
 * change to an entry happens under a per-element ReentrantLock from getLock, keyed the same folded
 * way. Callers pair getConnection with returnConnection, which marks the entry idle and restarts
 * its expiry, or with removeConnection, which closes it. A ConnectionCleaner thread closes idle,
 * expired entries every ten seconds, and getConnection evicts the idle entry expiring first once a
 * map passes 80 entries.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.ConnectionInfo;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.ConnectException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.StringUtils;

/**
 * 纳管管道连接管理类
 *
 */
public final class IngestionConnectionMgr {
    /**
     * 连接ID与协议的映射
     */
    public static final Map<String, EnumProtocol> CONNECTIONID_PROTOCOL =
            new ConcurrentHashMap<>();

    /**
     * Ptn设备标志
     */
    public static final String PTN_DEVICE_SIGNAL_WORD = "PTN";

    private static final Logger LOGGER = UniCollectLogFactory.getLogger(IngestionConnectionMgr.class);

    /**
     * Per-protocol maps from NE uuid to connection. Keys are added only in the constructor, so the
     * maps exist once the singleton is built. The HFCP, HFTP and SFTP maps stay empty, because
     * every write here goes through getConnectionByProtocol and lands in the target protocol's
     * map.
     */
    private static final Map<EnumProtocol, ConcurrentHashMap<String, ConnectionInfo>> CONNECTION_CACHE =
            new HashMap<>();

    /**
     * Eviction starts only when a map holds more than this many entries. With exactly 80 entries
     * getConnection skips the wait and inserts, so a map can reach 81; with 81, one idle entry
     * must go first.
     */
    private static final int MAX_CONNECTION = 80;

    /**
     * Used both as the sleep between eviction attempts in getConnection and as the tryLock timeout
     * in closeOldestConnection.
     */
    private static final int CLOSE_CONNECTION_RETRY_INTERVAL_SECOND = 2;

    private static final int NE_CACHE_EXPIRED_TIME_MINUTES = 10;

    /**
     * One lock per folded protocol name plus NE uuid. An entry that is not accessed for ten
     * minutes is dropped, and a later getLock for that key creates a fresh lock.
     */
    private static final Cache<String, ReentrantLock> NE_LOCK_CACHE =
            CacheBuilder.newBuilder().expireAfterAccess(NE_CACHE_EXPIRED_TIME_MINUTES, TimeUnit.MINUTES).build();

    private static final int PROTOCOL_REUSE_MAP_SIZE = 3;

    // 协议复用映射：复用的协议与被复用的协议共用连接缓存和锁
    private static Map<EnumProtocol, EnumProtocol> protocolReuseMap = new ConcurrentHashMap<>(PROTOCOL_REUSE_MAP_SIZE);

    static {
        // HFCP shares MML's cache and locks, HFTP shares EQX's, and SFTP shares SSH's. Only the
        // keys are looked up here, so MML, EQX and SSH keep their own maps.
        protocolReuseMap.put(EnumProtocol.HFCP, EnumProtocol.MML);
        protocolReuseMap.put(EnumProtocol.HFTP, EnumProtocol.EQX);
        protocolReuseMap.put(EnumProtocol.SFTP, EnumProtocol.SSH);
    }

    /**
     * The maps for every protocol are filled before the cleaner starts, because each sweep
     * iterates the maps of all non-reused protocols.
     */
    private IngestionConnectionMgr() {
        // 初始化各个协议对应的连接缓存
        for (EnumProtocol protocol : EnumProtocol.values()) {
            CONNECTION_CACHE.put(protocol, new ConcurrentHashMap<String, ConnectionInfo>());
        }

        // A throwable that escapes run is logged by ExceptionHandler, and the cleaner thread then
        // ends.
        Thread cleaner = new ConnectionCleaner();
        cleaner.setUncaughtExceptionHandler(new ExceptionHandler());
        cleaner.start();
    }

    /**
     * 获取IngestionConnectionMgr实例
     *
     * @return IngestionConnectionMgr实例
     */
    public static IngestionConnectionMgr getInstance() {
        // The holder class is initialised on the first call, which is when the caches are filled
        // and the cleaner thread starts.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 根据网元信息获得连接
     *
     * @param neInfo 网元信息
     * @param connectorIp connector服务ip
     * @return connectionId
     */
    public String getConnection(ConnectorNeInfo neInfo, String connectorIp) {
        EnumProtocol protocol = neInfo.getProtocol();

        // EQX协议只处理PTN设备
        if (EnumProtocol.EQX.equals(protocol) && !isPTNDevice(neInfo.getProductType())) {
            // No connection is opened and nothing is cached; the caller gets an empty id.
            return "";
        }

        String neIp = neInfo.getIp();
        String neUuid = neInfo.getUuid();
        // The lock is shared with returnConnection, removeConnection, the cleaner and eviction.
        // This makes the lookup, the size wait and the insert one step for this element.
        ReentrantLock neLock = getLock(neUuid, protocol);
        try {
            neLock.lock();

            ConnectionInfo connectionInfo = getConnectionByProtocol(protocol).get(neUuid);
            if (connectionInfo != null) {
                // Reuse refreshes the expiry and marks the entry in use. Eviction and the cleaner
                // then leave it open until returnConnection clears the flag.
                connectionInfo.updateExpiredTime();
                connectionInfo.setActive(true);
                LOGGER.debug("{} connection for ne:{} reuse", protocol, neIp);

                return connectionInfo.getConnectionId();
            }

            // Each pass either evicts one idle entry and re-checks at once, or sleeps two seconds
            // when nothing could be closed. An interrupt is logged and the loop goes on.
            while (getConnectionByProtocol(protocol).size() > MAX_CONNECTION) {
                LOGGER.info("get ne:{} connection reach max connection, wait for connection return", neIp);

                if (closeOldestConnection(protocol)) {
                    continue;
                }

                try {
                    TimeUnit.SECONDS.sleep(CLOSE_CONNECTION_RETRY_INTERVAL_SECOND);
                } catch (InterruptedException e) {
                    LOGGER.error("get connection for ne:{} interrupted", neIp, e);
                }
            }

            // This is opened while the lock is held. A ConnectException from it propagates, and
            // nothing is cached.
            String connectionId = getConnectionId(neInfo, connectorIp);

            // The entry goes into the folded map, so an SFTP connection for uuid "ne1" is stored
            // in the SSH map under "ne1".
            getConnectionByProtocol(protocol).put(neUuid, new ConnectionInfo(neInfo, connectorIp, connectionId));
            LOGGER.info("put connection for ne:{},current protocol cache size:{}", neIp,
                    getConnectionByProtocol(protocol).size());

            return connectionId;
        } finally {
            neLock.unlock();
        }
    }

    /**
     * Opens a connection with the element's own protocol. Only an SSH failure whose numeric error
     * code equals CONNECT_PARAM_EMPTY is retried as TELNET; any other ConnectException is
     * rethrown. isNumeric is checked first, so parseInt never sees a null or non-digit code.
     */
    private String getConnectionId(ConnectorNeInfo neInfo, String connectorIp) {
        try {
            return IngestionConnectionHelper.createConnection(neInfo, connectorIp);
        } catch (ConnectException e1) {
            LOGGER.error("connected to device:{} with protocol:{} failed, connector:{}", neInfo.getIp(),
                    neInfo.getProtocol().name(), connectorIp);
            String errorCode = e1.getErrorCode();
            // SSH连接因参数为空失败时，改用TELNET重试
            if (EnumProtocol.SSH == neInfo.getProtocol() && StringUtils.isNumeric(errorCode)
                    && EnumConnectorErrorCode.CONNECT_PARAM_EMPTY.getCode() == Integer.parseInt(errorCode)) {
                LOGGER.info("retry connected to device:{} with protocol:{}, connector:{}", neInfo.getIp(),
                        EnumProtocol.TELNET.name(), connectorIp);
                String connectionId =
                        IngestionConnectionHelper.createConnection(createConnectorNeInfo(neInfo), connectorIp);
                // The pool entry is still filed under SSH, so this map is what lets
                // getProtocolByConnectionId report TELNET for the id.
                CONNECTIONID_PROTOCOL.put(connectionId, EnumProtocol.TELNET);
                return connectionId;
            } else {
                throw e1;
            }
        }
    }

    /**
     * Copies seven fields and sets the protocol to TELNET. Any other field of the source is left
     * at the new object's default.
     */
    private ConnectorNeInfo createConnectorNeInfo(ConnectorNeInfo neInfo) {
        // 复制网元基本信息，协议改为TELNET
        ConnectorNeInfo connNeInfo = new ConnectorNeInfo();
        connNeInfo.setProtocol(EnumProtocol.TELNET);
        connNeInfo.setIp(neInfo.getIp());
        connNeInfo.setPhyNeId(neInfo.getPhyNeId());
        connNeInfo.setUuid(neInfo.getUuid());
        connNeInfo.setSysname(neInfo.getSysname());
        connNeInfo.setSnmpSysName(neInfo.getSnmpSysName());
        connNeInfo.setProductType(neInfo.getProductType());
        connNeInfo.setGatewayIps(neInfo.getGatewayIps());
        return connNeInfo;
    }

    /**
     * 获取协议
     *
     * @param connectionId 连接ID
     * @return 协议
     */
    public Optional<EnumProtocol> getProtocolByConnectionId(String connectionId) {
        // Empty when the id was never recorded here or was removed by
        // removeProtocolCacheByConnectionId.
        return Optional.ofNullable(CONNECTIONID_PROTOCOL.get(connectionId));
    }

    /**
     * 移除协议缓存
     *
     * @param connectionId 连接ID
     */
    public void removeProtocolCacheByConnectionId(String connectionId) {
        CONNECTIONID_PROTOCOL.remove(connectionId);
    }

    /**
     * 判断是否为ptn设备
     *
     * @param neType 网元类型
     * @return 是否ptn设备
     */
    public static boolean isPTNDevice(String neType) {
        // Case-insensitive substring match: "ptn960" upper-cases to "PTN960" and matches, and null
        // gives false. Locale.ENGLISH keeps the upper-casing independent of the default locale.
        return neType != null && neType.toUpperCase(Locale.ENGLISH).contains(PTN_DEVICE_SIGNAL_WORD);
    }

    private static ConcurrentHashMap<String, ConnectionInfo> getConnectionByProtocol(EnumProtocol protocol) {
        // A protocol absent from the reuse map uses its own map. For example, SFTP resolves to the
        // SSH map and TELNET to TELNET's.
        EnumProtocol reusedProtocol = protocolReuseMap.get(protocol);
        return CONNECTION_CACHE.get(reusedProtocol == null ? protocol : reusedProtocol);
    }

    /**
     * Picks the idle entry with the earliest expiry and tries to close it. True tells
     * getConnection to re-check the size at once. False means one of these: nothing idle was
     * found, the entry has no NE IP, its lock was not had within two seconds, it became active, or
     * the wait was interrupted. The caller then sleeps.
     */
    private boolean closeOldestConnection(EnumProtocol protocol) {
        ConnectionInfo oldestConnection = null;
        for (Iterator<Map.Entry<String, ConnectionInfo>> it = getConnectionByProtocol(protocol).entrySet().iterator();
             it.hasNext(); ) {
            ConnectionInfo nextConnection = it.next().getValue();
            // Active entries are never taken. An idle one replaces the current candidate only if
            // it expires strictly earlier.
            if (nextConnection.isActive() || (oldestConnection != null
                    && oldestConnection.getExpiredTime() <= nextConnection.getExpiredTime())) {
                continue;
            }
            // Example: idle expiries 500, 300 and 300 in iteration order keep the first 300,
            // because the later equal one fails the strictly-earlier test.
            oldestConnection = nextConnection;
        }
        if (oldestConnection == null || oldestConnection.getNeIp() == null) {
            return false;
        }
        String neUuid = oldestConnection.getNeInfo().getUuid();
        String connectionId = oldestConnection.getConnectionId();

        ReentrantLock neLock = getLock(neUuid, protocol);
        try {
            // A connection whose lock cannot be had, or found active once it is held, is in use and is kept.
            if (!neLock.tryLock(CLOSE_CONNECTION_RETRY_INTERVAL_SECOND, TimeUnit.SECONDS)
                    || oldestConnection.isActive()) {
                return false;
            }

            // False means another thread removed or replaced it meanwhile; the size is re-checked either way.
            if (!getConnectionByProtocol(protocol).remove(neUuid, oldestConnection)) {
                return true;
            }
            // The close happens only after this thread's conditional removal succeeded, so an
            // entry already removed elsewhere is not closed again here.
            IngestionConnectionHelper.closeConnection(oldestConnection.getConnectorIp(),
                    connectionId,
                    protocol);
            LOGGER.info("close {} connection:{} for ne:{} success", protocol, connectionId, neUuid);
            return true;
        } catch (InterruptedException e) {
            LOGGER.error("try hold ne:{} lock error", neUuid, e);
            return false;
        } finally {
            // tryLock may have timed out or been interrupted, so unlock only when the lock is
            // actually held; unlocking an unheld ReentrantLock throws
            // IllegalMonitorStateException.
            if (neLock.isHeldByCurrentThread()) {
                neLock.unlock();
            }
        }
    }

    /**
     * 归还连接
     *
     * @param neUuid 网元UUID
     * @param protocol 协议
     */
    public void returnConnection(String neUuid, EnumProtocol protocol) {
        // The connection stays open for reuse. From now on the cleaner may close it once its
        // refreshed expiry passes, and getConnection may evict it when the map is full. An unknown
        // uuid is ignored.
        ReentrantLock neLock = getLock(neUuid, protocol);
        try {
            neLock.lock();

            LOGGER.debug("return {} connection for ne:{}", protocol, neUuid);
            ConnectionInfo connection = getConnectionByProtocol(protocol).get(neUuid);
            if (connection != null) {
                connection.updateExpiredTime();
                connection.setActive(false);
            }
        } finally {
            neLock.unlock();
        }
    }

    /**
     * 移除连接
     *
     * @param neUuid 网元UUID
     * @param protocol 协议
     */
    public void removeConnection(String neUuid, EnumProtocol protocol) {
        ReentrantLock neLock = getLock(neUuid, protocol);
        try {
            neLock.lock();

            LOGGER.info("remove {} connection for ne:{}", protocol, neUuid);
            // The entry is removed first and then closed, both under the element's lock. An absent
            // entry closes nothing.
            ConnectionInfo connectionInfo = getConnectionByProtocol(protocol).remove(neUuid);
            if (connectionInfo != null) {
                IngestionConnectionHelper.closeConnection(connectionInfo.getConnectorIp(),
                        connectionInfo.getConnectionId(), protocol);
            }
        } finally {
            neLock.unlock();
        }
    }

    private static ReentrantLock getLock(String neUuid, EnumProtocol protocol) {
        // The key is the folded protocol name followed by the uuid. For example, SFTP with uuid
        // "ne1" gives "SSHne1", the same key SSH uses, so both protocols serialise on one lock.
        String protocolAndIdKey =
                protocolReuseMap.containsKey(protocol) ? protocolReuseMap.get(protocol) + neUuid :
                        protocol.name() + neUuid;
        ReentrantLock neLock = NE_LOCK_CACHE.getIfPresent(protocolAndIdKey);
        if (neLock != null) {
            return neLock;
        }

        // Double-checked creation: the second lookup under the monitor stops two threads from
        // storing different locks for the same key.
        synchronized (NE_LOCK_CACHE) {
            neLock = NE_LOCK_CACHE.getIfPresent(protocolAndIdKey);
            if (neLock != null) {
                return neLock;
            }

            neLock = new ReentrantLock();
            NE_LOCK_CACHE.put(protocolAndIdKey, neLock);
            return neLock;
        }
    }

    /**
     * 判断是否超过指定并发网元数
     *
     * @param maxConcurrentNe 最大并发网元数
     * @return 是否超过指定并发网元数
     */
    public boolean neConcurrentExceed(int maxConcurrentNe) {
        for (EnumProtocol protocol : EnumProtocol.values()) {
            // Reads each protocol's own map directly, so connections of the reuse protocols count
            // toward MML, EQX or SSH. A single protocol whose size equals the limit already makes
            // the result true; sizes are not summed.
            if (CONNECTION_CACHE.get(protocol).size() >= maxConcurrentNe) {
                LOGGER.debug("protocol:{} connection exceed {}", protocol, maxConcurrentNe);
                return true;
            }
        }

        return false;
    }

    /**
     * 判断网元是否活跃
     *
     * @param neUuid 网元UUID
     * @return 网元是否活跃
     */
    public boolean neActive(String neUuid) {
        for (EnumProtocol protocol : EnumProtocol.values()) {
            // Returns the active flag of the first protocol, in enum order, that holds an entry
            // for the uuid.
            ConnectionInfo connectionInfo = CONNECTION_CACHE.get(protocol).get(neUuid);
            if (connectionInfo != null) {
                return connectionInfo.isActive();
            }
        }

        return false;
    }

    /**
     * 单例持有者
     */
    private static class SingletonHolder {
        /**
         * 实例
         */
        private static final IngestionConnectionMgr INSTANCE = new IngestionConnectionMgr();
    }

    private static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        /**
         * {@inheritDoc}
         *
         * @param t {@inheritDoc}
         * @param e {@inheritDoc}
         */
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            LOGGER.error("connection cleaner error", e);
        }
    }

    private static class ConnectionCleaner extends Thread {
        /**
         * Seconds slept before each sweep.
         */
        private static final int CLEAN_PERIOD = 10;

        /**
         * run
         */
        @Override
        public void run() {
            while (true) {
                try {
                    TimeUnit.SECONDS.sleep(CLEAN_PERIOD);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the sweep then runs early and the loop
                    // continues.
                    LOGGER.error("connection cleaner was interrupted", e);
                }

                long startTime = System.currentTimeMillis();
                try {
                    for (EnumProtocol protocol : EnumProtocol.values()) {
                        // The reused protocols are skipped because their folded map is the
                        // target's, which is swept when the loop reaches the target.
                        // closeConnection therefore receives the target protocol for those
                        // entries.
                        if (protocolReuseMap.containsKey(protocol)) {
                            continue;
                        }

                        // Iteration over a ConcurrentHashMap tolerates removals made inside the
                        // loop and by other threads.
                        for (Iterator<Map.Entry<String, ConnectionInfo>> it =
                             getConnectionByProtocol(protocol).entrySet().iterator();
                             it.hasNext(); ) {
                            ConnectionInfo connectionInfo = it.next().getValue();
                            // Taking the element's lock waits for any getConnection,
                            // returnConnection or eviction on it before the expiry and active flag
                            // are read.
                            ReentrantLock neLock = getLock(connectionInfo.getNeInfo().getUuid(), protocol);
                            try {
                                neLock.lock();
                                // Only idle connections past their expiry are closed; active ones
                                // stay however old they are. The entry is removed only if it is
                                // still this connection, not one that replaced it meanwhile.
                                if (System.currentTimeMillis() > connectionInfo.getExpiredTime()
                                        && !connectionInfo.isActive() && getConnectionByProtocol(protocol)
                                        .remove(connectionInfo.getNeInfo().getUuid(), connectionInfo)) {
                                    LOGGER.info("ne:{} connected by protocol:{} with connectionId:{} expired",
                                            connectionInfo.getNeIp(), protocol, connectionInfo.getConnectionId());
                                    IngestionConnectionHelper.closeConnection(connectionInfo.getConnectorIp(),
                                            connectionInfo.getConnectionId(), protocol);
                                }
                            } finally {
                                neLock.unlock();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception ends only the current sweep; the outer loop keeps running.
                    LOGGER.error("unknown error", e);
                }

                if (LOGGER.isInfoEnabled()) {
                    // The cost in milliseconds is logged after each sweep, including one cut short
                    // by an exception.
                    LOGGER.info(
                            String.format(Locale.ENGLISH, "connection cleaner cost:%d",
                                    System.currentTimeMillis() - startTime));
                }
            }
        }
    }
}
