/*
 * Declares the contract for backup notifications across ten collector areas, with one begin call
 * and one complete call for each area. Every begin call takes a BackupBeginNotifyRequest and
 * returns a BackupBeginNotifyResponse. Every complete call takes a BackupCompleteNotifyRequest and
 * returns nothing. All twenty methods receive the HttpContext of the incoming call and signal
 * failure by throwing ServiceException. The interface holds no state and does not itself enforce
 * any order between a begin call and its complete call.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyResponse;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupCompleteNotifyRequest;

public interface CollectorPlatformBackupOperationDelegate {
    /**
     * Begin notice for pmdata. The returned response is the only answer this side gives during the
     * pair, because the matching complete call is void.
     */
    BackupBeginNotifyResponse pmdataBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    /**
     * Complete notice for pmdata. It has no result, so a failure can reach the caller only as a
     * ServiceException.
     */
    void pmdataBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request) throws ServiceException;
    
    /**
     * From here on, each area repeats the same begin and complete pair with identical parameter
     * and return types. Only the method name prefix changes.
     */
    BackupBeginNotifyResponse rtpcollectorBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void rtpcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
    
    BackupBeginNotifyResponse pmnbiBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void pmnbiBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request) throws ServiceException;
    
    BackupBeginNotifyResponse bulkcollectorBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void bulkcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
    
    BackupBeginNotifyResponse qxcollectorBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void qxcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
    
    BackupBeginNotifyResponse snmpcollectorBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void snmpcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
    
    BackupBeginNotifyResponse transitBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void transitBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request) throws ServiceException;
    
    BackupBeginNotifyResponse provisionBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void provisionBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
    
    BackupBeginNotifyResponse tcaBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void tcaBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request) throws ServiceException;
    
    /**
     * Telemetry begin notice, the last area, with the same shape as the pmdata pair above.
     */
    BackupBeginNotifyResponse telemetryBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request)
            throws ServiceException;
    
    void telemetryBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
            throws ServiceException;
}
