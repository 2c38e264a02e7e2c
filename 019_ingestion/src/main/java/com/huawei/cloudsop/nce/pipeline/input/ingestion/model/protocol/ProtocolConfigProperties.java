/*
 * Loads the maximum SSH timeout, in seconds, from protocol.properties under the service root's
 * conf/agentconf directory into an eagerly built singleton. Callers read the value through
 * getInstance().getSshMaxTimeoutSecond().
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.baize.resource.properties.PropertiesUtils;
import com.huawei.nce.collector.common.util.EnvsUtil;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * 协议配置参数加载类
 */
public final class ProtocolConfigProperties
{
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(ProtocolConfigProperties.class);

    private static final String PROPERTIES_PATH =
            EnvsUtil.getInstance().getServiceAppRoot()
                    + File.separator
                    + "conf"
                    + File.separator
                    + "agentconf"
                    + File.separator
                    + "protocol.properties";
    //ssh最大的超时时间配置参数名
    private static final String SSH_MAX_TIMEOUT_SECOND_KEY = "SSH_MAX_TIMEOUT_SECOND";
    /**
     * Must stay below LOGGER and PROPERTIES_PATH: static fields initialise in textual order, so
     * the constructor would otherwise see them as null.
     */
    private static final ProtocolConfigProperties INSTANCE = new ProtocolConfigProperties();

    //ssh最大超时时间
    private int sshMaxTimeoutSecond;

    private ProtocolConfigProperties()
    {
        Properties properties;
        try
        {
            // A missing key makes getProperty return null, and Integer.parseInt(null) throws
            // NumberFormatException, which the catch below handles like an unreadable file.
            properties = PropertiesUtils.load(new File(PROPERTIES_PATH).toPath());
            // Runs only once, at class load. If the file cannot be read or the value is not a
            // number, the timeout stays 0 and is never reloaded.
            sshMaxTimeoutSecond = Integer.parseInt(properties.getProperty(SSH_MAX_TIMEOUT_SECOND_KEY));
        }
        catch (IOException | NumberFormatException e)
        {
            LOGGER.error("load protocol properties failed", e);
            // Returning here skips the success log, so only a full load is reported as success.
            return;
        }
        LOGGER.info("load properties success:{}", properties);
    }

    public static ProtocolConfigProperties getInstance()
    {
        return INSTANCE;
    }

    public int getSshMaxTimeoutSecond()
    {
        return sshMaxTimeoutSecond;
    }
}
