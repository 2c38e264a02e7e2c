/*
 * Takes the answer to an asynchronous SNMP request, posts it as JSON to a callback URL and then
 * closes the request's Snmp session. onResponse picks the body to post: a timeout code when no
 * response PDU came back, a map of OID to value when the error status is 0, or an error code
 * otherwise. After any of these outcomes, closeSession strips the USM users for SNMPv3 requests
 * through SendSNMPRequest.removeUsmuser and closes the Snmp.
 */
package com.huawei.cloudsop.snb.snmpcbb.protocol.listen;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.clouddragon.testsouthcbbservice.journal.SouthCallChain;
import com.huawei.clouddragon.testsouthcbbservice.log.SouthLog;
import com.huawei.clouddragon.testsouthcbbservice.log.SouthLogFactory;
import com.huawei.clouddragon.testsouthcbbservice.util.JsonUtil;
import com.huawei.cloudsop.snb.snmpcbb.protocol.impl.SendSNMPRequest;
import com.huawei.cloudsop.snb.southcbb.model.RestResult;
import com.huawei.cloudsop.snb.southcbb.util.RestfulProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.VariableBinding;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * ResListenDelegate里负责把snmp异步请求有响应时，通知给各个接入方
 *
 */
public class ResListenDelegate implements ResponseListener {
    private static final SouthLog LOGGER = SouthLogFactory.getLogger(ResListenDelegate.class);
    /**
     * The constructor overwrites both fields: url is where reportResponse posts, and label only
     * tags log lines.
     */
    private String url = "";
    private String label = "";

    /**
     * Instantiates a new Res listen delegate.
     *
     * @param threadLabel the thread label
     * @param url         the url
     */
    public ResListenDelegate(String threadLabel, String url) {
        this.url = url;
        this.label = threadLabel;
    }

    @Override
    public void onResponse(ResponseEvent event) {
        LOGGER.warn("Got onResponse from " + event.getPeerAddress() + " Label=" + label);
        PDU response = event.getResponse();
        // SNMP4J hands a null response to the listener when every retry has timed out.
        if (response == null) {
            LOGGER.error("sendRequest() TimeOut!");
            reportResponse(url, "ies.snmpconnector.south.system.response.timeout");
        } else {
            if (response.getErrorStatus() == 0) {
                Map<String, String> result = new HashMap<String, String>();
                Vector<? extends VariableBinding> recVBs = response.getVariableBindings();
                // Null or empty bindings still produce a report, the empty map. A repeated OID
                // keeps only the value of its last binding, since later puts overwrite earlier
                // ones.
                if (CollectionUtils.isNotEmpty(recVBs)) {
                    for (int i = 0; i < recVBs.size(); i++) {
                        VariableBinding recVB = recVBs.elementAt(i);
                        result.put(recVB.getOid().toString(), recVB.getVariable().toString());
                    }
                }
                reportResponse(url, JsonUtil.parse2JsonStr(result));
                LOGGER.warn("onResponse end:" + response.getErrorStatusText() + "Label=" + label);
            } else {
                LOGGER.error("onResponse Error:" + response.getErrorStatusText() + "Label=" + label);
                reportResponse(url, "get.response.error");
            }
        }
        // Called on every path so that the session SendSNMPRequest.close left open for this
        // asynchronous request is released.
        closeSession(event);
    }

    /**
     * The session of the request is closed once it is answered or timed out, and off the SNMP threads, as
     * closing joins them.
     */
    private static void closeSession(ResponseEvent event) {
        // Relies on the event source being the Snmp that sent the request.
        Snmp snmp = (Snmp) event.getSource();
        CompletableFuture.runAsync(() -> {
            // A ScopedPDU request means SNMPv3, the only case with USM users to remove first.
            if (event.getRequest() instanceof ScopedPDU) {
                SendSNMPRequest.removeUsmuser(snmp);
            }
            try {
                snmp.close();
            } catch (IOException e) {
                LOGGER.error("ResListenDelegate close snmp IOException");
            }
        });
    }

    private void reportResponse(String strUrl, String body) {
        RestfulParametes params = new RestfulParametes();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json;charset=UTF-8");
        params.setHeaderMap(headerMap);
        params.setRawData(body);
        RestResult<String> result = RestfulProxy.sendRequest(strUrl, params, RequestMethod.POST, null);
        // A failed post or an empty reply body is only logged and recorded in the call chain.
        // Nothing is retried or thrown, so onResponse still goes on to close the session.
        if (!result.isSuccess() || StringUtils.isEmpty(result.getData())) {
            SouthCallChain.getCallChainRecord("32001", "SnmpProxy :register lvs failed!", "1");
            LOGGER.error("query communication parameter failed!" + "label=" + label + "url=" + strUrl);
        }
    }
}
