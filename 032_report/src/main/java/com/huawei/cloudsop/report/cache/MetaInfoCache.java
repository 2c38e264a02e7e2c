/*
 * Answers whether a class or relation name is known, remembering confirmed names in a process-wide
 * concurrent set so later calls skip the REST query.
 */
package com.huawei.cloudsop.report.cache;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.clientsdk.HttpUtil;
import com.huawei.cloudsop.report.constant.RestParam;
import com.huawei.cloudsop.report.util.RestClientUtil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MetaInfoCache {

    private static final OssLog LOGGER = OssLogFactory.getLog(MetaInfoCache.class);
    /**
     * Names are only added, never removed, and are stored without the relation flag, so a name
     * confirmed once returns true for either kind.
     */
    private static Set<String> ciInfo = ConcurrentHashMap.newKeySet();

    private MetaInfoCache() {

    }

    public static boolean isCIExist(String ciName, boolean isRelation) {
        if (ciName == null) {
            LOGGER.error("ci name is null");
            return false;
        }
        if (ciInfo.contains(ciName)) {
            return true;
        }
        // The escaped name is put into the URL template, and any response without a
        // ServiceException counts as existence. Failures are not cached, so the next call queries
        // again.
        try {
            String url;
            if (isRelation) {
                url = RestParam.QUERY_RELATION_URL.replaceAll("\\{relationName\\}", HttpUtil.escapeString(ciName));
            } else {
                url = RestParam.QUERY_CLASS_URL.replaceAll("\\{className\\}", HttpUtil.escapeString(ciName));
            }
            RestClientUtil.send(url);
            ciInfo.add(ciName);
            return true;
        } catch (ServiceException ex) {
            LOGGER.error("query ci failed", ex);
            return false;
        }
    }
}
