/*
 * Serves the website's auto-monitor operations by forwarding each to the traffic collector
 * service's auto-monitor delegate and converting the results to the website's models with the
 * shared Jackson MAPPER. Text parameters that must be numbers go through
 * TrafficCollectorStore.number with the parameter's name, and null filters become empty strings
 * before reaching the service. Paged queries carry either a page and a length, turned into a start
 * position by condition, or, in getResources, a start position given directly. List results go
 * through list, which converts each element to the website's type.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.MAPPER;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.number;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorAutoMonitorServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryResConditionParam;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteResServiceDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorwebsite.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorwebsite.model.Solutions;
import com.huawei.cloudsop.trafficcollectorwebsite.model.UTrafficInstance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * The website's auto-monitor pages: each answered by the matching operation of the traffic collector
 * service's auto-monitor delegate (automonitor by initstartstop, custommonitor by customAutoMonitor,
 * getPoperties by getProp, getResspecs by getRes, the session stats by the session statistics). The query
 * parameters become the service's conditions: a page number from 1 and a length become a start position.
 */
@Component
public class TrafficCollectorWebsiteResServiceDelegateImpl implements TrafficCollectorWebsiteResServiceDelegate {
    /**
     * Injected by Spring; the only collaborator, and the bean holds no other state.
     */
    @Autowired
    private TrafficCollectorAutoMonitorServiceDelegate service;

    @Override
    public Boolean checkForFilter(HttpContext httpContext, String resSpecIdList) throws ServiceException {
        return service.checkForFilter(httpContext, resSpecIdList);
    }

    @Override
    public Integer autoMonitoring(HttpContext httpContext, String moniReq) throws ServiceException {
        return service.autoMonitoring(httpContext, moniReq);
    }

    @Override
    public Solutions getProperties(HttpContext httpContext, int solId, int resId) throws ServiceException {
        // The service takes the solution and specification ids as text, so the ints are turned
        // into strings.
        return MAPPER.convertValue(service.propertyDetails(httpContext, String.valueOf(solId), String.valueOf(resId)),
            Solutions.class);
    }

    @Override
    public Integer custommonitor(HttpContext httpContext, String moniReq) throws ServiceException {
        // The website's custommonitor maps to the service's processCustomAutoMonReq; the request
        // text passes through unchanged.
        return service.processCustomAutoMonReq(httpContext, moniReq);
    }

    @Override
    public ErrorInfo configResource(HttpContext httpContext, String solList) throws ServiceException {
        return MAPPER.convertValue(service.configResource(httpContext, solList), ErrorInfo.class);
    }

    @Override
    public ErrorInfo configProperties(HttpContext httpContext, String soln) throws ServiceException {
        return MAPPER.convertValue(service.configProperties(httpContext, soln), ErrorInfo.class);
    }

    @Override
    public CustomAutoMonResDetailRsp getResources(HttpContext httpContext, String resSpecId, int operationType,
        String filter, String itrPos, int displayLength) throws ServiceException {
        QueryResConditionParam condition = condition(resSpecId, operationType, filter, 0, displayLength);
        // getResources takes a start position, not a page: condition is built with page 0, which
        // gives itrPos 0, and the given itrPos, or 0 when absent, then replaces it.
        condition.setItrPos(itrPos == null ? 0 : number(itrPos, "itrPos"));
        com.huawei.cloudsop.trafficcollectorservice.model.CustomAutoMonResDetailRsp found = service.getResources(
            httpContext, condition);
        CustomAutoMonResDetailRsp rsp = MAPPER.convertValue(found, CustomAutoMonResDetailRsp.class);
        // The id is copied by hand after conversion, from the service's getResspecid to the
        // website's setResSpecID, whose names differ.
        rsp.setResSpecID(found.getResspecid());
        return rsp;
    }

    @Override
    public String getOperationDetails(HttpContext httpContext, String resSpecId) throws ServiceException {
        // Returns the service's answer already serialized to a JSON string instead of converting
        // it to a model.
        return TrafficCollectorStore.json(service.getOperationDetails(httpContext, resSpecId));
    }

    @Override
    public List<SessionStatistics> getSessionStats(HttpContext httpContext, String resSpecList)
        throws ServiceException {
        // Each statistics row is converted to the website's SessionStatistics.
        return list(service.getSessionStatistics(httpContext, resSpecList), SessionStatistics.class);
    }

    @Override
    public List<UTrafficInstance> getuTrafficSessionStats(HttpContext httpContext, String resSpecList)
        throws ServiceException {
        return list(service.getUtrafficSessionStatistics(httpContext, resSpecList), UTrafficInstance.class);
    }

    @Override
    public AutoMonitoringResInfoList getTotalResourceDetails(HttpContext httpContext, String resSpecId,
        String filter, int page, int length) throws ServiceException {
        // Page and length go to the service as text, unlike the failure and success queries, which
        // compute a start position here; only the specification id is checked as a number.
        return MAPPER.convertValue(service.getTotalResourceDetails(httpContext, number(resSpecId, "resSpecID"),
            String.valueOf(page), String.valueOf(length), text(filter)), AutoMonitoringResInfoList.class);
    }

    @Override
    public AutoMonitoringResInfoList getMonitoredResourceDetails(HttpContext httpContext, String resSpecId,
        String filter, int page, int length) throws ServiceException {
        return MAPPER.convertValue(service.getMonitoredResourceDetails(httpContext, number(resSpecId, "resSpecID"),
            String.valueOf(page), String.valueOf(length), text(filter)), AutoMonitoringResInfoList.class);
    }

    @Override
    public AutoMonitoringResInfoList getnonMonitoredResourceDetails(HttpContext httpContext, String resSpecId,
        String filter, int page, int length) throws ServiceException {
        return MAPPER.convertValue(service.getnonMonitoredResourceDetails(httpContext, number(resSpecId,
            "resSpecID"), String.valueOf(page), String.valueOf(length), text(filter)), AutoMonitoringResInfoList.class);
    }

    @Override
    public List<AutoMonFailureDetails> getResourceDetailsFailure(HttpContext httpContext, String resSpecId,
        String operationType, String filter, int page, int length) throws ServiceException {
        // A missing operationType counts as 0; one that is given must be a number.
        QueryResConditionParam condition = condition(resSpecId, operationType == null ? 0
            : number(operationType, "operationType"), filter, page, length);
        return list(service.getResourceDetailsFailure(httpContext, condition), AutoMonFailureDetails.class);
    }

    @Override
    public List<AutoMonitoringResInfo> getResourceDetailsSuccess(HttpContext httpContext, String resSpecId,
        String operationType, String filter, int page, int length) throws ServiceException {
        QueryResConditionParam condition = condition(resSpecId, operationType == null ? 0
            : number(operationType, "operationType"), filter, page, length);
        return list(service.getResourceDetails(httpContext, condition), AutoMonitoringResInfo.class);
    }

    @Override
    public List<AutoMonitoringResInfo> getUtrafficResourceDetails(HttpContext httpContext, String resSpecId,
        String filter, int page, int length) throws ServiceException {
        // The specification id is passed as text, without the number check the other queries make.
        return list(service.getUtrafficResourceDetailsBatch(httpContext, resSpecId, String.valueOf(page),
            String.valueOf(length), text(filter)), AutoMonitoringResInfo.class);
    }

    @Override
    public List<Solutions> getResspecs(HttpContext httpContext) throws ServiceException {
        return list(service.resourceDetails(httpContext), Solutions.class);
    }

    @Override
    public List<AutoMonitoringStatus> getStatusInfo(HttpContext httpContext, String resSpecIdList)
        throws ServiceException {
        return list(service.getStatusInfo(httpContext, resSpecIdList), AutoMonitoringStatus.class);
    }

    /** The service's conditions for one page (page from 1) of length rows. */
    private static QueryResConditionParam condition(String resSpecId, int operationType, String filter, int page,
        int length) throws ServiceException {
        QueryResConditionParam condition = new QueryResConditionParam();
        // A specification id that is not a number is rejected here, before the service is called.
        condition.setResSpecID(number(resSpecId, "resSpecID"));
        condition.setOperationType(operationType);
        condition.setFilter(filter);
        // Pages count from 1: page 3 with length 10 gives itrPos 20, and page 1 or a page of 0 or
        // below both give 0.
        condition.setItrPos(Math.max(page - 1, 0) * length);
        condition.setDisplayLength(length);
        return condition;
    }

    private static String text(String filter) {
        // Turns a missing filter into an empty string, so the service never receives null.
        return filter == null ? "" : filter;
    }

    private static <T> List<T> list(Object rows, Class<T> type) {
        // Builds a List type of the given class so each element converts to that class instead of
        // to a map; Jackson turns null rows into null.
        return MAPPER.convertValue(rows, MAPPER.getTypeFactory().constructCollectionType(List.class, type));
    }
}
