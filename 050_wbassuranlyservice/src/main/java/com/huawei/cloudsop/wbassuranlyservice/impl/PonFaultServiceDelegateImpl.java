/*
 * Passes PON fault queries on to the proactive maintenance fault service after copying this part's
 * PonFaultFilter into that service's filter class through their shared JSON form, then converts
 * the answers back the same way. Exports fetch their rows, write them with the store's export and
 * hand the resulting file name to FaultServiceDelegateImpl.exported. The OLT export and the
 * topology read the store's inventory and owner data rather than the fault service.
 */
package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.Link;
import com.huawei.cloudsop.wbassuranlyservice.model.OltDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoFaultInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * PON管理对象告警: the PON faults of the proactive maintenance service; an export writes the PON faults
 * the filter selects. The OLT export writes the double-connected OLTs (inventory objects of class OLT, in
 * the form of OltDetail, isDoubleConn 1); the topology of a PON is its cable segments (ODN of the PON).
 */
@Component
public class PonFaultServiceDelegateImpl implements PonFaultServiceDelegate {
    @Autowired
    private FaultServiceDelegate faults;

    @Autowired
    private ExpansionServiceDelegate expansion;

    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public PonFaultDetailRet getPonDetails(HttpContext httpContext, PonFaultFilter filter) throws ServiceException {
        // The 030 result is converted into this part's PonFaultDetailRet, and keys the target
        // class lacks are dropped because the mapper does not fail on unknown properties.
        return convert(faults.getPonDetails(httpContext, filter(filter)), PonFaultDetailRet.class);
    }

    @Override
    public Integer getAllPonFaultCount(HttpContext httpContext, PonFaultFilter filter) throws ServiceException {
        return faults.getAllPonFaultCount(httpContext, filter(filter));
    }

    @Override
    public String queryCrossingAmountByThreshold(HttpContext httpContext, String endTime, String startTime)
        throws ServiceException {
        return String.valueOf(expansion.queryCrossingAmountByThreshold(httpContext, endTime, startTime));
    }

    @Override
    public String exportPonDetail(HttpContext httpContext, PonExportModel exportInfo) throws ServiceException {
        // The page size is set on the converted copy, so the caller's filter object is left
        // untouched; a missing filter gives a fresh default one.
        com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter filter = filter(exportInfo.getFilter());
        filter.setPageSize(0);
        return FaultServiceDelegateImpl.exported(store.export(exportInfo.getFileName(),
            faults.getPonDetails(httpContext, filter).getPonFaultDetailList()));
    }

    @Override
    public String exportOltDobuleConnInfo(HttpContext httpContext, OltExportModel exportInfo)
        throws ServiceException {
        // getIntValue reads an absent isDoubleConn as 0, so only OLTs whose flag is exactly 1 are
        // written, and each one is converted on its own into OltDetail.
        return FaultServiceDelegateImpl.exported(store.export(exportInfo.getFileName(),
            store.inventory("OLT", olt -> olt.getIntValue("isDoubleConn") == 1).stream()
                .map(olt -> WbAssurAnlyStore.model(OltDetail.class, List.of(olt))).collect(Collectors.toList())));
    }

    /** The service hands on ponId, oltUuid, neIp (the OLT's IP), time and ifIndex. */
    @Override
    public TopoFaultInfo getTopo(HttpContext httpContext, String odnId, String ontId, String oltId, long ponId,
        String faultType) throws ServiceException {
        TopoFaultInfo topo = new TopoFaultInfo();
        // oltId is matched against each record's oltIp and odnId against its ponId, with a leading
        // PON type word ignored; an empty value matches every record.
        store.odn("cablesegments", oltId, odnId)
            .forEach(cable -> topo.getTopo().add(WbAssurAnlyStore.model(Link.class, List.of(cable))));
        return topo;
    }

    /**
     * A null filter becomes an empty 030 filter, so callers may leave it out.
     */
    private static com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter filter(PonFaultFilter filter) {
        return filter == null ? new com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter()
            : convert(filter, com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter.class);
    }
}
