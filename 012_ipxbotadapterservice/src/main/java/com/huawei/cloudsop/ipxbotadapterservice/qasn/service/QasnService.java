/*
 * Forwards QAsn requests through EMDriverProxy and collects typed responses, one method per
 * response type, each with the same body. Every call copies header information from
 * HttpContextContainer's current context into the REST parameters. It then passes the command
 * code, response class, colField and devIdExpr to a new proxy and logs the collected responses as
 * JSON. Callers get the responses only when the proxy returns error code 0. A non-zero code yields
 * an empty list, and a ServiceException yields whatever the proxy had added before it failed.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;
import com.huawei.u2020.u2020ipcommon.cbb.json.JsonUtil;
import com.huawei.u2020.u2020ipcommon.rfsframe.EMDriverProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QasnService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QasnService.class);

    private QasnService() {
    }

    /**
     * QAsnQuerySvrTunnelRelationRsp
     *
     * @param cmdCode 命令字
     * @param qAsnReq QAsn请求
     * @param colField colField
     * @param devIdExpr devIdExpr
     * @return collection
     */
    public static Collection<QAsnQuerySvrTunnelRelationRsp> forwordQasnTunnelRelationReq(int cmdCode, FStruct qAsnReq, String colField,
        String devIdExpr) {
        // The proxy appends replies to this list, which is created per call, so separate calls
        // never share responses.
        Collection<QAsnQuerySvrTunnelRelationRsp> responses = new ArrayList<>();
        RestfulParametes parameters = new RestfulParametes();
        // Header information comes from HttpContextContainer's current context, so this call
        // relies on that context being set for the incoming request.
        HttpContextContainer.fillHeaderInfo(parameters);
        try {
            int errCode =
                new EMDriverProxy(cmdCode, QAsnQuerySvrTunnelRelationRsp.class, colField, devIdExpr).forwardQAsn(qAsnReq, responses, parameters);
            // Responses are logged before the error code is checked, so a failed call still logs
            // what it collected.
            LOGGER.info("forwordQasnTunnelRelationReq responses is :{}", JsonUtil.toJson(responses));
            if (errCode == 0) {
                return responses;
            } else {
                LOGGER.error("forwordQasnTunnelRelationReq failed {}", errCode);
                // Any responses collected before the error are discarded. Collections.emptyList is
                // immutable, so callers must not add to the list returned here.
                return Collections.emptyList();
            }
        } catch (ServiceException e) {
            LOGGER.error("forwordQasnTunnelRelationReq exception");
            // On a ServiceException the list is returned as filled so far, possibly empty, and
            // only a fixed message is logged, without the exception.
            return responses;
        }
    }

    /**
     * QAsnGetVrfBindingTunnelRsp
     *
     * @param cmdCode 命令字
     * @param qAsnReq QAsn请求
     * @param colField colField
     * @param devIdExpr devIdExpr
     * @return collection
     */
    public static Collection<QAsnGetVrfBindingTunnelRsp> forwordQasnVrfBindingTunnelReq(int cmdCode, FStruct qAsnReq, String colField,
        String devIdExpr) {
        // Same flow as forwordQasnTunnelRelationReq, typed for VRF binding tunnel replies;
        // QasnGetVrfService calls it with colField vrfKeyList and devIdExpr neID.
        Collection<QAsnGetVrfBindingTunnelRsp> responses = new ArrayList<>();
        RestfulParametes parameters = new RestfulParametes();
        HttpContextContainer.fillHeaderInfo(parameters);
        try {
            int errCode =
                new EMDriverProxy(cmdCode, QAsnGetVrfBindingTunnelRsp.class, colField, devIdExpr).forwardQAsn(qAsnReq, responses, parameters);
            LOGGER.info("forwordQasnVrfBindingTunnelReq responses is :{}", JsonUtil.toJson(responses));
            if (errCode == 0) {
                return responses;
            } else {
                LOGGER.error("forwordQasnVrfBindingTunnelReq failed {}", errCode);
                // A non-zero code discards the collected replies, and QasnGetVrfService treats the
                // resulting empty list as no data.
                return Collections.emptyList();
            }
        } catch (ServiceException e) {
            LOGGER.error("forwordQasnVrfBindingTunnelReq exception");
            // The partial list from the exception path reaches callers that check it only for
            // emptiness.
            return responses;
        }
    }

    /**
     * QAsnStartLspPingRsp
     *
     * @param cmdCode 命令字
     * @param qAsnReq QAsn请求
     * @param colField colField
     * @param devIdExpr devIdExpr
     * @return collection
     */
    public static Collection<QAsnStartLspPingRsp> forwordQasnStartLspPingReq(int cmdCode, FStruct qAsnReq, String colField, String devIdExpr) {
        // The static ping flow calls this with a null colField and devIdExpr oTunnelKey.neID, and
        // ResultsHandler.dealLspPingResult turns the returned collection into a DiagnoseResult.
        Collection<QAsnStartLspPingRsp> responses = new ArrayList<>();
        RestfulParametes parameters = new RestfulParametes();
        HttpContextContainer.fillHeaderInfo(parameters);
        try {
            int errCode =
                new EMDriverProxy(cmdCode, QAsnStartLspPingRsp.class, colField, devIdExpr).forwardQAsn(qAsnReq, responses, parameters);
            LOGGER.info("forwordQasnStartLspPingReq responses is :{}", JsonUtil.toJson(responses));
            if (errCode == 0) {
                return responses;
            } else {
                LOGGER.error("forwordQasnStartLspPingReq failed {}", errCode);
                // An empty list here reaches dealLspPingResult, which decides what error code the
                // ping flow sees.
                return Collections.emptyList();
            }
        } catch (ServiceException e) {
            LOGGER.error("forwordQasnStartLspPingReq exception");
            return responses;
        }
    }

    /**
     * QAsnStartLspTracertRsp
     *
     * @param cmdCode 命令字
     * @param qAsnReq QAsn请求
     * @param colField colField
     * @param devIdExpr devIdExpr
     * @return collection
     */
    public static Collection<QAsnStartLspTracertRsp> forwordQasnStartLspTracertReq(int cmdCode, FStruct qAsnReq, String colField,
        String devIdExpr) {
        // Typed for LSP traceroute replies and otherwise identical to the other forwarders,
        // including the immutable empty list returned on a non-zero code.
        Collection<QAsnStartLspTracertRsp> responses = new ArrayList<>();
        RestfulParametes parameters = new RestfulParametes();
        HttpContextContainer.fillHeaderInfo(parameters);
        try {
            int errCode = new EMDriverProxy(cmdCode, QAsnStartLspTracertRsp.class, colField, devIdExpr)
                .forwardQAsn(qAsnReq, responses, parameters);
            LOGGER.info("forwordQasnStartLspTracertReq responses is :{}", JsonUtil.toJson(responses));
            if (errCode == 0) {
                return responses;
            } else {
                LOGGER.error("forwordQasnStartLspTracertReq failed {}", errCode);
                return Collections.emptyList();
            }
        } catch (ServiceException e) {
            LOGGER.error("forwordQasnStartLspTracertReq exception");
            return responses;
        }
    }

    /**
     * QAsnStartL3vpnPingRsp
     *
     * @param cmdCode 命令字
     * @param qAsnReq QAsn请求
     * @param colField colField
     * @param devIdExpr devIdExpr
     * @return collection
     */
    public static Collection<QAsnStartL3vpnPingRsp> forwordQasnStartL3vpnPingReq(int cmdCode, FStruct qAsnReq, String colField,
        String devIdExpr) {
        // Typed for L3VPN ping replies, with the same success, error and exception handling as the
        // other forwarders.
        Collection<QAsnStartL3vpnPingRsp> responses = new ArrayList<>();
        RestfulParametes parameters = new RestfulParametes();
        HttpContextContainer.fillHeaderInfo(parameters);

        try {
            int errCode = new EMDriverProxy(cmdCode, QAsnStartL3vpnPingRsp.class, colField, devIdExpr)
                .forwardQAsn(qAsnReq, responses, parameters);
            LOGGER.info("forwordQasnStartL3vpnPingReq responses is :{}", JsonUtil.toJson(responses));

            if (errCode == 0) {
                return responses;
            } else {
                LOGGER.error("forwordQasnStartL3vpnPingReq failed {}", errCode);
                return Collections.emptyList();
            }
        } catch (ServiceException e) {
            LOGGER.error("forwordQasnStartL3vpnPingReq exception");
            // As in every forwarder here, an exception returns the list as filled so far, not an
            // empty list.
            return responses;
        }
    }
}
