/*
 * Keeps device interrupt time records in this component's memory and serves paged listing,
 * creation, update and deletion on them. Create gives each record the next number from a counter,
 * and update swaps in the caller's object under its id. Delete removes a record by matching the id
 * text, and queryData filters by neName before cutting a page. Records last only as long as this
 * instance.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.InterruptTimeResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeCreateRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimePageResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeQueryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeStatusResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeUpdateRequest;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Device interrupt time records, kept in memory by id and listed in id order.
 */
@Component
public class InterruptTimeResourceWebDelegateImpl implements InterruptTimeResourceWebDelegate {
    /**
     * The skip list map sorts by its Long keys, so values come out in ascending id order for
     * paging while concurrent requests read and change it.
     */
    private final Map<Long, InterruptTimeUpdateRequest> records = new ConcurrentSkipListMap<>();

    /**
     * Starts at 0 and only counts up, so the first record gets id 1 and deleted ids are never
     * given again.
     */
    private final AtomicLong ids = new AtomicLong();

    @Override
    public InterruptTimePageResponse queryData(HttpContext context, InterruptTimeQueryRequest queryRequestInfo)
        throws ServiceException {
        String neName = queryRequestInfo.getNeName();
        // A null neName lists every record; otherwise a record stays when its neName contains the
        // text, a case-sensitive substring match.
        List<InterruptTimeUpdateRequest> rows = records.values().stream()
            .filter(record -> neName == null || record.getNeName().contains(neName)).collect(Collectors.toList());
        // Pages count from 1: with pageNum 2, pageSize 10 and 25 rows, from is 10 and the page
        // holds rows 10 to 19; with pageNum 4, from is capped at 25 and the page is empty, while
        // total stays 25.
        int from = Math.min((queryRequestInfo.getPageNum() - 1) * queryRequestInfo.getPageSize(), rows.size());
        InterruptTimePageResponse page = new InterruptTimePageResponse();
        page.setTotal(rows.size());
        page.setDatas(new ArrayList<>(rows.subList(from, Math.min(from + queryRequestInfo.getPageSize(), rows.size()))));
        return page;
    }

    @Override
    public InterruptTimeStatusResponse create(HttpContext context, InterruptTimeCreateRequest createRequestInfo)
        throws ServiceException {
        InterruptTimeUpdateRequest record = new InterruptTimeUpdateRequest();
        record.setId(ids.incrementAndGet());
        record.setNeName(createRequestInfo.getNeName());
        record.setRealInterruptTime(createRequestInfo.getRealInterruptTime());
        records.put(record.getId(), record);
        return status(record.getId(), "created");
    }

    @Override
    public InterruptTimeStatusResponse update(HttpContext context, InterruptTimeUpdateRequest updateRequestInfo)
        throws ServiceException {
        // replace writes only when the id is already a key, and no stored value is null, so null
        // means no such record; the stored record becomes the caller's object.
        if (records.replace(updateRequestInfo.getId(), updateRequestInfo) == null) {
            throw new ServiceException("interrupt time record not found: " + updateRequestInfo.getId(), 404);
        }
        return status(updateRequestInfo.getId(), "updated");
    }

    @Override
    public InterruptTimeStatusResponse delete(HttpContext context, String id) throws ServiceException {
        // The text id is compared with each record id's decimal form, so "7" matches record 7, but
        // "07" does not and gets a 404.
        if (!records.values().removeIf(record -> String.valueOf(record.getId()).equals(id))) {
            throw new ServiceException("interrupt time record not found: " + id, 404);
        }
        // parseLong cannot fail here, since id equalled the decimal text of the record just
        // removed.
        return status(Long.parseLong(id), "deleted");
    }

    private static InterruptTimeStatusResponse status(long id, String status) {
        InterruptTimeStatusResponse response = new InterruptTimeStatusResponse();
        response.setId(id);
        response.setStatus(status);
        return response;
    }
}
