/*
 * Builds causes by grouping the store's faults on fault id, object and point and summing each
 * group into a CauseDetail; the cause queries read the store directly and are not synchronized.
 * Labels live in two in-memory collections, positions and rootCauses. markRootCause fills them,
 * and queryLabel and queryLabelLink read them, all synchronized on the instance so a mark is seen
 * whole. markRootCause also writes the joined root cause ids into each listed fault's cause key,
 * which the PON view in FaultServiceDelegateImpl reports as root cause.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultCauseServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseFrequencyFiter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultCauseFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.LabelResponse;
import com.huawei.cloudsop.proactivemaintainservice.model.PositionToRootCause;
import com.huawei.cloudsop.proactivemaintainservice.model.RootCauseMark;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Fault causes: a cause is a fault id (its cause type) at one PON port, with all the faults of it there.
 * Root cause marks link fault positions (label type 1) to root causes (label type 2); a label is
 * referenced while it has a link, and the marked faults take the marked root causes as their cause key.
 */
@Component
public class FaultCauseServiceDelegateImpl implements FaultCauseServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    /**
     * Maps each position id to its linked root cause ids. A position marked with an empty list is
     * kept and counts as unreferenced.
     */
    private final Map<Long, List<Long>> positions = new LinkedHashMap<>();

    /**
     * Holds every root cause id ever marked. Ids are never removed, so one that a later mark drops
     * from all positions stays here as unreferenced.
     */
    private final Set<Long> rootCauses = new LinkedHashSet<>();

    @Override
    public List<CauseDetail> getDetailsByFaultUuid(HttpContext httpContext, int faultType, long faultId, int count) {
        // faultId is looked up among each cause's fault uuids. limit(count) caps the result, and a
        // negative count throws IllegalArgumentException.
        return causes(store.faults()).filter(c -> ProactiveMaintainStore.is(c.getCauseTypeId(), faultType))
            .filter(c -> c.getUuidList().contains(faultId)).limit(count).collect(Collectors.toList());
    }

    @Override
    public CauseDetailRet getCauseDetails(HttpContext httpContext, FaultCauseFilter filter) {
        // The time filter runs before grouping, so a cause's frequency and uuid list cover only
        // faults inside the range. The cause type filter runs on the groups.
        List<CauseDetail> causes = causes(store.faults().stream()
            .filter(f -> ProactiveMaintainStore.within(f.getEventTime(), filter.getStartTime(), filter.getEndTime()))
            .collect(Collectors.toList()))
            .filter(c -> ProactiveMaintainStore.is(c.getCauseTypeId(), filter.getCauseTypeId()))
            .collect(Collectors.toList());
        CauseDetailRet ret = new CauseDetailRet();
        ret.setRecordSum(causes.size());
        // recordSum counts all causes; the page is ordered by cause frequency, highest first.
        ret.setFaultDetailList(ProactiveMaintainStore.page(causes, null, "causeFrequency,desc",
            filter.getPageNumber(), filter.getPageSize()));
        return ret;
    }

    @Override
    public synchronized LabelResponse queryLabel(HttpContext httpContext, int faultType, boolean isReference) {
        // Type 1 lists positions, where referenced means a non-empty link list. Other types list
        // root causes, which are referenced when any position links to them. For example, with
        // positions {5: [9]} and root causes {9, 10}, type 2 referenced gives [9] and unreferenced
        // gives [10].
        Stream<Long> labels = faultType == 1
            ? positions.keySet().stream().filter(p -> positions.get(p).isEmpty() != isReference)
            : rootCauses.stream().filter(r -> positions.values().stream().anyMatch(l -> l.contains(r)) == isReference);
        return label(faultType, labels);
    }

    @Override
    public synchronized LabelResponse markRootCause(HttpContext httpContext, RootCauseMark filter)
        throws ServiceException {
        List<FaultDetail> faults = new ArrayList<>();
        // All faults are fetched before any label changes, so a lookup that throws leaves
        // positions, rootCauses and fault keys untouched.
        for (Long id : filter.getFaultDetailIdList()) {
            faults.add(store.fault(id));
        }
        List<Long> marked = new ArrayList<>();
        for (PositionToRootCause mark : filter.getMarkList()) {
            // A mark replaces the position's earlier links with a copy of the given list.
            positions.put(mark.getPositionId(), new ArrayList<>(mark.getRootCauseIdList()));
            rootCauses.addAll(mark.getRootCauseIdList());
            // Ids from all marks are collected with repeats: marks 5 → [9, 10] and 6 → [10] give
            // every listed fault the key "9,10,10", and no marks give an empty key.
            marked.addAll(mark.getRootCauseIdList());
        }
        faults.forEach(f -> f.setFaultCauseKey(StringUtils.join(marked, ",")));
        // Answers the marked position ids, in mark order, as a type 1 label.
        return label(1, filter.getMarkList().stream().map(PositionToRootCause::getPositionId));
    }

    @Override
    public synchronized LabelResponse queryLabelLink(HttpContext httpContext, int faultType, long faultSn,
        boolean isReference) {
        // Type 1 treats faultSn as a position and lists root causes linked (or not linked) to it,
        // with an unknown position linking none. Other types treat faultSn as a root cause and
        // list the positions that link (or do not link) to it.
        Stream<Long> labels = faultType == 1
            ? rootCauses.stream().filter(r -> positions.getOrDefault(faultSn, List.of()).contains(r) == isReference)
            : positions.keySet().stream().filter(p -> positions.get(p).contains(faultSn) == isReference);
        return label(faultType, labels);
    }

    @Override
    public FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext httpContext, CauseFrequencyFiter filter) {
        // uuids are compared as text, and the filter's causeTypeId and faultId are both tested
        // against the fault id.
        List<FaultDetail> faults = store.faults().stream()
            .filter(f -> filter.getUuidList().contains(String.valueOf(f.getUuid())))
            .filter(f -> ProactiveMaintainStore.is(f.getFaultId(), filter.getCauseTypeId()))
            .filter(f -> ProactiveMaintainStore.is(f.getFaultId(), filter.getFaultId())).collect(Collectors.toList());
        // recordSum counts all matches; the page is ordered by fault frequency, highest first.
        FaultDetailRet ret = new FaultDetailRet();
        ret.setRecordSum(faults.size());
        ret.setFaultDetailList(ProactiveMaintainStore.page(faults, null, "faultFrequency,desc",
            filter.getPageNumber(), filter.getPageSize()));
        return ret;
    }

    private static Stream<CauseDetail> causes(List<FaultDetail> faults) {
        // Builds the group key: fault id 3 on object OLT-1 at point 0/1/1 gives "3/OLT-1/0/1/1",
        // and a null part becomes "null".
        return ProactiveMaintainStore.groups(faults, f -> f.getFaultId() + "/" + f.getFaultObject() + "/"
            + f.getFaultPoint()).stream().map(FaultCauseServiceDelegateImpl::cause);
    }

    private static CauseDetail cause(List<FaultDetail> faults) {
        // Descriptive fields come from the group's first fault, while the uuid list, frequency,
        // ONTs and csns cover the whole group.
        FaultDetail first = faults.get(0);
        List<String> onts = ProactiveMaintainStore.onts(faults, false);
        CauseDetail cause = new CauseDetail();
        cause.setUuid(first.getUuid());
        cause.setUuidList(faults.stream().map(FaultDetail::getUuid).collect(Collectors.toList()));
        cause.setCauseTypeId(first.getFaultId());
        cause.setCauseLocation(first.getFaultObject());
        cause.setCausePoint(first.getFaultPoint());
        cause.setDescription(first.getFaultReason());
        cause.setAffectedOnuList(String.join(",", onts));
        // The affected user number is the size of the ONT list that onts returns with flag false.
        cause.setAffectedUserNum(onts.size());
        cause.setCauseFrequency(faults.stream().mapToLong(FaultDetail::getFaultFrequency).sum());
        // Joins the csns of all faults in the group with commas, in group order, keeping repeats.
        cause.setRootCsns(faults.stream().map(FaultDetail::getCsn).collect(Collectors.joining(",")));
        cause.setProvince(first.getArea1());
        cause.setCity(first.getArea2());
        cause.setArea(first.getArea3());
        cause.setCsn(first.getCsn());
        return cause;
    }

    private static LabelResponse label(int type, Stream<Long> ids) {
        LabelResponse label = new LabelResponse();
        label.setLabelType(type);
        label.setLabelIds(ids.collect(Collectors.toList()));
        return label;
    }
}
