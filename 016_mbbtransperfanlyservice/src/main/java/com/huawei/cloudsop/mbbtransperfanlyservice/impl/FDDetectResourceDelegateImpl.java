/*
 * Keeps fiber detection results in memory under a generated sorID and moves them through a cycle.
 * startDetectTask records a running result (status 0) for a port, and queryDetectResult marks
 * every running result finished (status 1). processBaseLine makes each port's latest-started
 * finished result its baseline and points the port's results at it; queryBaseEventResult then
 * flags events missing from that baseline as new. A result started before any processBaseLine run
 * for its port has no reference, so its events are not compared until processBaseLine has run.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FDDetectResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectDetailDto;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectDetailResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectEventItem;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectTaskDto;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectTaskResp;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fiber detection: a detection of a port starts running (status 0); the periodic result query
 * finishes the running ones (status 1); a port's latest finished result becomes its baseline,
 * which the other results refer to and against which their events are marked new or not
 */
@Component
public class FDDetectResourceDelegateImpl implements FDDetectResourceDelegate {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Results by sorID, read and changed by every method of this class.
     */
    private final Map<String, FDDetectDetailDto> results = new ConcurrentHashMap<>();

    /**
     * Port FDN to the sorID of that port's baseline result.
     */
    private final Map<String, String> baselines = new ConcurrentHashMap<>();

    @Override
    public FDDetectTaskResp startDetectTask(HttpContext httpContext, String portFDN) throws ServiceException {
        FDDetectDetailDto result = new FDDetectDetailDto();
        // sorID and detectID hold the same random UUID, so the id returned by the start also finds
        // the result in queryDetectResultBySorID.
        result.setSorID(UUID.randomUUID().toString());
        result.setDetectID(result.getSorID());
        result.setResInsId(portFDN);
        result.setStartTime(System.currentTimeMillis());
        result.setStatus(0);
        // The baseline in force now; null until processBaseLine has seen a finished result of this
        // port, and overwritten by later processBaseLine runs.
        result.setReferSorID(baselines.get(portFDN));
        results.put(result.getSorID(), result);
        FDDetectTaskResp resp = new FDDetectTaskResp();
        // Jackson builds a separate task object from the result's properties, so later status
        // changes do not show in this response.
        resp.setResult(MAPPER.convertValue(result, FDDetectTaskDto.class));
        return resp;
    }

    @Override
    public void queryDetectResult(HttpContext httpContext) throws ServiceException {
        // There is no per-result condition, so a result started just before this call is finished
        // too.
        results.values().stream().filter(r -> r.getStatus() == 0).forEach(r -> r.setStatus(1));
    }

    /** The latest result of the port whose status is one of the comma-separated ones (any when none). */
    @Override
    public FDDetectDetailResp queryLatestDetectResult(HttpContext httpContext, String portFDN, String status)
        throws ServiceException {
        // For example "0,1" gives ["0","1"]; null or empty means any status. Values are compared
        // as text with String.valueOf(status), so " 1" matches nothing.
        List<String> statuses = status == null || status.isEmpty() ? List.of() : Arrays.asList(status.split(","));
        // The port's wanted result with the greatest startTime; a ServiceException with 404 when
        // the port has none.
        FDDetectDetailDto latest = results.values().stream().filter(r -> portFDN.equals(r.getResInsId()))
            .filter(r -> statuses.isEmpty() || statuses.contains(String.valueOf(r.getStatus())))
            .max(Comparator.comparingLong(FDDetectDetailDto::getStartTime))
            .orElseThrow(() -> new ServiceException("no detection result for " + portFDN, 404));
        return answer(latest);
    }

    @Override
    public FDDetectDetailResp queryDetectResultBySorID(HttpContext httpContext, String sorID) throws ServiceException {
        FDDetectDetailDto result = results.get(sorID);
        if (result == null) {
            throw new ServiceException("no detection result " + sorID, 404);
        }
        return answer(result);
    }

    @Override
    public void processBaseLine(HttpContext httpContext) throws ServiceException {
        // Sorting by start time makes later puts overwrite earlier ones, so each port keeps its
        // latest finished result; finished results started at 100 and 200 leave the 200 one as
        // baseline.
        results.values().stream().filter(r -> r.getStatus() == 1)
            .sorted(Comparator.comparingLong(FDDetectDetailDto::getStartTime))
            .forEach(r -> baselines.put(r.getResInsId(), r.getSorID()));
        // Every result is repointed, running ones and the baseline itself included; a port without
        // a finished result gets null.
        results.values().forEach(r -> r.setReferSorID(baselines.get(r.getResInsId())));
    }

    /** Marks each event of a finished result new when its baseline has no event of that type at that position. */
    @Override
    public void queryBaseEventResult(HttpContext httpContext) throws ServiceException {
        for (FDDetectDetailDto result : results.values()) {
            FDDetectDetailDto base = result.getReferSorID() == null ? null : results.get(result.getReferSorID());
            // Skips results without a reference, with a reference no longer in the map, or not yet
            // finished.
            if (base == null || result.getStatus() != 1) {
                continue;
            }
            for (FDDetectEventItem event : result.getDetectEventItems()) {
                // Objects.equals makes two null types or positions count as equal. The baseline
                // refers to itself, so none of its own events become new.
                event.setIsNewEvent(base.getDetectEventItems().stream().noneMatch(b -> Objects.equals(b.getEventType(),
                    event.getEventType()) && Objects.equals(b.getPosition(), event.getPosition())));
            }
        }
    }

    private static FDDetectDetailResp answer(FDDetectDetailDto result) {
        FDDetectDetailResp resp = new FDDetectDetailResp();
        resp.setResult(result);
        return resp;
    }
}
