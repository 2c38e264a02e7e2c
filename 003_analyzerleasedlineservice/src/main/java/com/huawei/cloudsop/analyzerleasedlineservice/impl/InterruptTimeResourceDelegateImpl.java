/*
 * Keeps interrupt time records in a concurrent map keyed by record id and answers year totals from
 * it. batchUpdateData is the only writer, and each record replaces any earlier one with the same
 * id. queryYearData groups records by the calendar year of their update time in the server's
 * default zone, so a record near the turn of a year can fall in a different year on a server in
 * another zone. Iteration over the concurrent map is weakly consistent, so an update that races a
 * query may or may not be counted.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.InterruptTimeResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InterruptTimeResponse;

import org.springframework.stereotype.Component;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Interrupt time records, kept in memory by record id: a batch update writes them, the year query
 * sums their real interrupt times per year of their update time.
 */
@Component
public class InterruptTimeResourceDelegateImpl implements InterruptTimeResourceDelegate {
    private final Map<Integer, BatchUpdateDataRequest> records = new ConcurrentHashMap<>();

    @Override
    public BatchUpdateDataResponse batchUpdateData(HttpContext httpContext,
        List<BatchUpdateDataRequest> batchUpdateDataList) throws ServiceException {
        // Later items replace earlier ones with the same id, both within one batch and across
        // batches.
        batchUpdateDataList.forEach(data -> records.put(data.getId(), data));
        BatchUpdateDataResponse rsp = new BatchUpdateDataResponse();
        // The count is the batch length, not the number of distinct ids: a batch of three where
        // two share an id reports 3, while the map gains at most 2 entries.
        rsp.setUpdateNum(batchUpdateDataList.size());
        return rsp;
    }

    @Override
    public List<InterruptTimeResponse> queryYearData(HttpContext httpContext) throws ServiceException {
        // A TreeMap keyed by year makes the returned list ascending by year.
        Map<Integer, InterruptTimeResponse> years = new TreeMap<>();
        for (BatchUpdateDataRequest data : records.values()) {
            int year = Instant.ofEpochMilli(data.getUpdateTime()).atZone(ZoneId.systemDefault()).getYear();
            InterruptTimeResponse sum = years.computeIfAbsent(year, key -> new InterruptTimeResponse());
            sum.setYear(year);
            // Each record adds its real interrupt time, and one to the record count, to its year's
            // entry.
            sum.setInterruptTime(sum.getInterruptTime() + data.getRealInterruptTime());
            sum.setRecordNum(sum.getRecordNum() + 1);
        }
        return new ArrayList<>(years.values());
    }
}
