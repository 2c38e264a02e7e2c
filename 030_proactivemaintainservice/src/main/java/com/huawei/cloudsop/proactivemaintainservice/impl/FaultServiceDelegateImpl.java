/*
 * Answers fault queries by filtering the shared store's fault list, through faults for
 * PMSFaultFilter requests and matches for PonFaultFilter ones, then counting, grouping or paging
 * the result with the store's static helpers. Detail lists report the unpaged match count as
 * recordSum and page with the filter's orderBy, falling back to a per-call default order. PON, ODN
 * and weak power views group faults with byPon and derive times and ONT lists per group through
 * cleared and the store's onts. recoveryFault changes faults through the store's clear, and
 * getTopoType reads owner data instead of faults.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import static com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore.is;
import static com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore.like;
import static com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore.within;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultPosition;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTrend;
import com.huawei.cloudsop.proactivemaintainservice.model.ManualClearFaultList;
import com.huawei.cloudsop.proactivemaintainservice.model.OdnFaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.SummaryInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.TopoTypeCondition;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerFilter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Fault queries over the faults of the subscribed alarms; a fault is unstable when its alarm occurred more
 * than once. PON, ODN and weak power details are the faults seen per PON port. The topology type of a PON
 * is that of its latest topology record (owner data "pontopo": oltIp, ponId, time, topoType) at the given
 * time, JSON null when it has none.
 */
@Component
public class FaultServiceDelegateImpl implements FaultServiceDelegate {
    /**
     * Milliseconds per day, used to bucket event times into day indexes for the trend.
     */
    private static final long DAY = 86400000L;

    /**
     * Unknown properties are ignored so that convertValue in pon can copy a FaultDetail into a
     * PonFaultDetail even when FaultDetail has properties the target lacks.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public FaultDetailRet getDetails(HttpContext httpContext, PMSFaultFilter filter) {
        // Paged by the filter's own page size, newest event first unless orderBy says otherwise.
        return ret(faults(filter), filter, "eventTime,desc", filter.getPageSize());
    }

    @Override
    public FaultDetailRet getExportFaultdetails(HttpContext httpContext, PMSFaultFilter filter) {
        // Uses the same matches as getDetails, but hands page size 0 to the store's page in place
        // of the filter's size.
        return ret(faults(filter), filter, "eventTime,desc", 0);
    }

    @Override
    public List<SummaryInfo> getSummary(HttpContext httpContext, PMSFaultFilter filter) {
        // Produces one summary per main type, counting that type's matching faults.
        return ProactiveMaintainStore.groups(faults(filter), FaultDetail::getMainType).stream().map(group -> {
            SummaryInfo summary = new SummaryInfo();
            summary.setType(group.get(0).getMainType());
            summary.setCount(group.size());
            return summary;
        }).collect(Collectors.toList());
    }

    @Override
    public Integer getUnstableCount(HttpContext httpContext, long startTime, long endTime) {
        // Counts faults whose alarm occurred more than once and whose event time is in the range,
        // with no further filters.
        return (int) store.faults().stream()
            .filter(f -> f.getFaultFrequency() > 1 && within(f.getEventTime(), startTime, endTime)).count();
    }

    @Override
    public List<FaultDetail> getUnstableDetails(HttpContext httpContext, PonFaultFilter filter) {
        // Applies the same frequency test as getUnstableCount together with the PON filter, then
        // pages with orderBy or newest first.
        List<FaultDetail> faults = store.faults().stream().filter(f -> f.getFaultFrequency() > 1)
            .filter(f -> matches(f, filter)).collect(Collectors.toList());
        return ProactiveMaintainStore.page(faults, filter.getOrderBy(), "eventTime,desc", filter.getPageNumber(),
            filter.getPageSize());
    }

    @Override
    public List<FaultTrend> getTrend(HttpContext httpContext, PMSFaultFilter filter) {
        List<FaultDetail> faults = faults(filter);
        // Sorted by event time first, so groups are formed from faults in time order. faults
        // returns a new list, so the store's own list is not reordered.
        faults.sort(Comparator.comparingLong(FaultDetail::getEventTime));
        // Buckets by whole days since the epoch: event time 90,000,000 is day 1, and the trend
        // time becomes 86,400,000, that day's start.
        return ProactiveMaintainStore.groups(faults, f -> f.getEventTime() / DAY).stream().map(group -> {
            FaultTrend trend = new FaultTrend();
            trend.setTime(group.get(0).getEventTime() / DAY * DAY);
            trend.setCount(group.size());
            return trend;
        }).collect(Collectors.toList());
    }

    @Override
    public List<PonFaultDetail> getRootCauseByCsn(HttpContext httpContext, List<String> csnList) {
        // Matches on exact csn values, and several faults with one csn all appear, in store order.
        return store.faults().stream().filter(f -> csnList.contains(f.getCsn())).map(FaultServiceDelegateImpl::pon)
            .collect(Collectors.toList());
    }

    @Override
    public Integer getAllFaultCount(HttpContext httpContext, PMSFaultFilter filter) {
        // Unpaged count of the same matches that getDetails pages.
        return faults(filter).size();
    }

    @Override
    public PonFaultDetailRet getPonDetails(HttpContext httpContext, PonFaultFilter filter) {
        List<PonFaultDetail> pons = pons(filter);
        PonFaultDetailRet ret = new PonFaultDetailRet();
        ret.setRecordSum(pons.size());
        // recordSum is set before paging, so it counts all matching PON details.
        ret.setPonFaultDetailList(ProactiveMaintainStore.page(pons, filter.getOrderBy(), "eventTime,desc",
            filter.getPageNumber(), filter.getPageSize()));
        return ret;
    }

    @Override
    public Integer getAllPonFaultCount(HttpContext httpContext, PonFaultFilter filter) {
        return pons(filter).size();
    }

    @Override
    public WeakPowerDetailRet getWeakPowerDetails(HttpContext httpContext, WeakPowerFilter filter) {
        // Matches by event time and text filters only; status and cleared time play no part here.
        List<FaultDetail> faults = store.faults().stream()
            .filter(f -> within(f.getEventTime(), filter.getEventStartTime(), filter.getEventEndTime()))
            .filter(f -> like(f.getFaultObject(), filter.getOltName()) && like(f.getDevID(), filter.getOltIp()))
            .filter(f -> like(f.getFaultPoint(), filter.getPonName())).collect(Collectors.toList());
        // Each PON group becomes one row, so recordSum counts PONs, not faults, and offset and
        // limit skip and cap PON groups. A negative offset or limit makes the stream throw
        // IllegalArgumentException.
        List<List<FaultDetail>> pons = ProactiveMaintainStore.byPon(faults);
        WeakPowerDetailRet ret = new WeakPowerDetailRet();
        ret.setRecordSum(pons.size());
        ret.setWeakPowerDetailList(pons.stream().skip(filter.getOffset()).limit(filter.getLimit())
            .map(FaultServiceDelegateImpl::weakPower).collect(Collectors.toList()));
        return ret;
    }

    @Override
    public FaultDetail getDetailByAlarmSn(HttpContext httpContext, long alarmSn) throws ServiceException {
        // Compares the alarm serial number as text with faultAlarmSn. The first fault in store
        // order wins, and no match gives a ServiceException with 404.
        return store.faults().stream().filter(f -> String.valueOf(alarmSn).equals(f.getFaultAlarmSn())).findFirst()
            .orElseThrow(() -> new ServiceException("fault not found: alarm " + alarmSn, 404));
    }

    @Override
    public FaultDetailRet getFrequencyDetails(HttpContext httpContext, PMSFaultFilter filter) {
        List<FaultDetail> faults = faults(filter);
        // Faults seen fewer than two times are dropped after filtering, so a filter frequency
        // below 2 acts as 2.
        faults.removeIf(f -> f.getFaultFrequency() < 2);
        return ret(faults, filter, "faultFrequency,desc", filter.getPageSize());
    }

    @Override
    public List<OdnFaultDetail> getPonDetailCause(HttpContext httpContext, PMSFaultFilter filter) {
        // Identical to getOdnFault: one ODN row per PON among the matching faults.
        return odn(faults(filter));
    }

    @Override
    public FaultDetailRet recoveryFault(HttpContext httpContext, ManualClearFaultList filter) {
        // A clear time of 0 or below means now.
        long time = filter.getManualClearTime() > 0 ? filter.getManualClearTime() : System.currentTimeMillis();
        List<FaultDetail> faults = store.faults();
        List<FaultDetail> recovered = new ArrayList<>();
        for (FaultInfo info : filter.getFaultList()) {
            // Each entry clears every active fault that matches its object id, point id, fault id
            // and event time, so one entry may clear several faults. recovered lists them in entry
            // order, and recordSum is that count, with no paging.
            faults.stream().filter(f -> f.getStatus() == ProactiveMaintainStore.ACTIVE)
                .filter(f -> Objects.equals(f.getFaultObjectId(), info.getFaultObjectId()))
                .filter(f -> Objects.equals(f.getFaultPointId(), info.getFaultPointId()))
                .filter(f -> is(f.getFaultId(), info.getFaultId()) && is(f.getEventTime(), info.getEventTime()))
                .forEach(f -> {
                    ProactiveMaintainStore.clear(f, time);
                    recovered.add(f);
                });
        }
        FaultDetailRet ret = new FaultDetailRet();
        ret.setRecordSum(recovered.size());
        ret.setFaultDetailList(recovered);
        return ret;
    }

    @Override
    public String getTopoType(HttpContext httpContext, TopoTypeCondition condition) throws ServiceException {
        // Topology records are matched on exact oltIp and ponId, and latest then picks one by the
        // time field against the condition's time.
        List<JSONObject> topos = ProactiveMaintainStore.ownerData(ProactiveMaintainStore.PART, "pontopo").stream()
            .filter(t -> Objects.equals(t.getString("oltIp"), condition.getOltIp()))
            .filter(t -> Objects.equals(t.getString("ponId"), condition.getPonId())).collect(Collectors.toList());
        // With no record, toJSONString(null) answers the text null. Otherwise the topoType value
        // is serialized as JSON, so a string comes back quoted.
        return JSON.toJSONString(ProactiveMaintainStore.latest(topos, "time", condition.getTime())
            .map(t -> t.get("topoType")).orElse(null));
    }

    @Override
    public List<OdnFaultDetail> getOdnFault(HttpContext httpContext, PMSFaultFilter filter) {
        return odn(faults(filter));
    }

    private List<FaultDetail> faults(PMSFaultFilter f) {
        // The numeric conditions are event time in range, the is tests on level, status, category,
        // types and fault id, and a frequency of at least the filter's value.
        Predicate<FaultDetail> numbers = d -> within(d.getEventTime(), f.getStartTime(), f.getEndTime())
            && is(d.getFaultLevel(), f.getFaultLevel()) && is(d.getStatus(), f.getStatus())
            && is(d.getCategory(), f.getCategory()) && is(d.getMainType(), f.getType())
            && is(d.getSubType(), f.getSubtype()) && is(d.getFaultId(), f.getFaultId())
            && d.getFaultFrequency() >= f.getFaultFrequency();
        // Text conditions go through like, and some fault fields are checked against two filter
        // fields that must both pass: faultObject against oltName and objName, faultPoint against
        // faultPoint and ponName, and devID against oltIp and ip. A non-empty faultObject list
        // also requires the fault's object to be one of its entries.
        Predicate<FaultDetail> texts = d -> like(d.getFaultObject(), f.getOltName())
            && like(d.getFaultObject(), f.getObjName()) && like(d.getFaultPoint(), f.getFaultPoint())
            && like(d.getFaultPoint(), f.getPonName()) && like(d.getOntName(), f.getOntName())
            && like(d.getFaultReason(), f.getFaultReason()) && like(d.getDevID(), f.getOltIp())
            && like(d.getDevID(), f.getIp()) && like(d.getUserUuid(), f.getUSID())
            && like(d.getFaultObjectId(), f.getFaultObjectId()) && like(d.getFaultPointId(), f.getFaultPointId())
            && like(d.getArea1(), f.getArea1()) && like(d.getArea2(), f.getArea2()) && like(d.getArea3(), f.getArea3())
            && (CollectionUtils.isEmpty(f.getFaultObject()) || f.getFaultObject().contains(d.getFaultObject()));
        return store.faults().stream().filter(numbers.and(texts)).collect(Collectors.toList());
    }

    private static boolean matches(FaultDetail d, PonFaultFilter f) {
        // Event and cleared times must both pass their ranges. The filter's faultReason is
        // compared with the fault id, and its faultPoint with the point id.
        return within(d.getEventTime(), f.getEventStartTime(), f.getEventEndTime())
            && within(d.getClearedTime(), f.getClearStartTime(), f.getClearEndTime())
            && like(d.getFaultObject(), f.getOltName()) && like(d.getDevID(), f.getOltIP())
            && like(d.getFaultPoint(), f.getPonName()) && like(d.getFaultPointId(), f.getFaultPoint())
            && is(d.getFaultId(), f.getFaultReason()) && is(d.getStatus(), f.getStatus())
            && like(d.getArea1(), f.getArea1()) && like(d.getArea2(), f.getArea2()) && like(d.getArea3(), f.getArea3());
    }

    private List<PonFaultDetail> pons(PonFaultFilter f) {
        // The bit-error and weak-optical filters run after mapping, on the PonFaultDetail fields
        // that the copy produced.
        return store.faults().stream().filter(d -> matches(d, f)).map(FaultServiceDelegateImpl::pon)
            .filter(p -> is(p.getExistBipError(), f.getExistBitError()))
            .filter(p -> is(p.getWeakOpticalFlag(), f.getWeakOpticalFlag())).collect(Collectors.toList());
    }

    private static FaultDetailRet ret(List<FaultDetail> faults, PMSFaultFilter filter, String order, int pageSize) {
        FaultDetailRet ret = new FaultDetailRet();
        ret.setRecordSum(faults.size());
        // recordSum is the count before paging, and the order is the filter's orderBy with the
        // given default.
        ret.setFaultDetailList(ProactiveMaintainStore.page(faults, filter.getOrderBy(), order,
            filter.getPageNumber(), pageSize));
        return ret;
    }

    private static PonFaultDetail pon(FaultDetail fault) {
        // convertValue copies the properties that share a name; the PON fields are then filled
        // from their differently named fault counterparts, with the cause key as root cause.
        PonFaultDetail pon = MAPPER.convertValue(fault, PonFaultDetail.class);
        pon.setOltName(fault.getFaultObject());
        pon.setOltIp(fault.getDevID());
        pon.setOltId(fault.getFaultObjectId());
        pon.setPonName(fault.getFaultPoint());
        pon.setOnuId(fault.getOntName());
        pon.setOntAlias(fault.getAlias());
        pon.setRootCause(fault.getFaultCauseKey());
        return pon;
    }

    private static List<OdnFaultDetail> odn(List<FaultDetail> faults) {
        return ProactiveMaintainStore.byPon(faults).stream().map(group -> {
            // Descriptive fields come from the group's first fault, while the times summarize the
            // whole group.
            FaultDetail first = group.get(0);
            OdnFaultDetail odn = new OdnFaultDetail();
            odn.setUuid(first.getUuid());
            odn.setFaultId(first.getFaultId());
            odn.setFaultPoint(new FaultPosition());
            odn.getFaultPoint().setResId(first.getFaultPointId());
            odn.setFaultLocation(first.getFaultObject());
            odn.setFaultPointDesc(first.getFaultPoint());
            // Takes the earliest event time in the group, or 0 for an empty group.
            odn.setEventTime(group.stream().mapToLong(FaultDetail::getEventTime).min().orElse(0));
            odn.setClearedTime(cleared(group));
            odn.setFaultLevel(first.getFaultLevel());
            odn.setFaultType(first.getMainType());
            odn.setFaultReason(first.getFaultReason());
            // Takes the ONT list from onts with the true flag, the same flag weakPower uses for
            // broken ONTs.
            odn.setBrokenOnts(ProactiveMaintainStore.onts(group, true));
            odn.setExtAttr(first.getExtAttr());
            return odn;
        }).collect(Collectors.toList());
    }

    private static WeakPowerDetail weakPower(List<FaultDetail> faults) {
        FaultDetail first = faults.get(0);
        // Gets all ONTs and broken ONTs of the PON, and recovered ONTs are the rest: all [a, b, c]
        // with broken [b] gives recovered [a, c] and count "2".
        List<String> onts = ProactiveMaintainStore.onts(faults, false);
        List<String> broken = ProactiveMaintainStore.onts(faults, true);
        WeakPowerDetail detail = new WeakPowerDetail();
        detail.setOltName(first.getFaultObject());
        detail.setOltIp(first.getDevID());
        detail.setPonPortName(first.getFaultPoint());
        detail.setFaultPoint(first.getFaultPointId());
        detail.setRootCause(first.getFaultReason());
        detail.setFaultTime(String.valueOf(faults.stream().mapToLong(FaultDetail::getEventTime).min().orElse(0)));
        long cleared = cleared(faults);
        // While any fault of the PON is active, cleared is 0, so recovery time is null and status
        // is ACTIVE; otherwise it gives the latest clear time and CLEARED.
        detail.setFaultRecoveryTime(cleared == 0 ? null : String.valueOf(cleared));
        detail.setStatus(String.valueOf(cleared == 0 ? ProactiveMaintainStore.ACTIVE : ProactiveMaintainStore.CLEARED));
        detail.setOnuCount(String.valueOf(onts.size()));
        detail.setAffectedOnuList(onts);
        detail.setAffectedOnuCount(String.valueOf(onts.size()));
        detail.setBrokenOnuList(broken);
        detail.setBrokenOnuCount(String.valueOf(broken.size()));
        detail.setRecoveryOnuList(onts.stream().filter(o -> !broken.contains(o)).collect(Collectors.toList()));
        detail.setRecoveryOnuCount(String.valueOf(detail.getRecoveryOnuList().size()));
        return detail;
    }

    /** The time the last fault of the group was cleared, 0 while one is active. */
    private static long cleared(List<FaultDetail> faults) {
        // Cleared times 100 and 250 with none active give 250, and an empty list gives 0.
        return faults.stream().anyMatch(f -> f.getStatus() == ProactiveMaintainStore.ACTIVE) ? 0
            : faults.stream().mapToLong(FaultDetail::getClearedTime).max().orElse(0);
    }
}
