/*
 * Implements the adapter's REST delegate. Every method first stores the incoming HttpContext in
 * HttpContextContainer, then either hands off to a trail, diagnosis or port service or reads a
 * cached result from Redis, and returns JSON text. Tunnel queries can be narrowed to one role.
 * Diagnosis is gated by the start_diagnose privilege and dispatched by trail type. The ping,
 * tracert and port-check getters look results up by session id and return an empty model when
 * nothing is cached. checkMisInsertPort passes a session id to the port check, and
 * getMisInsertPort reads the port cache by session id.
 */
package com.huawei.cloudsop.ipxbotadapterservice.impl;

import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.auth.OperationAuth;
import com.huawei.cloudsop.ipxbotadapterservice.auth.PrivilegeKey;
import com.huawei.cloudsop.ipxbotadapterservice.dao.RedisSimpleOper;
import com.huawei.cloudsop.ipxbotadapterservice.dao.constant.DbConstant;
import com.huawei.cloudsop.ipxbotadapterservice.delegate.IPXBotAdapterServiceDelegate;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.model.PortParam;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.diagnose.DiagnoseImpl;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PingResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.PortCheckResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.model.TracertResultModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TunnelModel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CheckPortInsertService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.IdlePortService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.PwBindingTunnel;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.TrailBindingPortService;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.VrfBindingTunnel;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class IPXBotAdapterServiceDelegateImpl implements IPXBotAdapterServiceDelegate {

    private static final Logger LOGGER = LoggerFactory.getLogger(IPXBotAdapterServiceDelegateImpl.class);

    @Override
    public String getPhysicalPort(HttpContext context, String trailNativeId, String trailType) {
        // The context must be stored before any service call; OperationAuth, for one, reads the
        // current request from this container.
        HttpContextContainer.setContext(context);
        LOGGER.info("trailNativeId is :{} and trailType is {}", trailNativeId, trailType);
        return TrailBindingPortService.getPhysicalInfo(trailNativeId, trailType);
    }

    @Override
    public String getPwBindingTunnel(HttpContext context, String trailNativeId, String type) {
        HttpContextContainer.setContext(context);
        List<TunnelModel> list = PwBindingTunnel.queryTunnel(trailNativeId);
        // Filtering happens only when there is more than one tunnel and type is not "all". A
        // single tunnel is returned whatever its role. With three tunnels and a type equal to the
        // second one's role, only that tunnel is returned; a type matching no role gives "[]".
        if (list.size() > 1 && !"all".equals(type)) {
            List<TunnelModel> result = new ArrayList<>();
            for (TunnelModel tunnelModel : list) {
                if (type.equals(tunnelModel.getRole())) {
                    result.add(tunnelModel);
                    // break keeps only the first tunnel with the requested role, even if several
                    // share it.
                    break;
                }
            }
            return JSONObject.toJSONString(result);
        } else {
            return JSONObject.toJSONString(list);
        }
    }

    @Override
    public String getVrfBindingTunnel(HttpContext context, String nativeId, String signalType, String type) {
        HttpContextContainer.setContext(context);
        List<TunnelModel> list = VrfBindingTunnel.queryTunnel(nativeId, signalType);
        // Same narrowing rule as the PW query: it applies only with more than one tunnel and a
        // type other than "all".
        if (list.size() > 1 && !"all".equals(type)) {
            List<TunnelModel> result = new ArrayList<>();
            for (TunnelModel tunnelModel : list) {
                if (type.equals(tunnelModel.getRole())) {
                    result.add(tunnelModel);
                    break;
                }
            }
            return JSONObject.toJSONString(result);
        } else {
            return JSONObject.toJSONString(list);
        }
    }

    @Override
    public String tunnelDiagnose(HttpContext context, DiagnoseParam diagnoseParam) {
        HttpContextContainer.setContext(context);
        // Denial is reported in the response body rather than by an exception.
        if (!OperationAuth.hasPrivilege(PrivilegeKey.DIAGNOSE_ACCID)) {
            LOGGER.error("tunnelDiagnose while user hasn't privilege");
            // Produces {"status":"oper_unallow"}.
            return StringFormatUtils.format("{\"status\":\"{}\"}", new Object[]{"oper_unallow"});
        }
        // "PWE3Trail" and "VRF" have dedicated paths; every other trail type goes to the ICM
        // diagnosis.
        switch (diagnoseParam.getRefTrailType()) {
            case "PWE3Trail":
                return DiagnoseImpl.invokeDiagnoseForPw(diagnoseParam);
            case "VRF":
                return DiagnoseImpl.invokeDiagnoseForVrf(diagnoseParam);
            default:
                return DiagnoseImpl.invokeDiagnoseForIcm(diagnoseParam);
        }
    }

    @Override
    public void checkMisInsertPort(HttpContext context, PortParam portParam) {
        HttpContextContainer.setContext(context);
        CheckPortInsertService.checkPortInsert(portParam.getNativeId(), portParam.getSessionId());
    }

    @Override
    public String getMisInsertPort(HttpContext context, String sessionId) {
        HttpContextContainer.setContext(context);
        // A new accessor is built per call, bound to the port-check domain and typed to
        // PortCheckResultModel.
        RedisSimpleOper<PortCheckResultModel> redis =
            new RedisSimpleOper<>(DbConstant.PORT_CACHE, DbConstant.REDIS_NAME, PortCheckResultModel.class);
        PortCheckResultModel portCheckResultModel =
            redis.getValue(sessionId).orElse(new PortCheckResultModel());
        return JSONObject.toJSONString(portCheckResultModel);
    }

    @Override
    public String getPingResult(HttpContext context, String sessionId) {
        HttpContextContainer.setContext(context);
        RedisSimpleOper<PingResultModel> redis =
            new RedisSimpleOper<>(DbConstant.PING_CACHE, DbConstant.REDIS_NAME, PingResultModel.class);
        // Same fallback as the port check: if nothing is cached for the session, a default
        // PingResultModel is returned.
        PingResultModel pingResultModel =
            redis.getValue(sessionId).orElse(new PingResultModel());
        return JSONObject.toJSONString(pingResultModel);
    }

    @Override
    public String getTracertResult(HttpContext context, String sessionId) {
        HttpContextContainer.setContext(context);
        RedisSimpleOper<TracertResultModel> redis =
            new RedisSimpleOper<>(DbConstant.TRACER_CACHE, DbConstant.REDIS_NAME, TracertResultModel.class);
        // Tracert results use their own cache domain, with the same empty-model fallback.
        TracertResultModel tracertResultModel =
            redis.getValue(sessionId).orElse(new TracertResultModel());
        return JSONObject.toJSONString(tracertResultModel);
    }

    @Override
    public String getIdelPort(HttpContext context, String nativeId) {
        HttpContextContainer.setContext(context);
        return IdlePortService.getIdlePort(nativeId);
    }
}
