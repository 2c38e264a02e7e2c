/*
 * Declares inventory operations that take the request's HttpContext and may throw
 * ServiceException. Two return AccessEdgeRelation lists, one for a single NE and port UUID pair
 * and one for a neUuids string, and a third returns NeRelation lists. updateSyncStatus and sync
 * are void, so callers learn of failure from exceptions.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.model.AccessEdgeRelation;
import com.huawei.cloudsop.videoexpanalyseservice.model.NeRelation;

import java.util.List;

public interface NeInvMgrResourceDelegate {
    List<AccessEdgeRelation> getAccessEdgeRelationByNePort(HttpContext httpContext, String
            neUuid, String portUuid)
            throws ServiceException;

    List<AccessEdgeRelation> getAccessEdgeRelation(HttpContext httpContext, String neUuids)
            throws ServiceException;

    List<NeRelation> getNeRelation(HttpContext httpContext, String neUuids)
            throws ServiceException;

    void updateSyncStatus(HttpContext httpContext)
            throws ServiceException;

    void sync(HttpContext httpContext, String isTimer)
            throws ServiceException;
}
