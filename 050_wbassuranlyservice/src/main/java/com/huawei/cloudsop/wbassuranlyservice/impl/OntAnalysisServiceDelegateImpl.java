package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlyservice.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlyservice.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlyservice.model.UserEvents;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Single ONT analysis: the status events of an ONT (on the OLT of that IP) are the occurrences (status 1)
 * and clearings (status 2) of its faults, as the proactive maintenance service keeps them. The service is
 * given no ONT performance, power, delay or user event data, so those answers are empty.
 */
@Component
public class OntAnalysisServiceDelegateImpl implements OntAnalysisServiceDelegate {
    @Autowired
    private FaultServiceDelegate faults;

    @Override
    public List<OntPowerDataSet> getOntPowerByOnt(HttpContext httpContext, OntParamFilter ontParamFilter) {
        return new ArrayList<>();
    }

    @Override
    public MultiOntStatusDataSet getMultipleOntStatus(HttpContext httpContext, OntParamFilter ontParamFilter)
        throws ServiceException {
        MultiOntStatusDataSet set = new MultiOntStatusDataSet();
        set.setOntStatusMap(new LinkedHashMap<>());
        for (String ont : ontParamFilter.getOntIdList()) {
            set.getOntStatusMap().put(ont, events(httpContext, ontParamFilter.getOltIp(), ont,
                ontParamFilter.getStartTime(), ontParamFilter.getEndTime()));
        }
        return set;
    }

    /** The service hands on ontUuid, oltIP, onuId, startTime and endTime in this order. */
    @Override
    public List<OnuStatusDataSet> getOntStatus(HttpContext httpContext, String oltId, String ontId, String slotNo,
        long ponNo, long onuNo) throws ServiceException {
        return events(httpContext, ontId, slotNo, ponNo, onuNo);
    }

    @Override
    public List<UserEvents> queryUserEvents(HttpContext httpContext, long endTime, long startTime, String ontId,
        String oltId) {
        return new ArrayList<>();
    }

    @Override
    public DelayAndLossSet getDelayAndLoss(HttpContext httpContext, String endTime, long ontId, long oltId) {
        return new DelayAndLossSet();
    }

    @Override
    public List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext httpContext, long endTime, long startTime,
        String oltId) {
        return new ArrayList<>();
    }

    @Override
    public List<OntPerfDataSet> getOntData(HttpContext httpContext, int scaleFactor, String oltId, long startTime,
        long endTime) {
        return new ArrayList<>();
    }

    @Override
    public BipAndOpticalSet queryOntperfdata(HttpContext httpContext, long endTime, long startTime, String ponId,
        String ontId, String oltId) {
        return new BipAndOpticalSet();
    }

    @Override
    public List<OnuStatusDataSet> getOntEvents(HttpContext httpContext, String oltId, String ontId, long startTime,
        long endTime) throws ServiceException {
        return events(httpContext, oltId, ontId, startTime, endTime);
    }

    private List<OnuStatusDataSet> events(HttpContext httpContext, String oltIp, String ont, long startTime,
        long endTime) throws ServiceException {
        PMSFaultFilter filter = new PMSFaultFilter();
        filter.setOltIp(oltIp);
        filter.setOntName(ont);
        filter.setStartTime(startTime);
        filter.setEndTime(endTime);
        List<OnuStatusDataSet> events = new ArrayList<>();
        for (FaultDetail fault : faults.getExportFaultdetails(httpContext, filter).getFaultDetailList()) {
            events.add(event(fault.getEventTime(), 1, fault.getFaultReason()));
            if (fault.getClearedTime() > 0) {
                events.add(event(fault.getClearedTime(), 2, fault.getFaultReason()));
            }
        }
        events.sort(Comparator.comparingLong(OnuStatusDataSet::getTime));
        return events;
    }

    private static OnuStatusDataSet event(long time, int status, String reason) {
        OnuStatusDataSet event = new OnuStatusDataSet();
        event.setTime(time);
        event.setStatus(status);
        event.setReason(reason);
        return event;
    }
}
