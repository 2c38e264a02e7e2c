/*
 * Handles deployment callbacks by writing the outcome onto test records held in SqmIpranStore,
 * looking up a single test by its handle and a batch by its upgrade id. It also lists the distinct
 * types of all stored tests. Success sets the status to "deployed" and clears any earlier error,
 * while failure sets "failed" together with the reason.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.CallBackResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.ResourceTypeInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.TreeSet;

/**
 * CallBack: the outcome of deploying a test (the task id is the test id) and the resource types the tests cover
 */
@Component
public class CallBackResourceDelegateImpl implements CallBackResourceDelegate {
    @Autowired
    private SqmIpranStore store;

    @Override
    public ResourceTypeInfo getResourceType(HttpContext httpContext) throws ServiceException {
        TreeSet<String> types = new TreeSet<>();
        // The TreeSet drops repeated types and sorts the rest as text, so types 10 and 2 are
        // listed as "10" before "2".
        store.tests(null).forEach(test -> types.add(String.valueOf(test.type)));
        ResourceTypeInfo info = new ResourceTypeInfo();
        info.getResourceTypes().addAll(types);
        return info;
    }

    @Override
    public void deployOk(HttpContext httpContext, int handle) throws ServiceException {
        deployed(store.test(null, handle), "deployed", null);
    }

    @Override
    public void deployFail(HttpContext httpContext, int handle, String reason) throws ServiceException {
        deployed(store.test(null, handle), "failed", reason);
    }

    @Override
    public void batchDeployOk(HttpContext httpContext, String upgradeId) throws ServiceException {
        // Every test returned for the upgrade id is marked deployed; when none is returned,
        // nothing changes.
        for (TestRecord test : store.tests(null, upgradeId)) {
            deployed(test, "deployed", null);
        }
    }

    private static void deployed(TestRecord test, String status, String reason) {
        test.deployStatus = status;
        test.deployError = reason;
    }
}
