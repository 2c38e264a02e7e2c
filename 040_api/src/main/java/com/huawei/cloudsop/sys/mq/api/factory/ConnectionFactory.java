/*
 * Lazy singleton front for admin access. Its constructor loads a named implementation class
 * through the SDKImplLoader class loader and stores it in a static field, and getAdminCmd
 * delegates to that object. A failed load is only logged, and getAdminCmd reports it by throwing
 * InitRuntimeException.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.exception.InitRuntimeException;

public final class ConnectionFactory implements AbstractConnectionFactory {
    private static final OssLog logger = OssLogFactory.getLogger(ConnectionFactory.class);
    private static final String DEFAULT_FACTORY_NAME =
            "com.huawei.cloudsop.sys.mq.impl.factory.ConnectionFactory";

    private static ConnectionFactory instance;

    /**
     * Static, so every ConnectionFactory object created by a retry in getInstance shares the
     * loaded implementation.
     */
    private static AbstractConnectionFactory factory;

    private ConnectionFactory() {
        ClassLoader implLoader = SDKImplLoader.getInstance().getClassLoader();
        if (implLoader != null) {
            try {
                // Needs an accessible no-arg constructor. The cast succeeds only if the loaded
                // class implements this same AbstractConnectionFactory type, so the implementation
                // loader must resolve the api interfaces to these classes.
                factory = (AbstractConnectionFactory) implLoader.loadClass(DEFAULT_FACTORY_NAME).newInstance();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            logger.error("can't get classloader implLoader");
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. The load is tried
     * again on a later call while it has not succeeded.
     */
    public static synchronized ConnectionFactory getInstance() {
        if (instance == null || factory == null) {
            instance = new ConnectionFactory();
        }
        return instance;
    }

    @Override
    public AdminCmd getAdminCmd(String mqName) {
        // factory is null when every load so far has failed, either because the class could not be
        // loaded or because no class loader was available.
        if (factory != null) {
            return factory.getAdminCmd(mqName);
        }

        throw new InitRuntimeException(
                "init ConnectionFactory failed, please check if you have added sysmsgqueueclient dependence to your service.");
    }
}
