/*
 * Holds one process-wide ICustomRestOperation hook, which callers read through the singleton's
 * getiCustomRestOperation. register replaces the hook, and the getter returns null until register
 * has been called once.
 */
package com.huawei.cloudsop.servicecommunication.api.customoperation;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;

public final class CustomRestOperationMgr {
    /**
     * 日志对象
     */
    private static final Logger LOG = OssLogFactory.getLogger(CustomRestOperationMgr.class);

    private static final CustomRestOperationMgr INSTANCE = new CustomRestOperationMgr();

    /**
     * 自定义路由接口实现类
     */
    private static ICustomRestOperation iCustomRestOperation;

    private CustomRestOperationMgr() {

    }

    /**
     * The name is only logged. Each call overwrites the previous hook instead of adding to a set,
     * so the last registration wins.
     */
    public static void register(String name, ICustomRestOperation iCustomRestOperations) {
        LOG.info("Register custom rest operation, name is {} , custom rest {}", name, iCustomRestOperations);
        iCustomRestOperation = iCustomRestOperations;
        LOG.info("Register success");
    }

    public static CustomRestOperationMgr getInstance() {
        return INSTANCE;
    }

    public ICustomRestOperation getiCustomRestOperation() {
        return iCustomRestOperation;
    }
}
