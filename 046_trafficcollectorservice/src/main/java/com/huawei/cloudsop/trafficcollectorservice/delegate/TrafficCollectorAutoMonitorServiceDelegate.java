/*
 * Declares the auto-monitoring operations. These include catalogue queries for solutions and their
 * resource types, paged listings of all, monitored and non-monitored resources, per-solution
 * session statistics and status, failure details, configuration of properties and resources, and
 * submission of monitoring requests. Read calls return model objects or lists of them. The two
 * configuration calls report through ErrorInfo. Request submission and the session-id lookup
 * return an Integer.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorservice.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.OperationMap;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryResConditionParam;
import com.huawei.cloudsop.trafficcollectorservice.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorservice.model.Solutions;
import com.huawei.cloudsop.trafficcollectorservice.model.UTrafficInstance;

import java.util.List;

public interface TrafficCollectorAutoMonitorServiceDelegate {
    Integer getSessionIDOfResource(HttpContext context, String resource) throws ServiceException;

    /**
     * Answers a single filter String with a Boolean.
     */
    Boolean checkForFilter(HttpContext context, String filter) throws ServiceException;

    Integer processCustomAutoMonReq(HttpContext context, String request) throws ServiceException;

    List<Solutions> resourceDetails(HttpContext context) throws ServiceException;

    Solutions propertyDetails(HttpContext context, String solution, String resourceType) throws ServiceException;

    /**
     * Here pageIndex is an int, unlike getUtrafficResourceDetailsBatch, which takes both page
     * index and page size as Strings.
     */
    AutoMonitoringResInfoList getTotalResourceDetails(HttpContext context, int pageIndex, String solution, String resourceType, String filter) throws ServiceException;

    AutoMonitoringResInfoList getMonitoredResourceDetails(HttpContext context, int pageIndex, String solution, String resourceType, String filter) throws ServiceException;

    /**
     * Takes the same parameters and returns the same type as the total and monitored listings
     * above.
     */
    AutoMonitoringResInfoList getnonMonitoredResourceDetails(HttpContext context, int pageIndex, String solution, String resourceType, String filter) throws ServiceException;

    List<SessionStatistics> getSessionStatistics(HttpContext context, String solution) throws ServiceException;

    List<AutoMonitoringStatus> getStatusInfo(HttpContext context, String solution) throws ServiceException;

    /**
     * Takes the same QueryResConditionParam input as getResourceDetails and getResources, but
     * returns failure details instead of resource info.
     */
    List<AutoMonFailureDetails> getResourceDetailsFailure(HttpContext context, QueryResConditionParam condition) throws ServiceException;

    List<AutoMonitoringResInfo> getResourceDetails(HttpContext context, QueryResConditionParam condition) throws ServiceException;

    List<UTrafficInstance> getUtrafficSessionStatistics(HttpContext context, String solution) throws ServiceException;

    /**
     * Paged only by an int pageIndex, with no solution or filter argument.
     */
    List<AutoMonitoringResInfo> getUtrafficResourceDetails(HttpContext context, int pageIndex) throws ServiceException;

    List<AutoMonitoringResInfo> getUtrafficResourceDetailsBatch(HttpContext context, String pageIndex, String pageSize, String solution, String filter) throws ServiceException;

    /**
     * Configuration input arrives as a raw String, and the outcome comes back as ErrorInfo, the
     * same as configResource.
     */
    ErrorInfo configProperties(HttpContext context, String properties) throws ServiceException;

    ErrorInfo configResource(HttpContext context, String resources) throws ServiceException;

    CustomAutoMonResDetailRsp getResources(HttpContext context, QueryResConditionParam condition) throws ServiceException;

    OperationMap getOperationDetails(HttpContext context, String solution) throws ServiceException;

    /**
     * Takes the request as a raw String and answers with an Integer, the same shape as
     * processCustomAutoMonReq.
     */
    Integer autoMonitoring(HttpContext context, String request) throws ServiceException;
}
