/*
 * Pages through monitored resources of the shared TrafficCollectorStore for inventory
 * synchronization. The method filters the store's resources, cuts one page at position itr,
 * reports the next position in endItr, and turns each resource on the page into a list of property
 * name/value strings through a Jackson tree. Query parameters arrive as text and are parsed here;
 * a sync_time that is not a number answers 400.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.number;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.PerfInventoryServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.Resource;
import com.huawei.cloudsop.trafficcollectorservice.model.PerfInventoryFilterResp;
import com.huawei.cloudsop.trafficcollectorservice.model.PerformanceInventory;
import com.huawei.cloudsop.trafficcollectorservice.model.PropertyIDValue;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The inventory of the monitored resources of one resource specification (all when none is given): those
 * changed after sync_time, with one of the ids of invIDList and a value containing filter, from position itr
 * on, size of them. Each record carries the attributes of attrlist (all when none is given).
 */
@Component
public class PerfInventoryServiceDelegateImpl implements PerfInventoryServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public PerfInventoryFilterResp getFilteredPerfInventory(HttpContext context, String resSpecId, String syncTime,
        String attrlist, String itr, String size, String filter, String invIdList, String dataRange)
        throws ServiceException {
        // Without sync_time the bound is -1, so every update time of 0 or more passes.
        long since = syncTime == null ? -1 : time(syncTime);
        List<String> ids = TrafficCollectorStore.split(invIdList);
        // Filters apply to the full list before paging, so totalRecords below counts all matches.
        List<Resource> rows = store.resources(resSpecId == null ? null : number(resSpecId, "res_spec_id")).stream()
            .filter(r -> r.getRes().getMonitored())
            .filter(r -> r.getUpdateTime() > since && (ids.isEmpty() || ids.contains(String.valueOf(r.getRes()
                .getUniqueId()))) && TrafficCollectorStore.matches(r.getRes(), filter)).collect(Collectors.toList());
        int from = itr == null ? 0 : number(itr, "itr");
        List<Resource> page = TrafficCollectorStore.page(rows, from, size == null ? 0 : number(size, "size"));
        PerfInventoryFilterResp resp = new PerfInventoryFilterResp();
        resp.setTotalRecords(rows.size());
        // endRow is the position after the page; endItr repeats it while rows remain and is null
        // at the end. With 25 rows, itr 10 and a 10-row page give endRow 20 and endItr "20"; itr
        // 20 and the last 5 rows give 25 and null.
        resp.setEndRow(from + page.size());
        resp.setEndItr(resp.getEndRow() < rows.size() ? String.valueOf(resp.getEndRow()) : null);
        // The current time in milliseconds, not the newest update time of the rows.
        resp.setLastSyncTime(System.currentTimeMillis());
        List<String> attributes = TrafficCollectorStore.split(attrlist);
        resp.setAddedInventoryData(page.stream().map(r -> inventory(r, attributes)).collect(Collectors.toList()));
        return resp;
    }

    /**
     * Builds one record from the resource turned into a JSON tree: only scalar, non-null fields
     * are kept, objects and arrays are skipped, and each value is written as text; an empty
     * attribute list keeps all of them.
     */
    private static PerformanceInventory inventory(Resource resource, List<String> attributes) {
        PerformanceInventory inventory = new PerformanceInventory();
        inventory.setUniqueid(resource.getRes().getUniqueId());
        Iterator<Map.Entry<String, JsonNode>> fields = TrafficCollectorStore.MAPPER.<JsonNode>valueToTree(
            resource.getRes()).fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (field.getValue().isValueNode() && !field.getValue().isNull()
                && (attributes.isEmpty() || attributes.contains(field.getKey()))) {
                PropertyIDValue value = new PropertyIDValue();
                value.setPropName(field.getKey());
                value.setPropValue(field.getValue().asText());
                inventory.getPropValues().add(value);
            }
        }
        return inventory;
    }

    /**
     * The sync time must be a whole number, with surrounding blanks allowed; anything else answers
     * 400.
     */
    private static long time(String text) throws ServiceException {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("not a time: sync_time=" + text, 400);
        }
    }
}
