/*
 * Answers the website's device pickers from the store's inventory, each method filtering by one or
 * two resSpecName kinds and writing the rows as JSON. It also runs template downloads as tasks.
 * startDownloadTask builds the CSV, keeps it under a new task UUID and marks the task done;
 * progress and download then read that task by UUID.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.SrvDstDeviceServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.ProgressInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Source and destination devices of the website's TWAMP measurements, by kind, and test templates
 * made as download tasks
 */
@Component
public class SrvDstDeviceServiceDelegateImpl implements SrvDstDeviceServiceDelegate {
    @Autowired
    private SqmIpranWebsiteStore store;

    @Override
    public String getNEForDstIP(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("rawips"));
    }

    @Override
    public String getDstL2VPN(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("l2VPNs"));
    }

    @Override
    public String getDstL3PTNTMPLS(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("l3VPN_TMPLSs"));
    }

    @Override
    public String getDstL3PTNTMPLSMPLSTP(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("l3VPN_TMPLS_MPLS_TPs"));
    }

    @Override
    public String getDstNQAServer(HttpContext context) throws ServiceException {
        // NQA servers take the rows of two kinds, atns and thirdPartys, in inventory order.
        return SqmIpranWebsiteStore.json(store.inventory("atns", "thirdPartys"));
    }

    @Override
    public String getDstNodeb(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("nodebs"));
    }

    @Override
    public String getSrcProbeInterface(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(store.inventory("srcProbe"));
    }

    @Override
    public void download(HttpContext context, String uuid) throws ServiceException {
        // Called only for its check: an unknown UUID fails with 404 before the template is looked
        // up.
        store.task(uuid);
        String template = store.getTemplates().get(uuid);
        // Tasks made through genUUID have no template, so downloading one also fails with 404.
        if (template == null) {
            throw new ServiceException("no template for task: " + uuid, 404);
        }
        SqmIpranWebsiteStore.write(context, "template_" + uuid + ".csv", template);
    }

    @Override
    public Integer progress(HttpContext context, String uuid) throws ServiceException {
        List<ProgressInfo> task = store.task(uuid);
        // Percent of the newest progress entry, or 0 while the task has none.
        return task.isEmpty() ? 0 : task.get(task.size() - 1).getPercent();
    }

    @Override
    public String startDownloadTask(HttpContext context, String testType, String srcDevType, String targetDevType)
        throws ServiceException {
        // The task must exist before task(uuid) is called below, so it is created first.
        String uuid = store.newTask();
        store.getTemplates().put(uuid, SqmIpranWebsiteStore.template(testType, srcDevType, targetDevType));
        // A SUCCESS entry is added at once, since the template is complete when stored.
        store.task(uuid).add(new ProgressInfo(ProgressInfo.EnumOperStatus.SUCCESS, null, new ArrayList<>()));
        // The UUID is written as a JSON string, so the reply carries it in quotes.
        return SqmIpranWebsiteStore.json(uuid);
    }
}
