/*
 * Answers single-ONT analysis requests (power, status, events, performance, delay, loss and user
 * events) through the broadband assurance service's ONT analysis delegate. Each answer is
 * converted into the website model named in the signature. Filters go through the private filter
 * helper first; all other arguments pass through as given.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserEvents;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Single ONT analysis, answered by the broadband assurance service.
 */
@Component
public class OntAnalysisResourceDelegateImpl implements OntAnalysisResourceDelegate {
    /**
     * Injected ONT analysis delegate, used by every method.
     */
    @Autowired
    private OntAnalysisServiceDelegate onts;

    @Override
    public List<OntPowerDataSet> getOntPowerByOnt(HttpContext context, OntParamFilter filter)
        throws ServiceException {
        // The website OntParamFilter is converted by filter before the call, and each power record
        // comes back as an OntPowerDataSet.
        return convertAll(onts.getOntPowerByOnt(context, filter(filter)), OntPowerDataSet.class);
    }

    @Override
    public MultiOntStatusDataSet getMultipleOntStatus(HttpContext context, OntParamFilter filter)
        throws ServiceException {
        // Same filter conversion; the status of several ONTs comes back as one
        // MultiOntStatusDataSet.
        return convert(onts.getMultipleOntStatus(context, filter(filter)), MultiOntStatusDataSet.class);
    }

    @Override
    public List<OnuStatusDataSet> getOntStatus(HttpContext context, String ontUuid, String oltIp, String onuId,
        long startTime, long endTime) throws ServiceException {
        return convertAll(onts.getOntStatus(context, ontUuid, oltIp, onuId, startTime, endTime),
            OnuStatusDataSet.class);
    }

    @Override
    public List<OnuStatusDataSet> getOntEvents(HttpContext context, String oltIp, String onuId, long startTime,
        long endTime) throws ServiceException {
        // Events come back in the same OnuStatusDataSet model as getOntStatus.
        return convertAll(onts.getOntEvents(context, oltIp, onuId, startTime, endTime), OnuStatusDataSet.class);
    }

    @Override
    public BipAndOpticalSet queryOntperfdata(HttpContext context, long startTime, long endTime, String ontUuid,
        String oltUuid, String ponPortName) throws ServiceException {
        // Performance data for the named ONT, OLT and PON port, returned as one BipAndOpticalSet.
        return convert(onts.queryOntperfdata(context, startTime, endTime, ontUuid, oltUuid, ponPortName),
            BipAndOpticalSet.class);
    }

    @Override
    public List<OntPerfDataSet> getOntData(HttpContext context, int perfType, String ontUuid, long endTime,
        long startTime) throws ServiceException {
        // endTime precedes startTime in both this signature and the call, so the two keep the same
        // positions.
        return convertAll(onts.getOntData(context, perfType, ontUuid, endTime, startTime), OntPerfDataSet.class);
    }

    @Override
    public List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext context, long startTime, long endTime,
        String ontMac) throws ServiceException {
        // Chosen by ontMac alone, within startTime to endTime.
        return convertAll(onts.getTimeDelayAndCpu(context, startTime, endTime, ontMac), TimeDelayAndCpuRsp.class);
    }

    @Override
    public DelayAndLossSet getDelayAndLoss(HttpContext context, String ontMac, long endTime, long startTime)
        throws ServiceException {
        // endTime is passed ahead of startTime here as well, in the positions this method receives
        // them.
        return convert(onts.getDelayAndLoss(context, ontMac, endTime, startTime), DelayAndLossSet.class);
    }

    @Override
    public List<UserEvents> queryUserEvents(HttpContext context, long startTime, long endTime, String userUuid,
        String ontMac) throws ServiceException {
        // A user's events, chosen by userUuid and ontMac within the time range.
        return convertAll(onts.queryUserEvents(context, startTime, endTime, userUuid, ontMac), UserEvents.class);
    }

    /**
     * Converts the website OntParamFilter into the service's OntParamFilter for the two
     * filter-based queries.
     */
    private static com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter filter(OntParamFilter filter) {
        return convert(filter, com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter.class);
    }
}
