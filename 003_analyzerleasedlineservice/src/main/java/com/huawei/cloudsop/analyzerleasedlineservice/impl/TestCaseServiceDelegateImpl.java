/*
 * Manages the test cases held in the shared store and the single monitor strategy kept in this
 * object. batchAddTestCases creates cases through add, which takes a new id from the store, files
 * the case and records a success result. deleteTestCases and operateTestCases report a success or
 * failed result for each asked id instead of failing the whole call. A case's type is not stored
 * but derived by type() from whether its TwAMP period is set, and both listing and operations
 * filter on that derived type.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestCaseServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteItem;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OperationResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.Page;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseVO;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TwampNEParams;
import com.huawei.cloudsop.analyzerleasedlineservice.model.Y1731NEParams;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Test cases of leased lines, kept in the part's store. Adding makes one TwampTest and/or one
 * Y1731Test case (as the request has parameters for) per leased line, undeployed until the
 * auto-monitor deploys it; enable and disable set them running or stopped. The list is newest
 * first, a page (from 1) at a time, for one leased line or all (0).
 */
@Component
public class TestCaseServiceDelegateImpl implements TestCaseServiceDelegate {
    @Autowired
    private LeasedlineStore store;

    /**
     * A single strategy is shared by every caller; getMonitorStrategy returns this same object,
     * and setMonitorStrategy changes it in place.
     */
    private final MonitorStrategy strategy = new MonitorStrategy();

    @Override
    public Page getTestCaseList(HttpContext httpContext, int page, int pageSize, long sortBy, String keyWork)
        throws ServiceException {
        // sortBy is used as a leased line id filter (0 keeps all lines), and keyWork must equal
        // the derived type. Newest first comes from sorting ids in descending order.
        List<TestCaseRsp> rows = store.getTestCases().values().stream()
            .filter(t -> sortBy == 0 || String.valueOf(sortBy).equals(t.getLeasedLineId()))
            .filter(t -> keyWork.equals(type(t)))
            .sorted(Comparator.comparingLong(TestCaseRsp::getId).reversed()).collect(Collectors.toList());
        Page result = new Page();
        result.setCurPageIndex(page);
        result.setRecNumPerPage(pageSize);
        result.setRecordSum(rows.size());
        // Example: 25 matching rows with pageSize 10 and page 2 give offset 10 and 3 pages. Page 0
        // is treated like page 1, and pageSize 0 gives 0 pages instead of dividing by zero.
        result.setOffset(Math.max(page - 1, 0) * pageSize);
        result.setPageNum(pageSize == 0 ? 0 : (rows.size() + pageSize - 1) / pageSize);
        result.setCurPageViewList(LeasedlineStore.page(rows, result.getOffset(), pageSize));
        return result;
    }

    @Override
    public TestCaseOperationRsp batchAddTestCases(HttpContext httpContext, TestCaseVO testCaseRequest)
        throws ServiceException {
        TestCaseOperationRsp rsp = new TestCaseOperationRsp();
        // With both parameter sets a leased line gets two cases, and with neither it gets none.
        for (Long leasedLineId : testCaseRequest.getLeasedLineIds()) {
            TwampNEParams twamp = testCaseRequest.getTwampNEParams();
            if (twamp != null) {
                TestCaseRsp test = add(rsp, leasedLineId, testCaseRequest);
                // A missing period becomes an empty string rather than null, so type() still
                // classifies the case as TwampTest.
                test.setTwampPeriod(Objects.toString(twamp.getTwampPeriod(), ""));
                test.setFrequency(twamp.getFrequency());
                test.setTimeout(twamp.getTimeout());
                test.setDataSize(twamp.getDataSize());
                test.setDsField(twamp.getDsField());
            }
            Y1731NEParams y1731 = testCaseRequest.getY1731NEParams();
            if (y1731 != null) {
                TestCaseRsp test = add(rsp, leasedLineId, testCaseRequest);
                test.setY1731Period(Objects.toString(y1731.getY1731Period(), ""));
                test.setPriority8021(y1731.getPriority8021());
            }
        }
        return rsp;
    }

    @Override
    public TestCaseOperationRsp deleteTestCases(HttpContext httpContext, String memoryTraffic, String idListVO)
        throws ServiceException {
        TestCaseOperationRsp rsp = new TestCaseOperationRsp();
        for (Long id : LeasedlineStore.ids(idListVO)) {
            TestCaseRsp test = store.getTestCases().get(id);
            // A case is deleted only if it exists and its monitor model equals memoryTraffic;
            // unknown or mismatched ids give failed, and the remaining ids are still processed.
            boolean done = test != null && memoryTraffic.equals(test.getMonitorModel())
                && store.getTestCases().remove(id) != null;
            rsp.getOperationRsp().add(result(id, done));
        }
        return rsp;
    }

    @Override
    public TestCaseOperationRsp operateTestCases(HttpContext httpContext, String status, String action,
        IdListVO idListVO, String createSceneID) throws ServiceException {
        // Only enable and disable are accepted, mapping to RUNNING and STOPPED. Any other value
        // fails the whole call with status 400 before any case changes.
        String testStatus = "enable".equals(status) ? "RUNNING" : "disable".equals(status) ? "STOPPED" : null;
        if (testStatus == null) {
            throw new ServiceException("unknown action type: " + status, 400);
        }
        TestCaseOperationRsp rsp = new TestCaseOperationRsp();
        for (Long id : idListVO.getIds()) {
            TestCaseRsp test = store.getTestCases().get(id);
            // The case must exist and have the action as its monitor model. A null createSceneID
            // skips the type check; otherwise it must equal the derived TwampTest or Y1731Test.
            boolean done = test != null && action.equals(test.getMonitorModel())
                && (createSceneID == null || createSceneID.equals(type(test)));
            if (done) {
                test.setTestStatus(testStatus);
            }
            rsp.getOperationRsp().add(result(id, done));
        }
        return rsp;
    }

    @Override
    public List<ComposedVPNDeleteItem> composedVPNDeleteTestCases(HttpContext httpContext,
        ComposedVPNDeleteReq composedVpnDeleteRequest) throws ServiceException {
        List<ComposedVPNDeleteItem> items = new ArrayList<>();
        for (String vpnId : composedVpnDeleteRequest.getVerifyObjectIds()) {
            // The deleted count is the store's size before minus after: 7 before and 4 after gives
            // 3. A repeated VPN id in the request gets 0 the second time.
            int before = store.getTestCases().size();
            store.getTestCases().values().removeIf(t -> vpnId.equals(t.getLeasedLineId()));
            ComposedVPNDeleteItem item = new ComposedVPNDeleteItem();
            item.setVerifyObjectId(vpnId);
            item.setDeletedNum(before - store.getTestCases().size());
            items.add(item);
        }
        return items;
    }

    @Override
    public MonitorStrategy getMonitorStrategy(HttpContext httpContext) throws ServiceException {
        return strategy;
    }

    @Override
    public MonitorStrategyCreateRsp setMonitorStrategy(HttpContext httpContext, String strategyId, String traceId)
        throws ServiceException {
        // A null argument keeps the current value, and the response copies both values after the
        // update.
        if (strategyId != null) {
            strategy.setMonitorStrategy(strategyId);
        }
        if (traceId != null) {
            strategy.setTemplateName(traceId);
        }
        MonitorStrategyCreateRsp rsp = new MonitorStrategyCreateRsp();
        rsp.setMonitorStrategy(strategy.getMonitorStrategy());
        rsp.setTemplateName(strategy.getTemplateName());
        return rsp;
    }

    private TestCaseRsp add(TestCaseOperationRsp rsp, Long leasedLineId, TestCaseVO request) {
        TestCaseRsp test = new TestCaseRsp();
        test.setId(store.nextTestCaseId());
        // The leased line id is stored as a string, which is why the list filter compares it with
        // String.valueOf(sortBy).
        test.setLeasedLineId(String.valueOf(leasedLineId));
        test.setMonitorModel(Objects.toString(request.getMonitorMode(), null));
        // New cases start UNDEPLOYED; startAutoMonitorIPLeasedLine in the template delegate moves
        // them to RUNNING.
        test.setTestStatus("UNDEPLOYED");
        store.getTestCases().put(test.getId(), test);
        rsp.getOperationRsp().add(result(test.getId(), true));
        return test;
    }

    private static String type(TestCaseRsp test) {
        // Any case without a TwAMP period counts as Y1731Test.
        return test.getTwampPeriod() != null ? "TwampTest" : "Y1731Test";
    }

    private static OperationResult result(long id, boolean done) {
        OperationResult result = new OperationResult();
        result.setId(id);
        result.setResult(done ? "success" : "failed");
        return result;
    }
}
