/*
 * Hands out carbon dataset connections through a single helper implementation that is loaded by
 * class name the first time it is needed. Both createCarbonConn overloads go through
 * getCarbonConnHelper. Under CARBON_LOCK, that method asks ProxyObjectUtil for the implementation,
 * calls its init with a timeout, and only then stores it in the shared static field. Later calls
 * reuse the stored helper, so only the timeout of the first successful creation ever reaches init.
 */
package com.huawei.cloudsop.odaehelper.api.conn;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.odaehelper.api.conn.carbon.ICarbonDatasetConn;
import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * CarbonConnHelper
 */
public final class CarbonConnHelper {
    private static final OssLog LOGGER = OssLogFactory.getLogger(CarbonConnHelper.class);
    private static final Object CARBON_LOCK = new Object();
    /**
     * Shared helper, still null until a creation and init succeed. If init throws, the field stays
     * null and the next caller tries again.
     */
    private static volatile ICarbonConnHelper carbonConnHelper;

    // 私有无参构造函数
    private CarbonConnHelper() {
    }

    /**
     * 创建实例
     *
     * @param datasetName dataSet名字
     * @param params 参数
     * @return CarbonDatasetConn 实例
     * @throws ServerException 异常错误码
     * @throws DatasetNotFoundException 未发现指定dataSet异常
     */
    public static ICarbonDatasetConn createCarbonConn(final String datasetName,
        final Map<String, Object> params) throws ServerException, DatasetNotFoundException {
        return getCarbonConnHelper().createCarbonConn(datasetName, params);
    }

    /**
     * 创建 CarbonDatasetConn 实例
     *
     * @param datasetName dataSet名字
     * @param timeOut 超时时间值
     * @param params 参数
     * @return CarbonDatasetConn 实例
     * @throws ServerException 异常错误码
     * @throws DatasetNotFoundException 未发现指定dataSet异常
     * @throws TimeoutException 超时错误码
     */
    public static ICarbonDatasetConn createCarbonConn(final String datasetName, final long timeOut,
        final Map<String, Object> params)
        throws ServerException, DatasetNotFoundException, TimeoutException {
        // The timeout is only passed to init when no helper exists yet. Once a helper is cached,
        // it is ignored.
        return getCarbonConnHelper(timeOut).createCarbonConn(datasetName, params);
    }

    private static ICarbonConnHelper getCarbonConnHelper() throws ServerException {
        try {
            // The untimed path asks for init with the largest possible long as its timeout.
            return getCarbonConnHelper(Long.MAX_VALUE);
        } catch (TimeoutException e) {
            // This overload does not declare TimeoutException, so a timeout from init is logged
            // and rethrown as a ServerException.
            LOGGER.error("Create conn fail,e:{}", e);
            throw new ServerException("Create conn fail");
        }
    }

    private static ICarbonConnHelper getCarbonConnHelper(final long timeOut)
        throws ServerException, TimeoutException {
        // Every read and write of carbonConnHelper happens inside this lock, so only one caller
        // can create and init the helper.
        synchronized (CARBON_LOCK) {
            if (carbonConnHelper == null) {
                ICarbonConnHelper tmpCarbonConnHelper = ProxyObjectUtil
                    .getProxyObject("com.huawei.cloudsop.odaehelper.api.conn.CarbonConnHelperImpl");
                // init runs before the helper is stored, so no caller can get a helper that is not
                // initialised. A failing init leaves the field null.
                tmpCarbonConnHelper.init(timeOut);
                carbonConnHelper = tmpCarbonConnHelper;
            }
            return carbonConnHelper;
        }
    }

    /**
     * Contract that the class loaded by name must implement. That class also needs a no-argument
     * constructor, because ProxyObjectUtil instantiates it reflectively.
     */
    interface ICarbonConnHelper {
        ICarbonDatasetConn createCarbonConn(final String datasetName,
            final Map<String, Object> params) throws ServerException, DatasetNotFoundException;

        void init(final long timeOut) throws TimeoutException;
    }
}
