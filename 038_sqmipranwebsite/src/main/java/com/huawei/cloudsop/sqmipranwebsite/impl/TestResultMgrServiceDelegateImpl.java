/*
 * Gathers one test's results from the service for each of three test types and joins them. It
 * skips those before rstIndex and can trim each to the named indicators before writing them as
 * JSON.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventmonitorTestResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TestResultMgrServiceDelegate;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The results the SQM IP RAN service received for one test, from the result with the given index
 * on; fields, when given, names the indicators to keep (comma-separated)
 */
@Component
public class TestResultMgrServiceDelegateImpl implements TestResultMgrServiceDelegate {
    /**
     * Queried in this order, so results appear ICMPJITTER first, then ICMPTRACE, then TWAMP.
     */
    private static final List<String> TEST_TYPES = List.of("ICMPJITTER", "ICMPTRACE", "TWAMP");

    @Autowired
    private EventmonitorTestResourceDelegate service;

    @Override
    public String getTestResults(HttpContext context, int rstIndex, long testId, String fields)
        throws ServiceException {
        List<EventmonitorTest> results = new ArrayList<>();
        for (String type : TEST_TYPES) {
            results.addAll(SqmIpranWebsiteStore.convert(service.getEventmonitorTest(context, type, testId),
                new TypeReference<List<EventmonitorTest>>() { }));
        }
        // The start is clamped to the size: with 5 results, rstIndex 3 keeps results 3 and 4, and
        // rstIndex 9 gives an empty list.
        List<EventmonitorTest> answer = results.subList(Math.min(rstIndex, results.size()), results.size());
        if (fields != null) {
            // Trims each converted copy's value map in place; names are split on commas without
            // trimming, so "a, b" keeps a and " b".
            answer.forEach(result -> result.getValues().keySet().retainAll(Arrays.asList(fields.split(","))));
        }
        return SqmIpranWebsiteStore.json(answer);
    }
}
