/*
 * Resolves the Kafka data channel name, taking it from the DATA_CHANNEL_NAME environment variable
 * when that is set, or else asking the resource REST endpoint on first use and caching the answer.
 */
package com.huawei.cloudsop.report.producer;

import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.report.util.RestClientUtil;

import org.apache.commons.lang3.StringUtils;

public class DataChannelCache {

    private static String dataChannelName = StringUtils.isEmpty(SystemUtil.getenv("DATA_CHANNEL_NAME")) ? "" :
        SystemUtil.getenv("DATA_CHANNEL_NAME");

    public static String getDataChannelName() throws ServiceException {
        // An empty value is not kept as an answer, so the endpoint is queried again on the next
        // call.
        if (StringUtils.isEmpty(dataChannelName)) {
            dataChannelName = RestClientUtil.send("/rest/resource/v1/resap/data-channel");
        }
        return dataChannelName;
    }

}
