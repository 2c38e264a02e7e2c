package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmPostBody;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseRsp;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Records that several delegates of the leased line service share, kept in memory: the test cases
 * (test case, test template and inventory delegates) and the MEP services of each node (north proxy
 * data and operation delegates).
 */
@Component
public class LeasedlineStore {
    private final Map<Long, TestCaseRsp> testCases = new ConcurrentSkipListMap<>();

    private final AtomicLong testCaseIds = new AtomicLong();

    private final Map<String, Map<String, ServicePmPostBody>> meps = new ConcurrentHashMap<>();

    /** The test cases by id, in id order. */
    public Map<Long, TestCaseRsp> getTestCases() {
        return testCases;
    }

    public long nextTestCaseId() {
        return testCaseIds.incrementAndGet();
    }

    /** The MEP services of one node by service name. */
    public Map<String, ServicePmPostBody> meps(String neId) {
        return meps.computeIfAbsent(Objects.toString(neId, ""), key -> new ConcurrentSkipListMap<>());
    }

    /** The rows from offset on, at most size of them. */
    public static <T> List<T> page(List<T> rows, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + Math.max(size, 0), rows.size())));
    }

    /** The ids of a list such as "[1,2]" or "1,2". */
    public static List<Long> ids(String text) throws ServiceException {
        List<Long> ids = new ArrayList<>();
        for (String id : text.replaceAll("[\\[\\]\\s]", "").split(",")) {
            try {
                if (!id.isEmpty()) {
                    ids.add(Long.valueOf(id));
                }
            } catch (NumberFormatException e) {
                throw new ServiceException("not an id: " + id, 400);
            }
        }
        return ids;
    }

    public static ServiceException notFound(String what, Object id) {
        return new ServiceException(what + " not found: " + id, 404);
    }
}
