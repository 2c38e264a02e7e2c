/*
 * All three queries share one pipeline: rows selects and sorts the store's inventory, then page
 * counts the rows, cuts one page and trims each row. queryDevInfo first keeps one row per resId,
 * and queryInterfaceInfo keeps rows naming an interface and copies the page into a PageInfo. Shown
 * rows are copies, so trimming leaves the store's rows unchanged.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.InventoryResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.Page;
import com.huawei.cloudsop.sqmipranwebsite.model.PageInfo;
import com.huawei.cloudsop.sqmipranwebsite.model.QueryInvRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The website's inventory (the devices its TWAMP measurements and reflectors name), one page at a
 * time: rows of the asked resSpecName, with the asked resIds (dsrcIDList) and the values of the
 * filter (a JSON object), sorted by orderByProps in the order given ("asc,desc"), with only the
 * asked properties. Devices are the rows with distinct resIds; interfaces the rows naming one.
 */
@Component
public class InventoryResourceDelegateImpl implements InventoryResourceDelegate {
    @Autowired
    private SqmIpranWebsiteStore store;

    @Override
    public Page queryDevInfo(HttpContext context, QueryInvRequest body) throws ServiceException {
        Map<String, Map<String, String>> devices = new LinkedHashMap<>();
        // putIfAbsent keeps the first row per resId in sorted order, so devices stay sorted; a row
        // without resId maps to the key "null", so all such rows merge into one device.
        rows(body).forEach(row -> devices.putIfAbsent(String.valueOf(row.get("resId")), row));
        return page(new ArrayList<>(devices.values()), body);
    }

    @Override
    public PageInfo queryInterfaceInfo(HttpContext context, QueryInvRequest body) throws ServiceException {
        // A row counts as an interface if it has any of these three keys; the total is taken
        // before paging.
        List<Map<String, String>> interfaces = rows(body).stream().filter(row -> row.containsKey("srcDeviceIfId")
            || row.containsKey("targetDeviceIfId") || row.containsKey("infName")).collect(Collectors.toList());
        PageInfo info = new PageInfo();
        info.setTotalRecord(interfaces.size());
        page(interfaces, body).getCurPageViewList().forEach(row -> info.getCurViewList().add(new LinkedHashMap<>(row)));
        return info;
    }

    @Override
    public Page queryInventories(HttpContext context, QueryInvRequest body) throws ServiceException {
        return page(rows(body), body);
    }

    private List<Map<String, String>> rows(QueryInvRequest body) throws ServiceException {
        // A row passes only if it holds every filter key with an equal value, e.g. {"city":"B"}
        // keeps city B and drops city A; a filter with no entries, a null resSpecName or an empty
        // dsrcIDList lets all rows through.
        Map<String, String> filter = SqmIpranWebsiteStore.jsonMap(body.getFilterMap());
        return store.inventory().stream()
            .filter(row -> body.getResSpecName() == null || body.getResSpecName().equals(row.get("resSpecName")))
            .filter(row -> body.getDsrcIDList().isEmpty() || body.getDsrcIDList().contains(row.get("resId")))
            .filter(row -> row.entrySet().containsAll(filter.entrySet()))
            .sorted(order(body)).collect(Collectors.toList());
    }

    /**
     * Starts from a comparator that finds all rows equal and adds one key per property; a missing
     * value sorts as "", and a position with no direction or anything but desc is ascending. E.g.
     * props [city, uuid] with order "desc" sort city descending, then uuid ascending.
     */
    private static Comparator<Map<String, String>> order(QueryInvRequest body) {
        Comparator<Map<String, String>> order = (first, second) -> 0;
        String[] directions = Objects.toString(body.getOrder(), "").split(",");
        for (int i = 0; i < body.getOrderByProps().size(); i++) {
            String prop = body.getOrderByProps().get(i);
            Comparator<Map<String, String>> byProp = Comparator.comparing(row -> Objects.toString(row.get(prop), ""));
            order = order.thenComparing(i < directions.length && "desc".equalsIgnoreCase(directions[i].trim())
                ? byProp.reversed() : byProp);
        }
        return order;
    }

    private static Page page(List<Map<String, String>> rows, QueryInvRequest body) {
        Page page = new Page(body.getPageNumber(), body.getSizePerPage());
        page.setRecordSum(rows.size());
        // Ceiling division: 5 rows at 2 per page give (5+2-1)/2 = 3 pages; Math.max keeps a size
        // of 0 from dividing by zero.
        page.setPageNum((rows.size() + body.getSizePerPage() - 1) / Math.max(body.getSizePerPage(), 1));
        page.revisePage();
        // from is clamped to the row count, so an offset past the end yields an empty page instead
        // of an exception.
        int from = Math.max(Math.min(page.getOffset(), rows.size()), 0);
        for (Map<String, String> row : rows.subList(from, Math.min(from + body.getSizePerPage(), rows.size()))) {
            Map<String, String> shown = new LinkedHashMap<>(row);
            // An empty propertyList keeps every key; resIdList reads the untrimmed row, so resId
            // is listed even when it is trimmed away.
            if (!body.getPropertyList().isEmpty()) {
                shown.keySet().retainAll(body.getPropertyList());
            }
            page.getCurPageViewList().add(shown);
            page.getResIdList().add(row.get("resId"));
        }
        return page;
    }
}
