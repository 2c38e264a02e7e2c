package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineInventoryResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.SingleInventory;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseRsp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Leased line inventory. The only inventory the service holds itself is the custom TESTCASE_COUNT
 * one: the number of test cases of each leased line, in leased line order and paged (pageNum from
 * 0). Other inventory queries find no records.
 */
@Component
public class LeasedlineInventoryResourceDelegateImpl implements LeasedlineInventoryResourceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public InventoryResponse qryInvData(HttpContext context, String datastampInformation,
        InventoryRequest inventoryRequest) throws ServiceException {
        InventoryResponse rsp = new InventoryResponse();
        if (inventoryRequest.getCustomInv() != InventoryRequest.CustomInvEnum.TESTCASE_COUNT) {
            return rsp;
        }
        Map<String, Long> counts = store.getTestCases().values().stream()
            .collect(Collectors.groupingBy(TestCaseRsp::getLeasedLineId, TreeMap::new, Collectors.counting()));
        List<SingleInventory> rows = counts.entrySet().stream().map(this::row).collect(Collectors.toList());
        int size = inventoryRequest.getPageSize();
        rsp.setTotal(rows.size());
        rsp.setDatas(LeasedlineStore.page(rows, inventoryRequest.getPageNum() * size, size));
        return rsp;
    }

    private SingleInventory row(Map.Entry<String, Long> count) {
        SingleInventory row = new SingleInventory();
        row.getFields().put("leasedLineId", Collections.singletonList(count.getKey()));
        row.getFields().put("testCaseCount", Collections.singletonList(String.valueOf(count.getValue())));
        return row;
    }
}
