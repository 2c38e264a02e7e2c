/*
 * Answers PON fault requests by turning each website model into its service counterpart with the
 * shared convert helper. It calls the assurance delegate pons, or the proactive maintenance
 * delegate faults for the topology type, and converts the reply back. The topology correction goes
 * no further than the WbAssurAnlyWebsiteStore bean. PonOdnWebServiceDelegateImpl injects that same
 * bean and later marks its entries synchronized.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonFaultResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ErrCorrectionReqBody;
import com.huawei.cloudsop.wbassuranlywebsite.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ReqResult;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoFaultInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoTypeCondition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * PON faults, their exports and topology, answered by the broadband assurance service; the topology type
 * of a PON by the proactive maintenance service. A correction of a PON's ODN topology is kept here.
 */
@Component
public class PonFaultResourceDelegateImpl implements PonFaultResourceDelegate {
    /**
     * Serves PON details, both exports and the fault topology.
     */
    @Autowired
    private PonFaultServiceDelegate pons;

    /**
     * Used only to look up the topology type.
     */
    @Autowired
    private FaultServiceDelegate faults;

    /**
     * Shared with the ODN delegate, whose manual synchronization counts the corrections recorded
     * here.
     */
    @Autowired
    private WbAssurAnlyWebsiteStore store;

    @Override
    public PonFaultDetailRet getPonDetails(HttpContext context, PonFaultFilter filter) throws ServiceException {
        // Two conversions: the filter becomes the service's PonFaultFilter on the way in, and the
        // service reply becomes PonFaultDetailRet on the way out.
        return convert(pons.getPonDetails(context,
            convert(filter, com.huawei.cloudsop.wbassuranlyservice.model.PonFaultFilter.class)),
            PonFaultDetailRet.class);
    }

    @Override
    public ReqResult errCorrectionTopoHBase(HttpContext context, ErrCorrectionReqBody body) {
        ReqResult result = new ReqResult();
        result.setMessage("corrected " + store.correct(body));
        return result;
    }

    @Override
    public String exportPonDetail(HttpContext context, PonExportModel export) throws ServiceException {
        return pons.exportPonDetail(context,
            convert(export, com.huawei.cloudsop.wbassuranlyservice.model.PonExportModel.class));
    }

    @Override
    public String exportOltDobuleConnInfo(HttpContext context, OltExportModel export) throws ServiceException {
        return pons.exportOltDobuleConnInfo(context,
            convert(export, com.huawei.cloudsop.wbassuranlyservice.model.OltExportModel.class));
    }

    @Override
    public TopoFaultInfo getTopo(HttpContext context, String ponId, String oltUuid, String neIp, long time,
        String ifIndex) throws ServiceException {
        return convert(pons.getTopo(context, ponId, oltUuid, neIp, time, ifIndex), TopoFaultInfo.class);
    }

    @Override
    public String getTopotype(HttpContext context, TopoTypeCondition condition) throws ServiceException {
        // The type string comes back unconverted; only the condition is mapped into the proactive
        // maintenance TopoTypeCondition.
        return faults.getTopoType(context,
            convert(condition, com.huawei.cloudsop.proactivemaintainservice.model.TopoTypeCondition.class));
    }
}
