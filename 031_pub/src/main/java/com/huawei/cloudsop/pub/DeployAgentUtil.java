/*
 * Fetches publication file data from the deploy agent on the local host over REST.
 * getDeployPubFiles reads the tenant, stage and process names from the environment and the
 * application name, sends them as a query to the agent through getDeployResponse, and parses the
 * JSON reply into PubFiles. getDeployResponse keeps retrying the GET every 5 s until it succeeds,
 * the thread is interrupted or 600 s have passed. getDeployAgentFile makes one GET, with no retry,
 * for a single file selected by its etag. Both requests take their host, port and timeout from
 * makeRestOptions.
 */
package com.huawei.cloudsop.pub;

import com.alibaba.fastjson.JSON;
import com.huawei.bsp.biz.rest.RestfulProxy;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.util.PubUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

class DeployAgentUtil {
    private static final OssLog LOGGER = OssLogFactory.getLogger(DeployAgentUtil.class);

    private static final String DEPLOY_AGENT_PATH = "/rest/plat/deploy-agent/v1/pub-files";

    private static final String PROJECT_NAME = "project-name";

    private static final String STAGE_NAME = "stage-name";

    private static final String SERVICE_NAME = "service-name";

    private static final String PROCESS_TYPE = "process-type";

    private static final String SUMMARY = "file-etag";

    private static final String IP_VERSION = SystemUtil.getenv("IP_VERSION");

    /**
     * An IP_VERSION of "6" selects the IPv6 loopback; any other value, or none, selects the IPv4
     * loopback.
     */
    private static final String DEFAULT_AGENT_IP = "6".equals(IP_VERSION) ? "::1" : "127.0.0.1";

    private static String getDeployResponse(String projectName, String stageName, String serviceName, String processType) {
        // If any of the four values is null, no request is sent and null is returned, which
        // getDeployPubFiles treats as a failed sync.
        if (null == projectName || null == stageName) {
            LOGGER.warn("the param is null.");
            return null;
        }
        if (null == serviceName || null == processType) {
            LOGGER.warn("the param is null.");
            return null;
        }
        RestfulParametes param = new RestfulParametes();
        // For example, values a, b, c and d give
        // project-name=a&stage-name=b&service-name=c&process-type=d.
        String reqParams = new StringBuilder()
                .append(PROJECT_NAME).append("=").append(projectName)
                .append("&").append(STAGE_NAME).append("=").append(stageName)
                .append("&").append(SERVICE_NAME).append("=").append(serviceName)
                .append("&").append(PROCESS_TYPE).append("=").append(processType)
                .toString();
        String url = DEPLOY_AGENT_PATH + "?" + reqParams;
        LOGGER.warn("getFilesByFilterFromDeploy->request params={}", reqParams);

        String response = null;

        long startGetTime = System.nanoTime();

        // A success breaks out at once. A ServiceException is logged and the request is retried;
        // any other exception is not caught here. If every attempt fails, response stays null.
        while (true) {
            try {
                response = RestfulProxy.getRestful(null).get(url, param, makeRestOptions()).getResponseContent();
                break;
            } catch (ServiceException e) {
                LOGGER.error("getFilesByFilterFromDeploy->getResponseContent catch an service exception");
            }

            // The limit is checked only after a failed attempt, and each attempt can take up to
            // the 60 s timeout. For example, a failure at 599 s is followed by a 5 s sleep and
            // another attempt, so the loop can run to about 664 s.
            if (Thread.currentThread().isInterrupted()
                || TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - startGetTime) > 600) {
                break;
            }
            PubUtil.sleepThread(5 * 1000L);
        }

        return response;
    }

    private static RestfulOptions makeRestOptions() {
        RestfulOptions opts = new RestfulOptions();
        opts.setHost(DEFAULT_AGENT_IP);
        // Every request goes to the deploy agent on the local host, at the port of setting
        // deployagent.port (by default the program's own). Each call has a 60000 ms (60 s) timeout.
        opts.setPort(Integer.getInteger("deployagent.port", Integer.getInteger("server.port")));
        opts.setRestTimeout(60000);
        return opts;
    }

    static PubFiles getDeployPubFiles() {
        String projectName = SystemUtil.getenv("TENANT_NAME");
        String stageName = SystemUtil.getenv("STAGE_NAME");
        String processType = SystemUtil.getenv("PROCESS_NAME");
        String serviceName = DefaultEnvUtil.getAppName();

        String response = getDeployResponse(projectName, stageName, serviceName, processType);
        if (Objects.isNull(response)) {
            LOGGER.error("get full pub files error");
            return null;
        }

        // Reached only with a non-null reply.
        return JSON.parseObject(response, PubFiles.class);
    }

    /**
     * A ServiceException from the single attempt goes straight to the caller.
     */
    static String getDeployAgentFile(String summary) throws ServiceException {
        RestfulParametes param = new RestfulParametes();
        String url = DEPLOY_AGENT_PATH + "?" + SUMMARY + "=" + summary;
        return RestfulProxy.getRestful(null).get(url, param, makeRestOptions()).getResponseContent();
    }
}
