/*
 * Public entry point that fetches the content of one published file, selected by its summary, from
 * the deploy agent.
 */
package com.huawei.cloudsop.pub;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;

import org.apache.commons.lang3.StringUtils;

public class PubFileRestResolver {
    private static final OssLog LOGGER = OssLogFactory.getLogger(PubFileRestResolver.class);

    public static String getContent(String summary) throws ServiceException {
        // A null or empty summary returns null without sending a request.
        if (StringUtils.isEmpty(summary)) {
            LOGGER.error("summary should not be null, please check");
            return null;
        }
        return DeployAgentUtil.getDeployAgentFile(summary);
    }
}
