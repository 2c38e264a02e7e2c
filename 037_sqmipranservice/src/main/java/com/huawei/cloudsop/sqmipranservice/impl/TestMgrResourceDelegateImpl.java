/*
 * Manages the tests in the shared store for test-management calls, most of which look tests up by
 * type and id so that an unknown id or a wrong type fails with 404. Batch calls that go through
 * store.tests with an id list resolve every id before changing anything. State changes are plain
 * field writes on the stored records (status for start and stop, deployStatus for redeployment,
 * nickname, alive time and threshold template), while saves and deletes add records to the store
 * or remove them. Listings are built from each test's row map, which feeds paging, filtering and
 * single-test JSON alike.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.TestMgrResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.ThresholdTestRel;
import com.huawei.cloudsop.sqmipranservice.model.VpnRsp;
import com.huawei.cloudsop.sqmipranservice.model.VpnTest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Tests of every type (ping, http, telnet, TWAMP, iFIT ...): save, change, start, stop, delete and
 * read them. A running test is deleted only when forced; a cycle test is one sent CONTINUAL; a VPN
 * test is one whose testExt names a "vpnName". Lists are written as JSON; a page is a JSON object
 * {"curPageIndex":1,"recNumPerPage":10,"sort":"id","order":"desc","qryParaMap":{...}}.
 */
@Component
public class TestMgrResourceDelegateImpl implements TestMgrResourceDelegate {
    /**
     * Status text that blocks an unforced delete and selects the tests for onNeCollectorStart.
     */
    private static final String RUNNING = "running";

    @Autowired
    private SqmIpranStore store;

    @Override
    public OperationResult saveTest(HttpContext httpContext, String testType, String ownerId, TestVo testVo)
        throws ServiceException {
        // The new test id is returned as text in the OperationResult id.
        return EventmonitorTestResourceDelegateImpl.result(String.valueOf(store.add(testType, ownerId, testVo).id));
    }

    @Override
    public void deleteRTPTest(HttpContext httpContext, String type, long testId) throws ServiceException {
        // Looked up first, so a missing test or a wrong type gives 404 rather than doing nothing.
        store.remove(store.test(type, testId).id);
    }

    @Override
    public void deleteRTPTests(HttpContext httpContext, String type, String testIds) throws ServiceException {
        // All ids are resolved before any removal, so a single unknown id deletes nothing.
        store.tests(type, testIds).forEach(test -> store.remove(test.id));
    }

    @Override
    public Map<String, String> getTestInfoFromService(HttpContext httpContext, long testId, String testType)
        throws ServiceException {
        return info(store.test(testType, testId));
    }

    @Override
    public Map<String, String> getTestInfoFromMgr(HttpContext httpContext, String type, long testId)
        throws ServiceException {
        return info(store.test(type, testId));
    }

    private static Map<String, String> info(TestRecord test) throws ServiceException {
        Map<String, String> info = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : test.row().entrySet()) {
            Object value = e.getValue();
            // Strings and nulls stay as they are, numbers and booleans become their text, and
            // anything else, such as a device list, is written as JSON.
            info.put(e.getKey(), value == null || value instanceof String ? (String) value
                : value instanceof Number || value instanceof Boolean ? value.toString() : SqmIpranStore.json(value));
        }
        return info;
    }

    @Override
    public String getList(HttpContext httpContext, String testType, String page) throws ServiceException {
        // SqmIpranStore.page filters, sorts and pages the rows of the type; a null type lists
        // every test.
        return SqmIpranStore.json(SqmIpranStore.page(rows(testType), page));
    }

    private List<Map<String, Object>> rows(String type) {
        return store.tests(type).stream().map(TestRecord::row).collect(Collectors.toList());
    }

    @Override
    public Map<String, Integer> getCountGroupBySourceType(HttpContext httpContext, String testType)
        throws ServiceException {
        // Tests without a sender type are counted under "NA", and the names come sorted.
        return store.tests(testType).stream().collect(Collectors.groupingBy(
            test -> Objects.toString(test.vo.getSenderType(), "NA"), TreeMap::new, Collectors.summingInt(test -> 1)));
    }

    @Override
    public List<Long> getTestIds(HttpContext httpContext, String testType) throws ServiceException {
        return store.tests(testType).stream().map(test -> test.id).collect(Collectors.toList());
    }

    @Override
    public String batchDeleteQualifiedTest(HttpContext httpContext, String testType, String filterMap)
        throws ServiceException {
        // Keeps the rows that match every entry of the filter. An empty or null filter matches
        // every row, so every test of the type is removed. The answer is a JSON array of the
        // removed ids.
        List<Object> ids = SqmIpranStore.filter(rows(testType), filterMap).stream().map(row -> row.get("id"))
            .collect(Collectors.toList());
        ids.forEach(id -> store.remove((Long) id));
        return SqmIpranStore.json(ids);
    }

    @Override
    public void batchUpdateTest(HttpContext httpContext, String testType, TestVo record) throws ServiceException {
        // The record becomes a map so only the fields it sets are merged: nulls, empty lists and
        // empty maps are dropped, idArray is dropped, and cycTpId is dropped only when it is the
        // integer 0. Example: a record with nickName "x" and idArray [4, 6] sets nickName "x" on
        // tests 4 and 6 and keeps their other fields.
        Map<String, Object> changes = SqmIpranStore.MAPPER.convertValue(record, new TypeReference<Map<String, Object>>() { });
        changes.values().removeIf(v -> v == null || v.equals(List.of()) || v.equals(Map.of()));
        changes.remove("idArray");
        changes.remove("cycTpId", 0);
        for (long id : record.getIdArray()) {
            // Ids are looked up one at a time, so an unknown id throws after the tests before it
            // have been updated.
            TestRecord test = store.test(testType, id);
            try {
                // readerForUpdating writes the remaining fields into the existing TestVo.
                SqmIpranStore.MAPPER.readerForUpdating(test.vo).readValue((JsonNode) SqmIpranStore.MAPPER.valueToTree(changes));
            } catch (IOException e) {
                throw new ServiceException("bad test: " + e.getMessage(), 400);
            }
        }
    }

    @Override
    public String batchDeleteTest(HttpContext httpContext, String testType, String idArray, String isForceDelete)
        throws ServiceException {
        Map<String, List<Long>> answer = Map.of("deleted", new ArrayList<>(), "notDeleted", new ArrayList<>());
        // All ids are resolved before any deletion, so an unknown id gives 404 and nothing is
        // removed.
        for (TestRecord test : store.tests(testType, idArray)) {
            // A running test is kept unless isForceDelete is "true", in any letter case.
            boolean delete = !RUNNING.equals(test.status) || "true".equalsIgnoreCase(isForceDelete);
            if (delete) {
                store.remove(test.id);
            }
            answer.get(delete ? "deleted" : "notDeleted").add(test.id);
        }
        // Copied into a TreeMap so "deleted" always comes before "notDeleted" in the JSON, since
        // Map.of has no fixed order.
        return SqmIpranStore.json(new TreeMap<>(answer));
    }

    @Override
    public String batchDeleteCycleTest(HttpContext httpContext, String testType, String idArray) throws ServiceException {
        // Only the cycle tests among those named are removed; the others stay and are left out of
        // the answer.
        List<Long> ids = store.tests(testType, idArray).stream().filter(TestRecord::isCycle).map(test -> test.id)
            .collect(Collectors.toList());
        ids.forEach(store::remove);
        return SqmIpranStore.json(ids);
    }

    @Override
    public void updateTestNickname(HttpContext httpContext, String testType, String idArray, String nickname)
        throws ServiceException {
        // All ids are resolved first, then every test gets the same nickname, null included.
        store.tests(testType, idArray).forEach(test -> test.vo.setNickName(nickname));
    }

    @Override
    public void alive(HttpContext httpContext, String testType, String testIdArray) throws ServiceException {
        // One timestamp serves the whole batch.
        long now = System.currentTimeMillis();
        store.tests(testType, testIdArray).forEach(test -> test.aliveTime = now);
    }

    @Override
    public void updateTest(HttpContext httpContext, String testType, TestVo record) throws ServiceException {
        for (long id : record.getIdArray()) {
            // Sets each test's TestVo to one converted from the whole record, unlike
            // batchUpdateTest, which merges, so fields left empty in the record end up empty in
            // the test.
            store.test(testType, id).vo = SqmIpranStore.MAPPER.convertValue(record, TestVo.class);
        }
    }

    @Override
    public String batchStartTest(HttpContext httpContext, String testType, String idArray) throws ServiceException {
        return run(store.tests(testType, idArray), RUNNING);
    }

    @Override
    public String startAll(HttpContext httpContext, String testType) throws ServiceException {
        return run(store.tests(testType), RUNNING);
    }

    @Override
    public String batchStopTest(HttpContext httpContext, String testType, String idArray) throws ServiceException {
        return run(store.tests(testType, idArray), "stopped");
    }

    @Override
    public String stopAll(HttpContext httpContext, String testType) throws ServiceException {
        return run(store.tests(testType), "stopped");
    }

    /**
     * Writes the status and answers the ids as JSON, in id-list order for batches and in ascending
     * id for the all-tests calls.
     */
    private static String run(List<TestRecord> tests, String status) throws ServiceException {
        tests.forEach(test -> test.status = status);
        return SqmIpranStore.json(tests.stream().map(test -> test.id).collect(Collectors.toList()));
    }

    @Override
    public ThresholdTestRel batchQueryAppliedThresholds(HttpContext httpContext, String testType, long[] ids)
        throws ServiceException {
        ThresholdTestRel rel = new ThresholdTestRel();
        rel.setTestType(testType);
        for (long id : ids) {
            // A test without a template maps to null.
            rel.getThresholds().put(String.valueOf(id), store.test(testType, id).thresholdTemplateId);
        }
        return rel;
    }

    @Override
    public String getTest(HttpContext httpContext, String type, long ifid) throws ServiceException {
        return SqmIpranStore.json(store.test(type, ifid).row());
    }

    @Override
    public void updateTestThresholdTemplate(HttpContext httpContext, String testType, String testIds,
        String thresholdTemplateId) throws ServiceException {
        // An empty template id clears the template, the same as null.
        String templateId = thresholdTemplateId == null || thresholdTemplateId.isEmpty() ? null : thresholdTemplateId;
        store.tests(testType, testIds).forEach(test -> test.thresholdTemplateId = templateId);
    }

    @Override
    public Map<String, List<Long>> getThresholdTestsMap(HttpContext httpContext, String testType)
        throws ServiceException {
        // Tests without a template are left out; template ids sort as text, and each list is in
        // ascending test id.
        return store.tests(testType).stream().filter(test -> test.thresholdTemplateId != null)
            .collect(Collectors.groupingBy(test -> test.thresholdTemplateId, TreeMap::new,
                Collectors.mapping(test -> test.id, Collectors.toList())));
    }

    @Override
    public String getTestList(HttpContext httpContext, String testType, String ownerId, String idArray)
        throws ServiceException {
        // A null idArray applies no id filter, while an empty one gives an empty id list and so no
        // rows; a null ownerId matches any owner.
        List<Long> ids = SqmIpranStore.ids(idArray);
        return SqmIpranStore.json(store.tests(testType).stream()
            .filter(test -> ownerId == null || ownerId.equals(test.owner))
            .filter(test -> idArray == null || ids.contains(test.id)).map(TestRecord::row).collect(Collectors.toList()));
    }

    @Override
    public String getThresholdTestMap(HttpContext httpContext, String testType, String testid)
        throws ServiceException {
        // testid arrives as text, and a non-number gives 400.
        TestRecord test = store.test(testType, SqmIpranStore.number(testid));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("testId", test.id);
        answer.put("thresholdTemplateId", test.thresholdTemplateId);
        return SqmIpranStore.json(answer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, String> getTwampList(HttpContext context, String testType, String page)
        throws ServiceException {
        Map<String, String> nickNames = new LinkedHashMap<>();
        // Uses the same paging as getList; the answer maps each test id on the page to its
        // nickname, in page order.
        for (Map<String, Object> row : (List<Map<String, Object>>) SqmIpranStore.page(rows(testType), page).get("list")) {
            nickNames.put(String.valueOf(row.get("id")), (String) row.get("nickName"));
        }
        return nickNames;
    }

    @Override
    public VpnTest getVpnList(HttpContext context, int curPageIndex, int recNumPerPage, String keyName)
        throws ServiceException {
        // Only tests whose testExt has "vpnName" count. keyName matches any part of the name, and
        // a null keyName matches all.
        List<VpnRsp> rows = store.tests(null).stream().filter(test -> test.vo.getTestExt().containsKey("vpnName"))
            .filter(test -> keyName == null || test.vo.getTestExt().get("vpnName").contains(keyName))
            .map(TestMgrResourceDelegateImpl::vpn).collect(Collectors.toList());
        VpnTest page = new VpnTest();
        page.setCurPageIndex(curPageIndex);
        page.setRecNumPerPage(recNumPerPage);
        page.setRecordSum(rows.size());
        // The page count rounds up: 25 rows at 10 per page give 3 pages.
        page.setPageNum((rows.size() + recNumPerPage - 1) / recNumPerPage);
        // The offset is clamped to the row count, so a page past the end has an empty list; page 3
        // of 25 rows at 10 per page starts at 20 and holds rows 20 to 24.
        page.setOffset(Math.min((curPageIndex - 1) * recNumPerPage, rows.size()));
        page.setCurPageViewList(rows.subList(page.getOffset(), Math.min(page.getOffset() + recNumPerPage, rows.size())));
        return page;
    }

    private static VpnRsp vpn(TestRecord test) {
        VpnRsp vpn = new VpnRsp();
        vpn.setId(test.id);
        vpn.setVpnName(test.vo.getTestExt().get("vpnName"));
        vpn.setVpnType(test.vo.getTestExt().get("vpnType"));
        // The first source device and the first target device give the names, each null when its
        // list is empty; instanceNum counts all the test's devices.
        vpn.setSrcDeviceName(test.vo.getSrcDevices().isEmpty() ? null : test.vo.getSrcDevices().get(0).get("name"));
        vpn.setDstDeviceName(test.vo.getTargetAdds().isEmpty() ? null : test.vo.getTargetAdds().get(0).get("name"));
        vpn.setConfigureTime(String.valueOf(test.createTime));
        vpn.setMonitorStatus(test.status);
        vpn.setMonitorProtocal(test.type);
        vpn.setInstanceNum(String.valueOf(test.devices().size()));
        return vpn;
    }

    @Override
    public Map<String, Boolean> getClientSDLFlags(HttpContext httpContext, long testId) throws ServiceException {
        Map<String, Boolean> flags = new TreeMap<>();
        store.test(null, testId).vo.getTestExt().forEach((key, value) -> {
            // Only values that are exactly "true" or "false", with case mattering, become flags;
            // other testExt entries are ignored, and the keys come sorted.
            if ("true".equals(value) || "false".equals(value)) {
                flags.put(key, Boolean.valueOf(value));
            }
        });
        return flags;
    }

    @Override
    public List<String> getNickNames(HttpContext httpContext, String testType) throws ServiceException {
        // Tests without a nickname are skipped, and each name appears once, in the ascending
        // test-id order of its first use.
        return store.tests(testType).stream().map(test -> test.vo.getNickName()).filter(Objects::nonNull).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public String createOndemandFromPeriodicTest(HttpContext httpContext, String type, long testId, String urls)
        throws ServiceException {
        TestRecord periodic = store.test(type, testId);
        // Builds a TestVo converted from the periodic one and switches it to ONDEMAND; urls is
        // replaced only when given. The new test keeps the periodic test's type and owner, and the
        // answer gives its id.
        TestVo vo = SqmIpranStore.MAPPER.convertValue(periodic.vo, TestVo.class);
        vo.setSenderType(TestVo.SenderTypeEnum.ONDEMAND);
        if (urls != null) {
            vo.setUrls(urls);
        }
        return SqmIpranStore.json(Map.of("testId", store.add(type, periodic.owner, vo).id));
    }

    @Override
    public String probeOnLine(HttpContext httpContext, String probeId, String probeClass) throws ServiceException {
        // Picks the tests that have a source device whose "uuid" equals probeId.
        return redeploy(store.tests(null).stream()
            .filter(test -> test.vo.getSrcDevices().stream().anyMatch(device -> Objects.equals(probeId, device.get("uuid"))))
            .collect(Collectors.toList()));
    }

    @Override
    public String onNeCollectorStart(HttpContext httpContext, int collectorIndex) throws ServiceException {
        // Picks every running test, whatever its type.
        return redeploy(store.tests(null).stream().filter(test -> RUNNING.equals(test.status)).collect(Collectors.toList()));
    }

    private static String redeploy(List<TestRecord> tests) throws ServiceException {
        // Only deployStatus changes; the answer is a JSON array of the affected ids.
        tests.forEach(test -> test.deployStatus = "deploying");
        return SqmIpranStore.json(tests.stream().map(test -> test.id).collect(Collectors.toList()));
    }

    @Override
    public String getTelemetryInstanceCount(HttpContext httpContext) throws ServiceException {
        // Counts the iFIT instances across all NEs.
        return String.valueOf(store.getIfitInstances().size());
    }

    @Override
    public void synall(HttpContext httpContext) throws ServiceException {
        // Marks every test as deploying, and the id list is thrown away.
        redeploy(store.tests(null));
    }
}
