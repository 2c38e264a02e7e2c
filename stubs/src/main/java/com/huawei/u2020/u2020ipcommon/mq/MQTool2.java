// Stand-in for the maker's MQTool2: creates the producer a service publishes its topic messages with (no caller
// publishes yet, so the producer holds nothing).
package com.huawei.u2020.u2020ipcommon.mq;

import com.huawei.bsp.remoteservice.exception.ServiceException;

public final class MQTool2 {
    private MQTool2() {
    }

    public static MTProducer createProducer() throws ServiceException {
        return new MTProducer();
    }

    public static class MTProducer {
    }
}
