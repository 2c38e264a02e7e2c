/*
 * Tracks one running backup per collector component across begin and complete notifications. Each
 * public callback only binds a fixed component name and forwards to begin or complete, and those
 * two share the concurrent map of running backups. A begin records or overwrites the component's
 * backup id and answers it as running; the matching complete must then carry the same id,
 * otherwise it fails with 404. Callbacks for different components do not interfere, since each
 * uses its own map key.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.CollectorPlatformBackupOperationDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyResponse;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupCompleteNotifyRequest;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backup callbacks of the collector components: a begin records the component's backup as running, its
 * complete ends it. Completing a backup that is not running is an unknown backup.
 */
@Component
public class CollectorPlatformBackupOperationDelegateImpl implements CollectorPlatformBackupOperationDelegate {
    /**
     * Maps a component name to the id of its running backup; a missing or null id is kept as the
     * empty string because ConcurrentHashMap accepts no null values. There is one entry per
     * component, so a second begin replaces the first id.
     */
    private final Map<String, String> running = new ConcurrentHashMap<>();

    @Override
    public BackupBeginNotifyResponse pmdataBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        // Each begin/complete pair below differs only in the component name that keys the running
        // map; a component's begin and complete must use the same name.
        return begin("pmdata", request);
    }

    @Override
    public void pmdataBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("pmdata", request);
    }

    @Override
    public BackupBeginNotifyResponse rtpcollectorBackupBeginNotify(HttpContext context,
        BackupBeginNotifyRequest request) {
        return begin("rtpcollector", request);
    }

    @Override
    public void rtpcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("rtpcollector", request);
    }

    @Override
    public BackupBeginNotifyResponse pmnbiBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        return begin("pmnbi", request);
    }

    @Override
    public void pmnbiBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("pmnbi", request);
    }

    @Override
    public BackupBeginNotifyResponse bulkcollectorBackupBeginNotify(HttpContext context,
        BackupBeginNotifyRequest request) {
        return begin("bulkcollector", request);
    }

    @Override
    public void bulkcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("bulkcollector", request);
    }

    @Override
    public BackupBeginNotifyResponse qxcollectorBackupBeginNotify(HttpContext context,
        BackupBeginNotifyRequest request) {
        return begin("qxcollector", request);
    }

    @Override
    public void qxcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("qxcollector", request);
    }

    @Override
    public BackupBeginNotifyResponse snmpcollectorBackupBeginNotify(HttpContext context,
        BackupBeginNotifyRequest request) {
        return begin("snmpcollector", request);
    }

    @Override
    public void snmpcollectorBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("snmpcollector", request);
    }

    @Override
    public BackupBeginNotifyResponse transitBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        return begin("transit", request);
    }

    @Override
    public void transitBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("transit", request);
    }

    @Override
    public BackupBeginNotifyResponse provisionBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        return begin("provision", request);
    }

    @Override
    public void provisionBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("provision", request);
    }

    @Override
    public BackupBeginNotifyResponse tcaBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        return begin("tca", request);
    }

    @Override
    public void tcaBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("tca", request);
    }

    @Override
    public BackupBeginNotifyResponse telemetryBackupBeginNotify(HttpContext context, BackupBeginNotifyRequest request) {
        return begin("telemetry", request);
    }

    @Override
    public void telemetryBackupCompleteNotify(HttpContext context, BackupCompleteNotifyRequest request)
        throws ServiceException {
        complete("telemetry", request);
    }

    /**
     * Records the backup as running for the component and echoes the request's id, which may be
     * null, with status running; a null request counts as a null id.
     */
    private BackupBeginNotifyResponse begin(String service, BackupBeginNotifyRequest request) {
        String backupId = request == null ? null : request.getBackupId();
        // Overwrites any earlier running id of this component without error: begin b1 then begin
        // b2 leaves only b2 completable.
        running.put(service, Objects.toString(backupId, ""));
        BackupBeginNotifyResponse response = new BackupBeginNotifyResponse();
        response.setServiceName(service);
        response.setBackupId(backupId);
        response.setStatus("running");
        return response;
    }

    /**
     * Ends the component's backup only if its recorded id equals the given one; a null id on
     * either side is compared as the empty string.
     */
    private void complete(String service, BackupCompleteNotifyRequest request) throws ServiceException {
        String backupId = Objects.toString(request == null ? null : request.getBackupId(), "");
        // remove(key, value) checks and removes in one atomic step, so two concurrent completes
        // for the same backup cannot both succeed. Example: with pmdata=b1 running, a complete
        // with b2 throws 404 and b1 stays running; a complete with b1 removes it, and a repeat
        // then throws 404.
        if (!running.remove(service, backupId)) {
            throw new ServiceException("no running backup " + backupId + " of " + service, 404);
        }
    }
}
