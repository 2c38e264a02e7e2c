/*
 * Answers the L2 link discovery calls. The task lifecycle comes from L2TaskDelegateBase under the
 * kind "l2linkdscv"; the rest reads and changes the network context, link list and export jobs
 * held by L2LinkDiscoveryStore. Counts, queries and exports all go through links(), which keeps
 * the links of one type that match every filter field by string value. getTopoLinks then sorts,
 * pages and trims that list. A refresh asks the store to discover one NE's links in the topology,
 * replacing the ones it knew.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import static com.huawei.cloudsop.l2linkdiscoveryservice.impl.L2LinkDiscoveryStore.number;
import static com.huawei.cloudsop.l2linkdiscoveryservice.impl.L2LinkDiscoveryStore.result;
import static com.huawei.cloudsop.l2linkdiscoveryservice.impl.L2LinkDiscoveryStore.touches;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDscvDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * L2 link discovery: its tasks, the network context (a JSON object of strings) and the topo links found. A
 * link filter is a JSON object of field values the links must hold; sort names a field ("-" before it sorts
 * descending); pagenum counts from 1; fields lists the fields to answer, comma-separated. An export keeps
 * the links of its filter under a job id, and its status answers them. A refresh of the topo inventory finds
 * the links of one NE (meid, its resource ID) in the topology anew.
 */
@Component
public class L2LinkDscvDelegateImpl extends L2TaskDelegateBase implements L2LinkDscvDelegate {
    public L2LinkDscvDelegateImpl() {
        super("l2linkdscv");
    }

    @Override
    public Map<String, String> getTopoNetContext(HttpContext context) throws ServiceException {
        // The store's own map goes out, so the answer shows later changes too.
        return store.getNetContext();
    }

    @Override
    public OperationResult setTopoNetContext(HttpContext context, String topoNetCxt) throws ServiceException {
        // Merges into the context: given keys overwrite, other keys stay, and each value is stored
        // as its string, so {"a":1} keeps "1". Text that is not a JSON object fails with 400.
        object(topoNetCxt, "net context").forEach((k, v) -> store.getNetContext().put(k, String.valueOf(v)));
        return result("net context set");
    }

    @Override
    public OperationResult refreshTopoInv(HttpContext context, String resName, String meid) throws ServiceException {
        // Discovers for this one NE only; resName only goes into the message. A topology page that
        // doesn't answer 200 ends in 503.
        return result(resName + " " + meid + ": " + store.discover(Collections.singletonList(meid)) + " links");
    }

    @Override
    public String delTopoLinkByNeUuid(HttpContext context, String neUuid) throws ServiceException {
        // NEs may be given comma-separated, and the parts are not trimmed, so "a, b" looks for "
        // b".
        List<String> nes = Arrays.asList(neUuid.split(","));
        // Matches are collected before removal, so the answer counts the links that ended at any
        // of the NEs.
        List<Map<String, Object>> gone = store.getLinks().stream().filter(l -> touches(l, nes))
            .collect(Collectors.toList());
        store.getLinks().removeAll(gone);
        return String.valueOf(gone.size());
    }

    @Override
    public Integer getTopoLinkCounts(HttpContext context, String linkType) throws ServiceException {
        // Counts every link of the type, with no filter.
        return links(linkType, null).size();
    }

    @Override
    public String getTopoLinks(HttpContext context, String linkType, String fields, String filter, String sort,
        String pagesize, String pagenum) throws ServiceException {
        List<Map<String, Object>> found = links(linkType, filter);
        if (sort != null && !sort.isEmpty()) {
            String key = sort.startsWith("-") ? sort.substring(1) : sort;
            // Compares the string forms of the field, so numbers sort as text ("10" before "9")
            // and a missing field sorts as "null".
            Comparator<Map<String, Object>> order = Comparator.comparing(l -> String.valueOf(l.get(key)));
            found.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        // No pagesize makes one page of everything; no pagenum means the first page.
        int size = pagesize == null ? Integer.MAX_VALUE : number(pagesize, "pagesize");
        int num = pagenum == null ? 1 : number(pagenum, "pagenum");
        if (size < 1 || num < 1) {
            throw new ServiceException("bad page: " + pagesize + "/" + pagenum, 400);
        }
        // Long arithmetic keeps page times size from overflowing int, and a start past the end is
        // clamped to it. With 25 links and size 10, page 3 gives 20 to 25 and page 4 starts at 25,
        // an empty page.
        int from = (int) Math.min((long) (num - 1) * size, found.size());
        // Field names are not trimmed, so "a, b" keeps "a" and " b".
        List<String> keep = fields == null ? null : Arrays.asList(fields.split(","));
        JSONObject answer = new JSONObject(true);
        // The total counts all matches before paging.
        answer.put("total", found.size());
        // With fields given, each link goes out as a new map of just those fields; without, the
        // store's own map goes out.
        answer.put("links", found.subList(from, (int) Math.min((long) from + size, found.size())).stream()
            .map(l -> keep == null ? l : l.entrySet().stream().filter(e -> keep.contains(e.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
            .collect(Collectors.toList()));
        return answer.toJSONString();
    }

    @Override
    public String getTopoLinkExportStatus(HttpContext context, String linkType, String jobid) throws ServiceException {
        Map<String, Object> job = store.getExports().get(jobid);
        // A job of another link type answers 404, the same as an unknown id.
        if (job == null || !linkType.equals(job.get("linkType"))) {
            throw new ServiceException("export job not found: " + jobid, 404);
        }
        return JSON.toJSONString(job);
    }

    @Override
    public String exportTopoLinks(HttpContext context, String linkType, String exportParam) throws ServiceException {
        // The export completes here: its list of matches is taken now and kept with status
        // finished, and its status call answers that list.
        List<Map<String, Object>> found = links(linkType, exportParam);
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobid", UUID.randomUUID().toString());
        job.put("linkType", linkType);
        job.put("status", "finished");
        job.put("total", found.size());
        job.put("links", found);
        store.getExports().put((String) job.get("jobid"), job);
        // Only the job id is answered; the links come from the export status call.
        return new JSONObject(Collections.singletonMap("jobid", job.get("jobid"))).toJSONString();
    }

    private List<Map<String, Object>> links(String linkType, String filter) throws ServiceException {
        // A null or blank filter matches every link of the type.
        JSONObject conditions = filter == null || filter.trim().isEmpty() ? new JSONObject() : object(filter, "filter");
        // Put after the filter, so a linkType inside the filter is replaced by the argument.
        conditions.put("linkType", linkType);
        // Both sides compare as strings, so a filter value 5 matches a field "5", and a null value
        // matches a missing field.
        return store.getLinks().stream().filter(l -> conditions.entrySet().stream()
            .allMatch(c -> String.valueOf(c.getValue()).equals(String.valueOf(l.get(c.getKey())))))
            .collect(Collectors.toList());
    }

    private static JSONObject object(String text, String name) throws ServiceException {
        JSONObject object;
        try {
            // A parse error and a null result both end as a 400 naming the input.
            object = JSON.parseObject(text);
        } catch (RuntimeException e) {
            object = null;
        }
        if (object == null) {
            throw new ServiceException("bad " + name + ": " + text, 400);
        }
        return object;
    }
}
