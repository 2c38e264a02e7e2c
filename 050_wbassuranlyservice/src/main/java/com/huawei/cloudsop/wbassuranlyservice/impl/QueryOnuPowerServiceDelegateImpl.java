package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuPowerServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuPowerDetail;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * [北向]查询ONU的收发光信息: the receive and transmit powers of the latest sample of the ONT of that id on
 * the PON port (with or without its type word) of the OLT of that IP.
 */
@Component
public class QueryOnuPowerServiceDelegateImpl implements QueryOnuPowerServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    /** The service hands on olt-ne-ip, pon-port-name and pon-ont-id. */
    @Override
    public OnuPowerDetail queryOnuPowerInfos(HttpContext httpContext, String onuId, String slotNo, String ponNo)
        throws ServiceException {
        JSONObject ont = store.ont(onuId, slotNo, ponNo);
        JSONObject sample = ProactiveMaintainStore.latest(store.ontPerf(ont.getString("ontUuid"), 0, 0), "time", 0)
            .orElseThrow(() -> WbAssurAnlyStore.notFound("optical power of ONU", onuId + " " + slotNo + " " + ponNo));
        return WbAssurAnlyStore.model(OnuPowerDetail.class, List.of(ont, sample), "oltIp", "oltNeIP", "oltPonName",
            "ponPortName", "onuRxPower", "rxPower", "onuTxPower", "txPower");
    }
}
