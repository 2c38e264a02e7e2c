/*
 * Serves the auto-monitoring requests by combining the shared TrafficCollectorStore with a
 * solution configuration map that this class keeps itself. Writes go through autoMonitoring, which
 * stores a status and then runs store.monitor, and through processCustomAutoMonReq, which turns
 * custom rows into one MonitorInstance run, create or stop per row, and marks the specification
 * customized; configResource and configProperties edit the solutions. Reads take rows from the
 * store, filter them with matches and an operation type where 0 stands for any, then cut them with
 * page. The solutions map is guarded by this object's lock through its synchronized methods, while
 * store data is guarded by the store's own lock.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.CREATE;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.STOP;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.matches;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.number;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.numbers;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.page;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.read;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorAutoMonitorServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.Resource;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorservice.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.CustomAutoMonResInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstance;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResource;
import com.huawei.cloudsop.trafficcollectorservice.model.OperationMap;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryResConditionParam;
import com.huawei.cloudsop.trafficcollectorservice.model.ResourceSpecs;
import com.huawei.cloudsop.trafficcollectorservice.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorservice.model.Solutions;
import com.huawei.cloudsop.trafficcollectorservice.model.UTrafficInstance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Auto monitoring of the resources of each resource specification: the solutions and the resource
 * specifications (with their monitoring properties) they configure, the auto-monitor status of a specification
 * (iMonitorStatus 0 init, 1 started, 2 stopped), custom monitoring of single resources (which gives the
 * specification custom rules), and the reads of resources, results, sessions and operations. A list of
 * specifications is comma separated; a page is a page number from 1 and a length; operation type 1 is a start,
 * 2 a stop, 0 any.
 */
@Component
public class TrafficCollectorAutoMonitorServiceDelegateImpl implements TrafficCollectorAutoMonitorServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    /**
     * Solutions keyed by solution id; a TreeMap, so resourceDetails lists them in ascending id
     * order. It is touched only inside synchronized methods.
     */
    private final Map<Integer, Solutions> solutions = new TreeMap<>();

    @Override
    public Integer getSessionIDOfResource(HttpContext context, String resSpecId) throws ServiceException {
        // Gives the highest session number recorded in the specification's operations; a
        // specification with no operation fails with 404.
        return store.lastSession(number(resSpecId, "resSpecID"));
    }

    @Override
    public Boolean checkForFilter(HttpContext context, String resSpecIds) throws ServiceException {
        // True when any listed specification has had a custom request; the shown code never
        // removes that mark.
        return numbers(resSpecIds, "resSpecIDList").stream().anyMatch(store::isCustomized);
    }

    @Override
    public Integer processCustomAutoMonReq(HttpContext context, String request) throws ServiceException {
        // Malformed JSON fails here with 400, before anything is marked or run.
        CustomAutoMonResDetailRsp custom = read(request, CustomAutoMonResDetailRsp.class);
        MonitorInstance instance = new MonitorInstance();
        instance.setResTypeID(custom.getResspecid());
        // Each row becomes a MonitorInstanceResource through resource(), where isMonitered 1 means
        // monitored and any other value means not.
        instance.setResList(custom.getCustomAutoMonResInfos().stream().map(this::resource)
            .collect(Collectors.toList()));
        // The specification is marked customized whatever the outcome of the run, even when every
        // row fails.
        store.customize(custom.getResspecid());
        // Monitored rows are created and the others stopped; stopping a resource the store does
        // not keep fails and is recorded as a failure, but the session is still returned.
        return (int) store.run("custommonitor", List.of(instance), r -> r.getMonitored() ? CREATE : STOP)
            .getSessionID();
    }

    @Override
    public synchronized List<Solutions> resourceDetails(HttpContext context) {
        // A new list, so later puts do not change what the caller holds, but it carries the same
        // Solutions objects that configProperties edits in place.
        return new ArrayList<>(solutions.values());
    }

    @Override
    public synchronized Solutions propertyDetails(HttpContext context, String solId, String resId)
        throws ServiceException {
        // A missing solution and a specification that is not in it both end in the 404 below; a
        // non-numeric id fails earlier with 400.
        Solutions solution = solutions.get(number(solId, "solId"));
        int spec = number(resId, "resId");
        ResourceSpecs found = solution == null ? null : solution.getResSpecList().stream()
            .filter(s -> s.getResSpecId() == spec).findFirst().orElse(null);
        if (found == null) {
            throw new ServiceException("resource specification " + resId + " not in solution " + solId, 404);
        }
        // The answer holds only the matching specification, and that specification is the stored
        // object, not a copy.
        Solutions answer = new Solutions();
        answer.setSolutionId(solution.getSolutionId());
        answer.setSolutionName(solution.getSolutionName());
        answer.setResSpecList(List.of(found));
        return answer;
    }

    @Override
    public AutoMonitoringResInfoList getTotalResourceDetails(HttpContext context, int resSpecId, String pageNo,
        String pageSize, String filter) throws ServiceException {
        return list(resSpecId, pageNo, pageSize, filter, r -> true);
    }

    @Override
    public AutoMonitoringResInfoList getMonitoredResourceDetails(HttpContext context, int resSpecId, String pageNo,
        String pageSize, String filter) throws ServiceException {
        return list(resSpecId, pageNo, pageSize, filter, MonitorInstanceResource::getMonitored);
    }

    @Override
    public AutoMonitoringResInfoList getnonMonitoredResourceDetails(HttpContext context, int resSpecId,
        String pageNo, String pageSize, String filter) throws ServiceException {
        return list(resSpecId, pageNo, pageSize, filter, r -> !r.getMonitored());
    }

    @Override
    public List<SessionStatistics> getSessionStatistics(HttpContext context, String resSpecIds)
        throws ServiceException {
        // One statistics row per listed id in the order given; a repeated id gives a repeated row.
        return numbers(resSpecIds, "resSpecIDList").stream().map(store::statistics).collect(Collectors.toList());
    }

    @Override
    public List<AutoMonitoringStatus> getStatusInfo(HttpContext context, String resSpecIds) throws ServiceException {
        // Specifications that have no status are dropped, so the answer can be shorter than the
        // list asked for.
        return numbers(resSpecIds, "resSpecIDList").stream().map(store::status).filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    @Override
    public List<AutoMonFailureDetails> getResourceDetailsFailure(HttpContext context,
        QueryResConditionParam condition) {
        // Failures of the specification, kept when the operation type matches (0 means any) and
        // the text filter matches, then cut from itrPos to at most displayLength rows (0 means
        // all).
        List<AutoMonFailureDetails> rows = store.failed(condition.getResSpecID()).stream()
            .filter(f -> isOperation(condition, f.getOperationType()) && matches(f, condition.getFilter()))
            .collect(Collectors.toList());
        return page(rows, condition.getItrPos(), condition.getDisplayLength());
    }

    @Override
    public List<AutoMonitoringResInfo> getResourceDetails(HttpContext context, QueryResConditionParam condition) {
        // Every successful step adds a row, so a resource appears once for each session that
        // touched it.
        List<AutoMonitoringResInfo> rows = store.done(condition.getResSpecID()).stream()
            .filter(r -> isOperation(condition, r.getOperationType()) && matches(r, condition.getFilter()))
            .collect(Collectors.toList());
        return page(rows, condition.getItrPos(), condition.getDisplayLength());
    }

    @Override
    public List<UTrafficInstance> getUtrafficSessionStatistics(HttpContext context, String resSpecIds)
        throws ServiceException {
        // The total counts every kept resource, stopped ones included, because only a delete
        // removes a resource; the non-monitored count is the difference and the uTraffic count
        // equals the monitored count.
        List<UTrafficInstance> counts = new ArrayList<>();
        for (int spec : numbers(resSpecIds, "resSpecIDList")) {
            List<Resource> resources = store.resources(spec);
            UTrafficInstance count = new UTrafficInstance();
            count.setResSpecID(spec);
            count.setTotalInstanceCount(resources.size());
            count.setMonitoredInstanceCount((int) resources.stream().filter(r -> r.getRes().getMonitored()).count());
            count.setNonMonitoredInstanceCount(count.getTotalInstanceCount() - count.getMonitoredInstanceCount());
            count.setUTrafficInstanceCount(count.getMonitoredInstanceCount());
            counts.add(count);
        }
        return counts;
    }

    @Override
    public List<AutoMonitoringResInfo> getUtrafficResourceDetails(HttpContext context, int resSpecId)
        throws ServiceException {
        // Page "1" with size "0" gives offset 0 and length 0, which page treats as all rows; a
        // null filter matches every row.
        return list(resSpecId, "1", "0", null, MonitorInstanceResource::getMonitored).getResInfoList();
    }

    @Override
    public List<AutoMonitoringResInfo> getUtrafficResourceDetailsBatch(HttpContext context, String resSpecId,
        String pageNo, String pageSize, String filter) throws ServiceException {
        return list(number(resSpecId, "resSpecID"), pageNo, pageSize, filter, MonitorInstanceResource::getMonitored)
            .getResInfoList();
    }

    /** Sets the monitoring properties of configured resource specifications; answers those not configured. */
    @Override
    public synchronized ErrorInfo configProperties(HttpContext context, String solution) throws ServiceException {
        Solutions given = read(solution, Solutions.class);
        // An unknown solution id is looked up in a fresh Solutions that is never put in the map,
        // so nothing is stored for it.
        Solutions kept = solutions.getOrDefault(given.getSolutionId(), new Solutions());
        List<Integer> unknown = new ArrayList<>();
        for (ResourceSpecs spec : given.getResSpecList()) {
            ResourceSpecs found = kept.getResSpecList().stream().filter(s -> s.getResSpecId() == spec.getResSpecId())
                .findFirst().orElse(null);
            if (found == null) {
                unknown.add(spec.getResSpecId());
            } else {
                // Changes the stored specification in place, so resourceDetails and
                // propertyDetails show the new flag and properties at once.
                found.setIsMonitor(spec.getIsMonitor());
                found.setPropList(spec.getPropList());
            }
        }
        // The error code is the count of unknown specifications, 0 meaning all were set; with 3
        // and 9 unknown the code is 2 and the message ends "[3, 9]".
        return error(unknown.size(), unknown.isEmpty() ? "configured" : "resource specifications not configured: "
            + unknown);
    }

    /** Keeps the solutions of the list (a JSON array), replacing those with the same id. */
    @Override
    public synchronized ErrorInfo configResource(HttpContext context, String solutionList) throws ServiceException {
        Solutions[] given = read(solutionList, Solutions[].class);
        for (Solutions solution : given) {
            // A solution with an id already kept is replaced whole, including the properties
            // configProperties set on its specifications.
            solutions.put(solution.getSolutionId(), solution);
        }
        return error(0, given.length + " solutions configured");
    }

    @Override
    public CustomAutoMonResDetailRsp getResources(HttpContext context, QueryResConditionParam condition) {
        // The operation filter is checked against CREATE for monitored resources and STOP for the
        // others, and the text filter runs after mapping, so it matches the fields of
        // CustomAutoMonResInfo.
        List<CustomAutoMonResInfo> rows = store.resources(condition.getResSpecID()).stream()
            .filter(r -> isOperation(condition, r.getRes().getMonitored() ? CREATE : STOP)).map(this::custom)
            .filter(r -> matches(r, condition.getFilter())).collect(Collectors.toList());
        CustomAutoMonResDetailRsp rsp = new CustomAutoMonResDetailRsp();
        rsp.setResspecid(condition.getResSpecID());
        rsp.setOperation(condition.getOperationType());
        // The total is counted before paging, so it covers every matching row.
        rsp.setTotalResCount(rows.size());
        rsp.setCustomAutoMonResInfos(page(rows, condition.getItrPos(), condition.getDisplayLength()));
        // The next position is the start plus the rows returned: itrPos 20 with 10 rows gives 30.
        rsp.setItrPos(condition.getItrPos() + rsp.getCustomAutoMonResInfos().size());
        return rsp;
    }

    @Override
    public OperationMap getOperationDetails(HttpContext context, String resSpecId) throws ServiceException {
        // A specification without operations gets an empty OperationMap.
        return store.operations(number(resSpecId, "resSpecID"));
    }

    /** Sets the auto-monitor status of a specification (a JSON AutoMonitoringStatus) and applies it. */
    @Override
    public Integer autoMonitoring(HttpContext context, String request) throws ServiceException {
        AutoMonitoringStatus status = read(request, AutoMonitoringStatus.class);
        // The status is stored before monitor runs because monitor reads it from the store; a
        // status outside 0 to 2 fails with 400 and nothing runs.
        store.setStatus(status);
        // The status object is the one the store keeps, so the session id written here also shows
        // in getStatusInfo.
        status.setISessionID((int) store.monitor("automonitor", status.getIResSpecID()).getSessionID());
        return status.getISessionID();
    }

    /**
     * Rows are built with CREATE for monitored resources and STOP for the others, with the session
     * that last changed each one; the page starts at (pageNo - 1) * pageSize, so page 3 of size 10
     * gives rows 20 to 29, a page number of 0 or less is clamped to offset 0, and size 0 gives all
     * rows.
     */
    private AutoMonitoringResInfoList list(int spec, String pageNo, String pageSize, String filter,
        Predicate<MonitorInstanceResource> which) throws ServiceException {
        List<AutoMonitoringResInfo> rows = store.resources(spec).stream().filter(r -> which.test(r.getRes()))
            .map(r -> TrafficCollectorStore.info(r.getRes(), r.getRes().getMonitored() ? CREATE : STOP,
                r.getSession())).filter(r -> matches(r, filter)).collect(Collectors.toList());
        // The size is parsed only after the rows are built; a bad page number or size fails with
        // 400.
        int length = number(pageSize, "displayLength");
        AutoMonitoringResInfoList list = new AutoMonitoringResInfoList();
        list.setTotalCount(rows.size());
        list.setResInfoList(page(rows, (number(pageNo, "pageNo") - 1) * length, length));
        return list;
    }

    private static boolean isOperation(QueryResConditionParam condition, int operationType) {
        // An operation type of 0 in the condition acts as a wildcard.
        return condition.getOperationType() == 0 || condition.getOperationType() == operationType;
    }

    /**
     * The NE id is cast to int, and the update time is the epoch milliseconds of the last change,
     * written as a string.
     */
    private CustomAutoMonResInfo custom(Resource resource) {
        MonitorInstanceResource res = resource.getRes();
        CustomAutoMonResInfo info = new CustomAutoMonResInfo();
        info.setResInsId(res.getUniqueId());
        info.setEmsResId(res.getResID());
        info.setEmsNeId((int) res.getNeId());
        info.setEmsResName(res.getResName());
        info.setEmsNeName(res.getNeName());
        info.setIsMonitered(res.getMonitored() ? 1 : 0);
        info.setUpdateTime(String.valueOf(resource.getUpdateTime()));
        return info;
    }

    /**
     * The inverse of custom for the fields both types share; the update time is not carried over.
     */
    private MonitorInstanceResource resource(CustomAutoMonResInfo info) {
        MonitorInstanceResource res = new MonitorInstanceResource();
        res.setUniqueId(info.getResInsId());
        res.setResID(info.getEmsResId());
        res.setNeId(info.getEmsNeId());
        res.setResName(info.getEmsResName());
        res.setNeName(info.getEmsNeName());
        res.setMonitored(info.getIsMonitered() == 1);
        return res;
    }

    /**
     * Builds the ErrorInfo that the configuration methods return.
     */
    private static ErrorInfo error(int code, String message) {
        ErrorInfo error = new ErrorInfo();
        error.setErrorCode(code);
        error.setErrorMsg(message);
        return error;
    }
}
