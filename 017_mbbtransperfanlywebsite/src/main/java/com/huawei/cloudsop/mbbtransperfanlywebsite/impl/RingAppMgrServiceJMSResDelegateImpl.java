/*
 * Bridges ring management calls to the ring service's RingMgrServiceJMSResDelegate. Discovery and
 * the two ring queries pass their arguments through and return the service's string unchanged.
 * mdyPort2RingInfo parses its JSON text into a list of NePortsData with Twin.MAPPER, wraps the
 * list in a PortInfo and calls the service. It then writes the service answer back out as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.RingAppMgrServiceJMSResDelegate;
import com.huawei.cloudsop.ringservice.delegate.RingMgrServiceJMSResDelegate;
import com.huawei.cloudsop.ringservice.model.NePortsData;
import com.huawei.cloudsop.ringservice.model.PortInfo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Ring management, from the ring service; modiList is the JSON list of the ports to bind to rings
 */
@Component
public class RingAppMgrServiceJMSResDelegateImpl implements RingAppMgrServiceJMSResDelegate {
    @Autowired
    private RingMgrServiceJMSResDelegate service;

    @Override
    public String discoverAllRing(HttpContext httpContext) throws ServiceException {
        return service.discoverAllRing(httpContext);
    }

    @Override
    public String queryRingInfo(HttpContext httpContext, String ringuuid) throws ServiceException {
        // The web name queryRingInfo reaches the service method queryRingInfoByUuid, with the ring
        // uuid unchanged.
        return service.queryRingInfoByUuid(httpContext, ringuuid);
    }

    @Override
    public String mdyPort2RingInfo(HttpContext httpContext, String modiList) throws ServiceException {
        PortInfo ports = new PortInfo();
        try {
            // A null or empty modiList skips parsing, so the service still gets called, with a
            // PortInfo whose list was never set.
            if (modiList != null && !modiList.isEmpty()) {
                // The TypeReference makes the mapper build NePortsData elements rather than
                // generic maps.
                ports.setModiList(Twin.MAPPER.readValue(modiList, new TypeReference<List<NePortsData>>() { }));
            }
            return Twin.MAPPER.writeValueAsString(service.mdyPort2RingInfo(httpContext, ports));
        } catch (JsonProcessingException e) {
            // Both a parse failure of modiList and a failure writing the answer land here. Either
            // becomes a ServiceException with code 400 carrying the parser's message.
            throw new ServiceException("bad modiList: " + e.getOriginalMessage(), 400);
        }
    }

    @Override
    public String queryPortByRingId(HttpContext httpContext, String ringuuid) throws ServiceException {
        return service.queryPortByRingId(httpContext, ringuuid);
    }
}
