/*
 * Maps the timeout API of InnerServiceManagerOption onto InnerServiceManager's per-thread
 * HttpOption. Setting builds a new HttpOption and stores it for the calling thread. Reading copies
 * that option's two timeouts into a fresh TimeoutOption. Removing clears the calling thread's
 * value. Because the store is thread-local, set, get and remove affect only the thread that calls
 * them.
 */
package com.huawei.cloudsop.servicecommunication.proxy.api;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.servicecommunication.api.InnerServiceManagerOption;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.TimeoutOption;

public class InnerServiceManagerOptionImpl implements InnerServiceManagerOption {
    private static final Logger LOG = OssLogFactory.getLogger(InnerServiceManagerOptionImpl.class);

    private static volatile InnerServiceManagerOptionImpl innerServiceManagerOption;

    private InnerServiceManagerOptionImpl() {

    }

    /**
     * 单例对象
     *
     * @return InnerServiceManagerOption
     */
    public static InnerServiceManagerOption getInstance() {
        // Double-checked lazy creation. The volatile field makes the fully constructed instance
        // visible to threads that skip the lock.
        if (innerServiceManagerOption == null) {
            synchronized (InnerServiceManagerOptionImpl.class) {
                if (innerServiceManagerOption == null) {
                    innerServiceManagerOption = new InnerServiceManagerOptionImpl();
                }
            }
        }
        return innerServiceManagerOption;
    }

    @Override
    public void setTimeoutAttribute(int timeoutConnection, int timeoutRead) {
        HttpOption httpOption = new HttpOption();
        httpOption.setTimeoutConnection(timeoutConnection);
        httpOption.setTimeoutRead(timeoutRead);
        if (null != InnerServiceManager.getInstance()) {
            InnerServiceManager.getInstance().setCustomerHttpOption(httpOption);
        } else {
            LOG.error("get innerServiceManager instance is null and will use the default customerHttpOption!");
        }

    }

    /**
     * 获取超时配置
     *
     * @return 超时时间
     */
    @Override
    public TimeoutOption getCustomerHttpOption() {
        // When the thread has no value, the result is still a non-null TimeoutOption with both
        // timeouts at 0, and an error is logged.
        TimeoutOption timeoutOption = new TimeoutOption();
        HttpOption httpOption = InnerServiceManager.getInstance().getCustomerHttpOption();
        if (null != httpOption) {
            timeoutOption.setTimeoutConnection(httpOption.getTimeoutConnection());
            timeoutOption.setTimeoutRead(httpOption.getTimeoutRead());
        } else {
            LOG.error("get httpOption is null!");
        }
        return timeoutOption;
    }

    /**
     * 移除超时配置
     */
    @Override
    public void removeCustomerHttpOption() {
        InnerServiceManager.getInstance().removeCustomerHttpOption();
    }
}
