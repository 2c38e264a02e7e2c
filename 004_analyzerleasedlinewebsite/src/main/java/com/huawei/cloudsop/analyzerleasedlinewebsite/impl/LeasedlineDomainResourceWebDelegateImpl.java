/*
 * Answers domain trend queries from the service delegate's domain data. Each request becomes the
 * service's DomainRequest by matching JSON fields, and the shared query method sends it and maps
 * the reply to a TimeViewResp. The IP interface query also copies its indicators and inventory
 * columns into the DomainRequest column fields. When a port native id is given, it also narrows
 * the inventory to that one port.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDomainResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CommonFilter;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineDomainResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DomainTrendRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IPInterfaceTrendReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;

/**
 * Domain history trends, both queried from the service part's domain history data: the request
 * becomes the service's DomainRequest (ctlId, resTypeId, period and times carry over); an IP interface
 * trend asks for its indicators and inventory columns of the samples of its port (portNativeId).
 */
@Component
public class LeasedlineDomainResourceWebDelegateImpl implements LeasedlineDomainResourceWebDelegate {
    @Autowired
    private LeasedlineDomainResourceDelegate service;

    @Override
    public TimeViewResp queryHistoryTrend(HttpContext context, DomainTrendRequest request) throws ServiceException {
        // DomainTrendRequest has the same JSON form as DomainRequest, so this conversion alone
        // fills the service request.
        return query(context, TwinModels.convert(request, DomainRequest.class));
    }

    @Override
    public TimeViewResp queryIPInterfaceTrend(HttpContext context, IPInterfaceTrendReq ipInterfaceTrendReq)
        throws ServiceException {
        DomainRequest request = TwinModels.convert(ipInterfaceTrendReq, DomainRequest.class);
        // These two setters overwrite whatever the conversion put into the indicator and inventory
        // column fields.
        request.setIndicatorCols(ipInterfaceTrendReq.getIndicators());
        request.setInventoryCols(ipInterfaceTrendReq.getInventorys());
        // With no port native id, no inventory filter is set, and the query is not narrowed by
        // port.
        if (ipInterfaceTrendReq.getPortNativeId() != null) {
            CommonFilter port = new CommonFilter();
            port.setField("portNativeId");
            port.setValues(Collections.singletonList(ipInterfaceTrendReq.getPortNativeId()));
            // A port id P becomes the filter field portNativeId with values [P]; this replaces any
            // inventory filter the conversion produced.
            request.setInventoryFilter(port);
        }
        return query(context, request);
    }

    /**
     * Shared by both queries; a null reply from the service stays null.
     */
    private TimeViewResp query(HttpContext context, DomainRequest request) throws ServiceException {
        return TwinModels.convert(service.queryDomainData(context, request), TimeViewResp.class);
    }
}
