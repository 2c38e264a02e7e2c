/*
 * Exports TWAMP test templates built by the store, either as a CSV file reply or as a JSON string,
 * and manages template tasks in the store by UUID. genUUID opens a task with no progress; template
 * then records it as done, and progress returns every entry so far.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampTestTemplateProcessMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.ProgressInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * TWAMP test templates: exported as CSV files (a cross template has the target type CROSS), and
 * template tasks known by a UUID whose processing is reported as progress
 */
@Component
public class TwampTestTemplateProcessMgrServiceDelegateImpl implements TwampTestTemplateProcessMgrServiceDelegate {
    @Autowired
    private SqmIpranWebsiteStore store;

    @Override
    public void exTemplate(HttpContext context, String testType, String srcDevType, String targetDevType)
        throws ServiceException {
        // The file name joins the three arguments, so TWAMP, NE and NODEB give
        // template_TWAMP_NE_NODEB.csv.
        SqmIpranWebsiteStore.write(context, "template_" + testType + "_" + srcDevType + "_" + targetDevType + ".csv",
            SqmIpranWebsiteStore.template(testType, srcDevType, targetDevType));
    }

    @Override
    public String template(HttpContext context, String uuid) throws ServiceException {
        // Fails with 404 for an unknown UUID; otherwise it appends a SUCCESS entry and reports 100
        // percent whatever was there before.
        store.task(uuid).add(new ProgressInfo(ProgressInfo.EnumOperStatus.SUCCESS, null, new ArrayList<>()));
        return SqmIpranWebsiteStore.json(Map.of("uuid", uuid, "percent", 100));
    }

    @Override
    public String exTemplatecross(HttpContext context, String testType, String srcDevType) throws ServiceException {
        // Returns the CSV text as a JSON string instead of a file download.
        return SqmIpranWebsiteStore.json(SqmIpranWebsiteStore.template(testType, srcDevType, "CROSS"));
    }

    @Override
    public List<ProgressInfo> progress(HttpContext context, String uuid) throws ServiceException {
        return store.task(uuid);
    }

    @Override
    public String genUUID(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.newTask());
    }
}
