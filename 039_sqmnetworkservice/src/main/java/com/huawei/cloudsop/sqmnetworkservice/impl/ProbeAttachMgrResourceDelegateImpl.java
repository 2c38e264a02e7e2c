package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeAttachMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Probe attachments, rows kept by type: the lists read the types NqaServers, ProbeStaticRoutes and
 * ProbeVrfs. A row is saved from a JSON object; one with the id of a row of its type replaces it. The
 * services send the type first, then the row or the ids.
 */
@Component
public class ProbeAttachMgrResourceDelegateImpl implements ProbeAttachMgrResourceDelegate {
    private static final String ATTACH = "attach/";

    @Autowired
    private SqmNetworkStore store;

    @Override
    public String getList(HttpContext context, String type, String ids) throws ServiceException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (long id : SqmNetworkStore.ids(ids)) {
            rows.add(SqmNetworkStore.get(store.table(ATTACH + type), id, type));
        }
        return SqmNetworkStore.json(rows);
    }

    private Page list(String type, String page) throws ServiceException {
        return SqmNetworkStore.page(new ArrayList<>(store.table(ATTACH + type).values()), page);
    }

    @Override
    public Page getNqaServers(HttpContext context, String page) throws ServiceException {
        return list("NqaServers", page);
    }

    @Override
    public void saveProbeAttach(HttpContext context, String type, String attachInfo) throws ServiceException {
        store.save(ATTACH + type, SqmNetworkStore.row(SqmNetworkStore.parse(attachInfo, JsonNode.class)));
    }

    @Override
    public void delProbeAttach(HttpContext context, String type, String ids) throws ServiceException {
        SqmNetworkStore.ids(ids).forEach(store.table(ATTACH + type)::remove);
    }

    @Override
    public Page getProbeStaticRoutes(HttpContext context, String page) throws ServiceException {
        return list("ProbeStaticRoutes", page);
    }

    @Override
    public Page getProbeVrf(HttpContext context, String page) throws ServiceException {
        return list("ProbeVrfs", page);
    }
}
