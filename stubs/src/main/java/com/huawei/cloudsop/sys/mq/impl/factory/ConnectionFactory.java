// Stand-in for the maker's message-queue client (sysmsgqueueclient) connection factory: admin over kafka-clients.
package com.huawei.cloudsop.sys.mq.impl.factory;

import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.api.factory.AbstractConnectionFactory;
import com.huawei.cloudsop.sys.mq.impl.admin.AdminCmdImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Every message queue name leads to the one broker of the setting mq.bootstrap.servers.
 */
public class ConnectionFactory implements AbstractConnectionFactory {
    private AdminCmd adminCmd;

    /** The given client settings plus the broker address. */
    public static Map<String, Object> brokerConfig(Map<String, ?> config) {
        Map<String, Object> result = new HashMap<>(config);
        result.put("bootstrap.servers", System.getProperty("mq.bootstrap.servers"));
        return result;
    }

    @Override
    public synchronized AdminCmd getAdminCmd(String mqName) {
        if (adminCmd == null) {
            adminCmd = new AdminCmdImpl(brokerConfig(new HashMap<>()));
        }
        return adminCmd;
    }
}
