/*
 * Serves inventory queries from two sources and passes both through one paging step. For
 * TESTCASE_COUNT it counts the test cases held in LeasedlineStore per leased line id. Otherwise it
 * turns the request filter into a JSON condition string, fetches matching objects of the class
 * named by datastampInformation through the store, sorts them by the requested fields and turns
 * them into rows. In both cases every value becomes a one-element list of strings. Paging happens
 * last, so the total counts all rows, not only the page.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineInventoryResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InvCondition;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InvFilter;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InvOrder;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.SingleInventory;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseRsp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Leased line inventory, paged (pageNum from 0). The custom TESTCASE_COUNT inventory is the number of test
 * cases of each leased line of the part's store, in leased line order. Any other is the inventory objects of
 * the resource type restType (the inventory stand-in's class) that match the filter's conditions (all of
 * them, or any for criteria "or"), in the order asked, with the fields asked (all when none are).
 */
@Component
public class LeasedlineInventoryResourceDelegateImpl implements LeasedlineInventoryResourceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public InventoryResponse qryInvData(HttpContext context, String datastampInformation,
        InventoryRequest inventoryRequest) throws ServiceException {
        List<SingleInventory> rows;
        if (inventoryRequest.getCustomInv() == InventoryRequest.CustomInvEnum.TESTCASE_COUNT) {
            Map<String, Long> counts = store.getTestCases().values().stream()
                .collect(Collectors.groupingBy(TestCaseRsp::getLeasedLineId, TreeMap::new, Collectors.counting()));
            rows = counts.entrySet().stream().map(this::row).collect(Collectors.toList());
        } else {
            List<JSONObject> objects = store.inventory(datastampInformation, condition(inventoryRequest.getFilter()));
            // The neutral starting comparator lets each requested order be chained with
            // thenComparing; with no orders, the stable list sort keeps the order the store
            // returned.
            Comparator<Map<String, Object>> order = (left, right) -> 0;
            for (InvOrder each : inventoryRequest.getOrder()) {
                // Earlier entries in the order list take precedence; later ones only break ties.
                order = order.thenComparing(LeasedlineStore.by(each.getField(), each.getOrder()));
            }
            objects.sort(order);
            rows = objects.stream().map(object -> row(object, inventoryRequest.getFields()))
                .collect(Collectors.toList());
        }
        // pageNum counts from 0 here, unlike the history query: pageNum 2 with pageSize 10 gives
        // rows 20 to 29, and a pageSize of 0 gives an empty page while the total still counts all
        // rows.
        int size = inventoryRequest.getPageSize();
        InventoryResponse rsp = new InventoryResponse();
        rsp.setTotal(rows.size());
        rsp.setDatas(LeasedlineStore.page(rows, inventoryRequest.getPageNum() * size, size));
        return rsp;
    }

    private SingleInventory row(Map.Entry<String, Long> count) {
        SingleInventory row = new SingleInventory();
        row.getFields().put("leasedLineId", Collections.singletonList(count.getKey()));
        // The count is sent as text, like every other inventory value.
        row.getFields().put("testCaseCount", Collections.singletonList(String.valueOf(count.getValue())));
        return row;
    }

    private static SingleInventory row(JSONObject object, List<String> fields) {
        SingleInventory row = new SingleInventory();
        object.forEach((field, value) -> {
            // An empty field list keeps every field of the object; a requested field that the
            // object lacks is simply absent.
            if (fields.isEmpty() || fields.contains(field)) {
                // String.valueOf turns a null value into the text null.
                row.getFields().put(field, Collections.singletonList(String.valueOf(value)));
            }
        });
        return row;
    }

    /** The inventory stand-in's condition of the filter's attribute conditions; null for none. */
    private static String condition(InvFilter filter) {
        // A null condition makes the store send no condition parameter, so all objects of the
        // class come back.
        if (filter == null || filter.getPropCondList().isEmpty()) {
            return null;
        }
        JSONArray simple = new JSONArray();
        for (InvCondition each : filter.getPropCondList()) {
            JSONObject condition = new JSONObject(true);
            condition.put("name", each.getName());
            condition.put("operator", each.getOperator());
            condition.put("value", each.getValues());
            simple.add(condition);
        }
        JSONObject condition = new JSONObject(true);
        // Any criteria other than exactly or, including null, joins the conditions with and.
        condition.put("logOp", "or".equals(filter.getCriteria()) ? "or" : "and");
        condition.put("simple", simple);
        // The result has the shape {filter:{logOp, simple:[{name, operator, value}]}}, where value
        // carries each condition's value list.
        return new JSONObject(Map.of("filter", condition)).toJSONString();
    }
}
