/*
 * Lazily created singleton that returns custom connections from a helper implementation loaded by
 * class name on first use. getInstance creates the singleton under the class monitor.
 * createCustomConn obtains the helper through getCustomConnHelper, which under initLock loads it
 * via ProxyObjectUtil, calls init with the caller's timeout and keeps it. Later calls reuse that
 * helper and ignore their own timeout value.
 */
package com.huawei.cloudsop.odaehelper.api.conn;

import com.huawei.cloudsop.odaehelper.api.conn.file.ICustomConn;
import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.util.concurrent.TimeoutException;

public final class CustomConnHelper {
    private static CustomConnHelper instance = null;

    /**
     * Helper held by the singleton. It is read and written only inside initLock, which is what
     * makes a non-volatile field workable here.
     */
    private ICustomConnHelper customConnTimeOutHelper;

    private final Object initLock = new Object();

    /**
     * 私有构造函数
     */
    private CustomConnHelper() {
    }

    /**
     * 获取实例
     *
     * @return CustomConnHelper实例
     */
    public static synchronized CustomConnHelper getInstance() {
        if (null == instance) {
            instance = new CustomConnHelper();
        }
        return instance;
    }

    /**
     * 创建 connection
     *
     * @param datasetName dataset名字
     * @param timeOut 超时时间
     * @return dataset connection实例
     * @throws ServerException 异常错误码
     * @throws DatasetNotFoundException 未发现指定dataSet异常
     * @throws TimeoutException timeout错误码
     */
    public ICustomConn createCustomConn(final String datasetName, final long timeOut)
        throws ServerException, DatasetNotFoundException, TimeoutException {
        // The timeout only matters on the first call that creates the helper. Every later call
        // just delegates the dataset name.
        return getCustomConnHelper(timeOut).createCustomConn(datasetName);
    }

    private ICustomConnHelper getCustomConnHelper(final long timeOut) throws ServerException, TimeoutException {
        synchronized (initLock) {
            if (customConnTimeOutHelper == null) {
                ICustomConnHelper tmpConnHelper = ProxyObjectUtil
                        .getProxyObject("com.huawei.cloudsop.odaehelper.api.conn.CustomConnHelperTimeOutImpl");
                // If init throws a TimeoutException, the field stays null and the exception
                // propagates, so the next call starts over with its own timeout.
                tmpConnHelper.init(timeOut);
                customConnTimeOutHelper = tmpConnHelper;
            }
            return customConnTimeOutHelper;
        }
    }

    /**
     * Implementation contract. init has an empty default body, so an implementation needs to
     * override it only when it uses the timeout.
     */
    interface ICustomConnHelper {
        ICustomConn createCustomConn(final String datasetName) throws ServerException, DatasetNotFoundException;

        /**
         * 初始化
         *
         * @param timeOut 超时时间
         * @throws TimeoutException 超时错误码
         */
        default void init(final long timeOut) throws TimeoutException {
        }
    }

}
