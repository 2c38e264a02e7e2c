/*
 * Keeps FTP server settings in memory per FTP type and tests SFTP reachability. Every body is
 * parsed by config, which demands an ftpType. add replaces a type's whole pair list, mod merges
 * pairs by name into the kept list, and mod looks the type up through getFTPAttr. All map access
 * holds the instance lock; the SFTP test reads settings under that lock but connects outside it.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.FTPResourceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.FTPConfig;
import com.huawei.cloudsop.trafficcollectorservice.model.FTPips;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The FTP server settings per FTP type, each a list of name/value pairs (a body is an FTPConfig in JSON).
 * add and mod answer the number of pairs saved or changed, del the number of types removed; the SFTP test
 * connects to the "ip" and "port" pairs (those given, else those kept for the type) and answers 0 when the
 * server accepts the connection, 1 when not.
 */
@Component
public class FTPResourceDelegateImpl implements FTPResourceDelegate {
    private static final int TIMEOUT_MILLIS = 3000;

    private static final int DEFAULT_PORT = 22;

    /**
     * Insertion-ordered and not thread-safe on its own; every access is guarded by synchronized on
     * this instance.
     */
    private final Map<String, FTPConfig> configs = new LinkedHashMap<>();

    @Override
    public synchronized Integer addFTP(HttpContext context, String body) throws ServiceException {
        FTPConfig config = config(body);
        // A type added again loses all its earlier pairs.
        configs.put(config.getFtpType(), config);
        return config.getFtpips().size();
    }

    @Override
    public synchronized Integer delFTP(HttpContext context, String body) throws ServiceException {
        return configs.remove(config(body).getFtpType()) == null ? 0 : 1;
    }

    @Override
    public synchronized Integer modFTP(HttpContext context, String body) throws ServiceException {
        FTPConfig change = config(body);
        FTPConfig kept = getFTPAttr(context, change.getFtpType());
        for (FTPips pair : change.getFtpips()) {
            // Drops any kept pair with the same name, then appends the new one, so a changed pair
            // moves to the end: kept [ip=a, port=21] with change [port=22] becomes [ip=a,
            // port=22]. The kept config in the map is edited in place.
            kept.getFtpips().removeIf(p -> Objects.equals(p.getFtpName(), pair.getFtpName()));
            kept.getFtpips().add(pair);
        }
        return change.getFtpips().size();
    }

    @Override
    public synchronized FTPConfig getFTPAttr(HttpContext context, String ftpType) throws ServiceException {
        // Double quotes and outer blanks are stripped first, so a type sent as a quoted JSON
        // string still matches.
        FTPConfig config = configs.get(ftpType == null ? null : ftpType.replace("\"", "").trim());
        if (config == null) {
            throw new ServiceException("FTP type not configured: " + ftpType, 404);
        }
        return config;
    }

    @Override
    public Integer testSFTP(HttpContext context, String body) throws ServiceException {
        FTPConfig given = config(body);
        String ip;
        String port;
        synchronized (this) {
            // An unknown type falls back to the body alone, which is then searched twice.
            FTPConfig kept = configs.getOrDefault(given.getFtpType(), given);
            ip = value(given, kept, "ip");
            port = value(given, kept, "port");
        }
        // With no port pair in the body or the kept config, port 22 is used.
        int number = port == null ? DEFAULT_PORT : TrafficCollectorStore.number(port, "port");
        try (Socket socket = new Socket()) {
            // Blocks for up to three seconds; a timeout is an IOException and answers 1.
            socket.connect(new InetSocketAddress(ip, number), TIMEOUT_MILLIS);
            return 0;
        } catch (IOException | IllegalArgumentException e) {
            return 1;
        }
    }

    /**
     * Body pairs win over kept ones; within a config the first pair with the name is used.
     */
    private static String value(FTPConfig given, FTPConfig kept, String name) {
        for (FTPConfig config : new FTPConfig[] {given, kept}) {
            for (FTPips pair : config.getFtpips()) {
                if (name.equals(pair.getFtpName())) {
                    return pair.getFtpValue();
                }
            }
        }
        return null;
    }

    private static FTPConfig config(String body) throws ServiceException {
        FTPConfig config = TrafficCollectorStore.read(body, FTPConfig.class);
        if (config.getFtpType() == null) {
            throw new ServiceException("ftpType is missing: " + body, 400);
        }
        return config;
    }
}
