/*
 * Helpers for tunnel diagnosis that build a session id from the caller's address and the current
 * time, cache a tunnel test case, and fill a JSON request template with tunnel fields. The test
 * case combines the tunnel, its two network elements and the request context. The session id and
 * the cached test case both depend on the request context bound to the current thread. The
 * template filler uses only its arguments. getRealClientIP is the shared address lookup.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.util;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TunnelTestCaseModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.service.PingService;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.ContextInfo;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelInstance;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.TrailEntityUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.RedisUtil;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Class Name: qasnUtil method class.
public final class QasnUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(QasnUtil.class);

    private QasnUtil() {
    }

    /**
     * generate sessionId.
     *
     * @return session id built from client ip and timestamp.
     */
    public static String getPwe3PingSessionID() {
        // Without a request context the address part is "--", so the id reads "--_" followed by
        // epoch milliseconds.
        HttpContext context = HttpContextContainer.getContext();
        String clientIp = getRealClientIP(context);
        String timetamp = String.valueOf(System.currentTimeMillis());
        return clientIp + "_" + timetamp;
    }

    /**
     * save testcase data to redis with an expiry time.
     *
     * @param diagnoseParam diagnoseParam object
     * @param instance tunnel instance object.
     * @param testCaseId test case id.
     */
    public static void packageTestCaseAndToCache(DiagnoseParam diagnoseParam, TunnelInstance instance,
                                                 int testCaseId) {

        String srcNativeId = instance.getSrcNeId();
        String snkNativeId = instance.getSnkNeId();
        // This method must run where a request context is bound, because ContextInfo reads the
        // servlet request from it.
        HttpContext context = HttpContextContainer.getContext();
        // Both network elements are looked up by native id, which the tunnel stores as its source
        // and sink NE ids; only their names go into the cached model.
        NetworkElement srcElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", srcNativeId);
        NetworkElement snkElement = TrailEntityUtil.getNetworkElementByAttribute("nativeId", snkNativeId);

        // package tunnel test case data.
        TunnelTestCaseModel tunnelTestCaseModel = TunnelTestCaseModel.builder().testCaseId(testCaseId)
                .sessionId(diagnoseParam.getSessionId()).tunnelInstance(instance)
                .srcNeName(srcElement.getName()).snkNeName(snkElement.getName())
                .contextInfo(new ContextInfo(context)).createTimeStamp(diagnoseParam.getTimeStamp())
                .build();

        // To store data into redis.
        RedisUtil.addValueToRedis("tunnel_test_case", String.valueOf(testCaseId),
                tunnelTestCaseModel, 300, TunnelTestCaseModel.class);
    }

    public static String packagingParamForDynamicTunnel(TunnelInstance instance, String sn, String path) {
        // The template is read from a classpath resource resolved relative to PingService, and
        // each placeholder is then replaced literally. String.replace swaps every occurrence, so a
        // template using "${sn}" twice gets sn in both places.
        String paramJson = LoadFileUtil.getJson(PingService.class.getResource(path).getFile());
        paramJson = paramJson.replace("${sn}", sn);
        paramJson = paramJson.replace("${direction}", instance.getTunnelDirection());
        paramJson = paramJson.replace("${sourceFDN}", instance.getStrFdn());
        // The NE ids pass through String.valueOf, so a null id becomes the text "null" rather than
        // stopping the replacement.
        paramJson = paramJson.replace("${sourceNEID}", String.valueOf(instance.getSrcNeId()));
        paramJson = paramJson.replace("${sourceIP}", instance.getSrcLsrId());
        paramJson = paramJson.replace("${destinationFDN}", instance.getBackStrFdn());
        paramJson = paramJson.replace("${destinationNEID}", String.valueOf(instance.getSnkNeId()));
        paramJson = paramJson.replace("${destinationIP}", instance.getSnkLsrId());
        return paramJson;
    }

    /**
     * Prefers the x-user-client-addr header and falls back to the socket's remote address when
     * that header is absent or empty.
     */
    private static String getRealClientIP(HttpContext context) {
        if (context == null) {
            LOGGER.error("getRealClientIP failed");
            return "--";
        }
        HttpServletRequest httpRequest = context.getHttpServletRequest();
        String realClientIP = httpRequest.getHeader("x-user-client-addr");
        return StringUtils.isEmpty(realClientIP) ? httpRequest.getRemoteAddr() : realClientIP;
    }
}
